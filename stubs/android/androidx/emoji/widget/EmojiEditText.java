// Replacement for androidx.emoji's EmojiEditText (androidx.emoji is not served): an EditText whose
// key listener and input connection are wrapped by emoji2-views-helper's EmojiEditTextHelper, so
// emoji typed or deleted are handled by emoji2's EmojiCompat (plain text while it is not
// configured or not loaded).
package androidx.emoji.widget;

import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;

/**
 * Unlike the androidx.emoji widget, this one has no setMaxEmojiCount or getMaxEmojiCount and does
 * not read a max emoji count attribute.
 */
public class EmojiEditText extends EditText {

    private EmojiEditTextHelper helper;

    public EmojiEditText(Context context) {
        super(context);
        init();
    }

    public EmojiEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        KeyListener listener = super.getKeyListener();
        if (listener != null) {
            setKeyListener(listener);
        }
    }

    /** Created on first use, since EditText's constructor calls the overrides below. */
    private EmojiEditTextHelper getHelper() {
        if (helper == null) {
            helper = new EmojiEditTextHelper(this, false);
        }
        return helper;
    }

    @Override
    public void setKeyListener(@Nullable KeyListener keyListener) {
        super.setKeyListener(keyListener == null ? null : getHelper().getKeyListener(keyListener));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        return connection == null ? null : getHelper().onCreateInputConnection(connection, outAttrs);
    }
}
