// Replacement for androidx.emoji's BundledEmojiCompatConfig (androidx.emoji:emoji-bundled and
// emoji2-bundled are not served, so no emoji font is bundled here): its loader reports that no
// font is available, emoji2's EmojiCompat ends in LOAD_STATE_FAILED, and the emoji widgets show
// text unchanged. Nothing throws.
package androidx.emoji.bundled;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.emoji.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {

    public BundledEmojiCompatConfig(@NonNull Context context) {
        super(callback -> callback.onFailed(
                new IllegalStateException("No bundled emoji font in this build")));
    }
}
