/*
 * A text view that installs LinkMovementMethod in each of its three constructors, right after the
 * parent constructor, so clickable spans in its text react to taps while emoji rendering comes
 * from the parent class.
 */
package com.tg.live.widget.videofilter;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.emoji.widget.EmojiTextView;

public class SpanTextView extends EmojiTextView {

    public SpanTextView(Context context) {
        super(context);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public SpanTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public SpanTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
