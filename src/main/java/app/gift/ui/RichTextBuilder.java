/*
 * Assembles styled TextView text from pieces appended in order. Each add call appends its text to
 * a shared buffer and records a matching item with an optional image, color and click listener.
 * The build methods walk the items in the same order with a running offset, so each item's span
 * covers exactly the characters it added. Clickable items become link spans without underline,
 * which need LinkMovementMethod; applyTo sets it whenever a listener was added. buildSpannable
 * keeps the accumulated state and ignores images, while buildEditable also places image spans and
 * then resets the builder.
 */
package app.gift.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class RichTextBuilder {

    /**
     * Stays null until the first add call, so building before any add throws when the loop
     * iterates it. The add methods keep the concatenation of its texts equal to textBuffer.
     */
    public List<SpanItem> items;

    public StringBuffer textBuffer = new StringBuffer();

    public SpannableStringBuilder builtText;

    /**
     * Counts items added with a listener since the last reset. Only whether it is above zero
     * matters, in applyTo.
     */
    public int clickCount = 0;

    public class SpanItem {

        public ImageSpan image;
        public String text;
        public Integer color;
        public View.OnClickListener listener;


        public SpanItem(ImageSpan image, String text, Integer color, View.OnClickListener clickspan) {
            this.image = image;
            this.text = text;
            this.color = color;
            this.listener = clickspan;
        }

        public SpanItem(String text, Integer color, View.OnClickListener clickspan) {
            this.text = text;
            this.color = color;
            this.listener = clickspan;
        }
    }

    /**
     * The build methods create this only for items that have a listener, so listener is set when
     * onClick runs.
     */
    public class LinkSpan extends ClickableSpan implements View.OnClickListener {

        public View.OnClickListener listener = null;

        public Integer color;

        public LinkSpan(Integer color, View.OnClickListener listener) {
            this.listener = listener;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View v) {
            listener.onClick(v);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // A null color keeps whatever color the paint already has. The underline is removed in
            // every case.
            if (color != null) {
                ds.setColor(color);
            }
            ds.setUnderlineText(false);
        }
    }

    public void addSpan(ImageSpan span, String text, Integer color, View.OnClickListener listener) {
        if (items == null) {
            items = new ArrayList<>();
        }
        textBuffer.append(text);
        // Only the listener is counted; color and image do not change clickCount.
        if (listener != null) {
            clickCount++;
        }
        items.add(new SpanItem(span, text, color, listener));
    }

    public void addText(String text, Integer color, View.OnClickListener listener) {
        if (items == null) {
            items = new ArrayList<>();
        }
        textBuffer.append(text);
        if (listener != null) {
            clickCount++;
        }
        items.add(new SpanItem(text, color, listener));
    }

    /**
     * Goes through buildSpannable, so the builder's content is kept and image spans are not
     * applied here.
     */
    public void applyTo(TextView editText) {
        editText.setText(buildSpannable());
        if (clickCount > 0) {
            editText.setMovementMethod(LinkMovementMethod.getInstance());
            // Highlight color 0 is fully transparent, so tapping a link paints no selection
            // background.
            editText.setHighlightColor(0);
        }
    }


    public SpannableString buildSpannable() {
        SpannableString spannableString = new SpannableString(textBuffer.toString());
        int index = 0;
        for (SpanItem item : items) {
            int length = item.text.length();
            // A listener takes precedence over a plain color, because the link span applies the
            // color itself. For example, addText("Hi ", null, null) then addText("Bob", red, l)
            // gives "Hi Bob" with one link span over offsets 3 to 6.
            if (item.listener != null) {
                LinkSpan clickSpan = new LinkSpan(item.color, item.listener);
                spannableString.setSpan(clickSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (item.color != null) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(item.color);
                    spannableString.setSpan(colorSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            index += length;
        }
        return spannableString;
    }

    /**
     * Unlike buildSpannable, this attaches the image span for items without a listener, covering
     * that item's text. An item with both a listener and an image gets only the link span. The
     * result is also kept in builtText.
     */
    public SpannableStringBuilder buildEditable() {
        builtText = new SpannableStringBuilder(textBuffer.toString());
        int index = 0;
        for (SpanItem item : items) {
            int length = item.text.length();
            if (item.listener != null) {
                LinkSpan clickSpan = new LinkSpan(item.color, item.listener);
                builtText.setSpan(clickSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                if (item.image != null) {
                    builtText.setSpan(item.image, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (item.color != null) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(item.color);
                    builtText.setSpan(colorSpan, index, index + length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            index += length;
        }
        // The buffer and items are emptied together, so adding text and building again keeps
        // ranges in step with the text.
        textBuffer.setLength(0);
        items.clear();
        clickCount = 0;
        return builtText;
    }
}
