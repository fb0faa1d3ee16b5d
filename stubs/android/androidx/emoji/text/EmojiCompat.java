// Replacement for androidx.emoji's EmojiCompat (androidx.emoji:emoji is not served): init hands
// the configuration to emoji2's EmojiCompat, which does the emoji work for the widgets here.
package androidx.emoji.text;

import androidx.annotation.NonNull;

/**
 * Only init and Config are offered here; the androidx.emoji class also has get, process and
 * getLoadState, so callers of those will not compile against this stub.
 */
public class EmojiCompat {

    private static volatile EmojiCompat instance;

    private final androidx.emoji2.text.EmojiCompat delegate;

    private EmojiCompat(androidx.emoji2.text.EmojiCompat delegate) {
        this.delegate = delegate;
    }

    /** Configures emoji2's EmojiCompat with this config; the first call wins, as in emoji2. */
    @NonNull
    public static EmojiCompat init(@NonNull Config config) {
        EmojiCompat current = instance;
        if (current == null) {
            synchronized (EmojiCompat.class) {
                current = instance;
                if (current == null) {
                    current = new EmojiCompat(androidx.emoji2.text.EmojiCompat.init(config));
                    instance = current;
                }
            }
        }
        return current;
    }

    /** The old library's config type; it is an emoji2 config, loaded by emoji2. */
    public abstract static class Config extends androidx.emoji2.text.EmojiCompat.Config {

        protected Config(@NonNull androidx.emoji2.text.EmojiCompat.MetadataRepoLoader metadataLoader) {
            super(metadataLoader);
        }
    }
}
