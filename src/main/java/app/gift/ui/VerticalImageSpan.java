/*
 * ImageSpan that centers its drawable vertically on the text line. getSize reports line metrics
 * centered on the drawable's height, and draw offsets the canvas so the drawable sits midway
 * between the line's top and bottom.
 */
package app.gift.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable drawable = getDrawable();
            canvas.save();
            // Uses bounds.bottom as the drawable's height, which assumes the bounds start at 0.
            // For example, top 0, bottom 60 and a 40 px drawable give transY = (60 - 0 - 40) / 2 +
            // 0 = 10.
            int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            // A failure while drawing, such as a recycled bitmap, only prints a message, and the
            // image is not drawn on that pass.
            System.out.println("VerticalImageSpan  -> onDraw() Canvas: trying to use a recycled bitmap");
        }

    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // Centers a band half the font height tall on the image's middle. With a 40 px
            // drawable and a 20 px font, top is 15 and bottom is 25, so ascent is -25 and descent
            // is 15, a 40 px line.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is rect.right, which equals the drawable width when the bounds start at 0.
        return rect.right;
    }
}
