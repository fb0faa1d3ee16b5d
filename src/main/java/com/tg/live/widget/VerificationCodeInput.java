/*
 * Builds six single-digit number EditTexts of equal width in a horizontal row, all held in the
 * shared boxes array. A TextWatcher on each box moves focus forward after a digit and calls
 * checkComplete, which reports the joined code only once no box is empty. A key listener on each
 * box handles delete on an empty box by clearing the previous box and focusing it. Both callbacks
 * find their neighbours in boxes through the position captured when the box was built.
 */
package com.tg.live.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for an SMS code. Typing a digit moves to the next box, delete on an
 * empty box goes back one, and filling the last box hands the whole code to the listener.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface Listener {
        void onComplete(String code);
    }

    /**
     * Sets both the number of boxes created and the code length reported, so a change here changes
     * the length passed to onComplete.
     */
    private static final int BOX_COUNT = 6;

    private final EditText[] boxes = new EditText[BOX_COUNT];
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // 4dp on each side of every box, so neighbouring boxes end up 8dp apart.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                getResources().getDisplayMetrics());
        for (int i = 0; i < BOX_COUNT; i++) {
            // A final copy of i, because the watcher and key listener need the box's position
            // after the loop has moved on.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Ignoring an empty result keeps focus from jumping forward when a box is
                    // cleared, including the setText("") done by the delete handler.
                    if (s.length() == 0) {
                        return;
                    }
                    // The last box has no next box, so focus stays there.
                    if (index < BOX_COUNT - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    // Runs after every digit, so once all boxes are full, changing any one digit
                    // reports the code again.
                    checkComplete();
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Checking only ACTION_DOWN makes one press act once instead of again on key up; a
                // non-empty box falls through so the normal delete removes its digit.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    // Returning true consumes the key so the focused box does not also handle it.
                    return true;
                }
                return false;
            });
            // Zero width with weight 1 gives each box an equal share of the row.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Stops at the first empty box, so nothing is reported until all six are filled; boxes holding
     * 1 to 6 give "123456".
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }
}
