/*
 * Draws its text in FontManager's dinCondensedBold typeface, set in the three-argument constructor
 * that the other two chain to. An inner span class puts a given typeface on a paint and imitates
 * any bold or italic the paint's old face had that the new face lacks.
 */
package com.tg.library.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.util.FontManager;

public class TypefaceDINTextView extends AppCompatTextView {
    public TypefaceDINTextView(Context context) {
        this(context, null);
    }

    public TypefaceDINTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypefaceDINTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(FontManager.dinCondensedBold);
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing TypefaceDINTextView;
     * typeface must be set before the span is measured or drawn, because its getStyle is called.
     */
    public class CustomTypefaceSpan extends TypefaceSpan {
        public Typeface typeface;

        /**
         * Apply custom type face to a non default typeface.
         *
         * @param paint      The paint used for creating the text.
         * @param customFace Supported font type.
         */
        public final void applyTypeface(Paint paint, Typeface customFace) {
            Typeface oldFace = paint.getTypeface();
            // A paint with no typeface counts as style 0, plain.
            int oldStyle = oldFace == null ? 0 : oldFace.getStyle();

            // Keeps the style bits the old face had that customFace lacks: old BOLD_ITALIC (3) and
            // a plain custom face (0) give 3 & ~0 = 3, so both fake bold and skew are applied.
            int fake = oldStyle & ~customFace.getStyle();
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }

            if ((fake & Typeface.ITALIC) != 0) {
                // A negative horizontal skew slants the glyphs to imitate italic.
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(customFace);
        }

        /**
         * Drawing and measuring apply the same face, so measured widths match the drawn text.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            applyTypeface(ds, typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            applyTypeface(paint, typeface);
        }

        protected CustomTypefaceSpan() {
            // Passes a null family name; the face actually used comes from the typeface field.
            super((String) null);
        }
    }
}
