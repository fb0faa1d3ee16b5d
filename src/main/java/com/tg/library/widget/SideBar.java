package com.tg.library.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.ScreenUtils;
import app.util.ScreenUtils;

/**
 * Vertical letter index bar. Touching it reports the letter under the finger and can show that
 * letter in a separate TextView.
 */
public class SideBar extends View {

  public String[] indexes = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
      "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y",
      "Z"};

  public float viewHeight;

  /**
   * -1 means no letter is selected.
   */
  public int currentIndex = -1;

  public Paint paint;

  public TextView textView;

  public OnTouchingLetterChangedListener listener;

  public SideBar(Context context) {
    super(context);
    paint = new Paint();
    paint.setTypeface(Typeface.DEFAULT);
    paint.setAntiAlias(true);
    paint.setTextSize(ScreenUtils.INSTANCE.adjustFontSize(12f));

  }

  /**
   * 为SideBar设置显示字母的TextView
   */
  public void setTextView(TextView textView) {
    this.textView = textView;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    int action = event.getAction();
    float y = event.getY();
    int oldIndex = currentIndex;
    final OnTouchingLetterChangedListener listener = this.listener;
    // Maps Y to an index by equal slots. With viewHeight 540 and 27 entries, y 100 gives index 5.
    // viewHeight is set only in onDraw, so before the first draw it is 0 and the index is out of
    // range.
    int c = (int) (y / viewHeight
        * indexes.length);
    switch (action) {
      case MotionEvent.ACTION_UP: {
        // Any action other than UP, including CANCEL, counts as active, so only UP clears the
        // highlight.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        currentIndex = -1;
        invalidate();
        if (textView != null) {
          textView.setVisibility(View.INVISIBLE);
        }
        break;
      }
      default: {
        setBackgroundDrawable(new ColorDrawable(0x13161316));
        // The listener fires only when the index changes, not on every move inside one slot.
        if (oldIndex != c) {
          // Y above or below the bar gives an index outside the array, and such touches are
          // ignored.
          if (c >= 0 && c < indexes.length) {
            if (listener != null) {
              listener.onLetterChanged(indexes[c]);
            }
            if (textView != null) {
              textView.setText(indexes[c]);
              textView.setVisibility(View.VISIBLE);
            }

            currentIndex = c;
            invalidate();
          }
        }
        break;
      }
    }
    // Always consuming the touch keeps move events coming to the bar.
    return true;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    viewHeight = getHeight();
    int viewWidth = getWidth();
    // Half a slot is subtracted from the height before dividing. With height 540 and 27 entries,
    // (540 - 10) / 27 ≈ 19.6 per row.
    float singleHeight = (viewHeight * 1f - viewHeight * 1f / indexes.length / 2) / indexes.length;

    for (int i = 0; i < indexes.length; i++) {
      paint.setColor(Color.parseColor("#030303"));
      paint.setTextSize(ScreenUtils.INSTANCE.adjustFontSize(11f));
      float xPos = viewWidth / 2 - paint.measureText(indexes[i]) / 2;
      // Each letter's baseline sits at the bottom of its row.
      float yPos = singleHeight * i + singleHeight;
      canvas.drawText(indexes[i], xPos, yPos, paint);
      // The paint is reset after each letter, which is why color and size are set again each pass.
      paint.reset();
    }

  }

  public void setIndexAZ(String[] indexAZ) {
    if (indexAZ == null) {
      return;
    }
    indexes = indexAZ;
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
    // Height scales with entry count, using two thirds of the screen per 27 entries. This expects
    // RelativeLayout params to be present already.
    layoutParams.height = (int) ((ScreenUtils.getScreenHeight(getContext()) * (2.0 / 3) / 27) * indexes.length);
    setLayoutParams(layoutParams);
  }

  /**
   * 为SideBar设置触摸字母变化监听
   */
  public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
    this.listener = listener;
  }

  /**
   * SideBar触摸字母变化监听接口
   */
  public interface OnTouchingLetterChangedListener {
    void onLetterChanged(String letter);
  }


  public SideBar(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    paint = new Paint();
    paint.setTypeface(Typeface.DEFAULT);
    paint.setAntiAlias(true);
    paint.setTextSize(ScreenUtils.INSTANCE.adjustFontSize(12f));

  }


  public SideBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

}
