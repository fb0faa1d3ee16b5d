/*
 * Shows a bottom popup with three looping wheels for year, month and day, and reports the chosen
 * birthday as an unpadded "year-month-day" string. The constructor inflates the layout, configures
 * the popup, loads the three lists and then wires the wheels, so the lists must exist before
 * setupWheels runs. The wheel listeners share the selected* strings and the days list. A month
 * change, or a year change while February is selected, swaps days for a 28-, 29-, 30- or 31-entry
 * list and keeps the day wheel in range. OK then hands the three strings to okListener.
 */
package app.avatar.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.tg.library.R;
import com.tg.library.utils.zhibodateselector.LoopView;

import app.format.wheel.OnItemSelectedListener;
import app.util.DateLists;

import java.util.Calendar;
import java.util.List;

public class BirthdayPicker {
   public View contentView;

   /**
    * Wheel labels; the listeners strip the localized year, month or day suffix from an entry to
    * get its number.
    */
   public List<String> years;
   public List<String> months;
   public List<String> days;
   /**
    * Plain numbers without suffix, e.g. "2" for February; the month listener compares
    * selectedMonth against such strings, and OK joins all three.
    */
   public String selectedYear;
   public String selectedMonth;
   public String selectedDay;

   public PopupWindow popupWindow;
   /**
    * Must be set through setOnClickOkListener before OK is tapped, since the delayed callback
    * calls it directly.
    */
   public BirthdayPicker.DateSelectListener okListener;
   public Context context;

   /**
    * month and day are 1-based; the wheel index is one less than the value.
    */
   public BirthdayPicker(Context context, int year, int month, int day) {
      this.context = context;
      contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popwnd_picker_birth, null);
      popupWindow = new PopupWindow(contentView,
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT, true);

      configurePopup();
      loadDateData();
      setupWheels(year, month, day);
   }

   /**
    * Must run before setupWheels, which hands these lists to the wheels; days is replaced later
    * whenever the month, or the year in February, changes its length.
    */
   public final void loadDateData() {
      years = DateLists.listYears(context);
      months = DateLists.listMonths(context);
      days = DateLists.listDays31(context);       //默认那个月为31天
   }

   /**
    * Giving the popup a background drawable together with outside-touchable lets a touch outside
    * it dismiss it; the input-method animation slides it in from the bottom.
    */
   public final void configurePopup() {
      popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
      popupWindow.setFocusable(true);
      popupWindow.setOutsideTouchable(true);
      popupWindow.setBackgroundDrawable(new BitmapDrawable());
      popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
   }

   /**
    * month and day select wheel positions directly as value minus one, so they must lie in 1..12
    * and 1..31; the selected* strings start as the same values.
    */
   public final void setupWheels(int year, int month, int day) {
      Button cancel = contentView.findViewById(R.id.btnCancel);
      Button ok = contentView.findViewById(R.id.btnOK);

      final LoopView loopView1 = contentView.findViewById(R.id.loopView1);
      final LoopView loopView2 = contentView.findViewById(R.id.loopView2);
      final LoopView loopView3 = contentView.findViewById(R.id.loopView3);

      loopView1.setList(years);
      loopView1.notifyListChanged();
      // Index 99 is taken as the current year and each step down is one year earlier: a year three
      // before the current one gives 99 - 3 = 96. The years list must therefore hold the current
      // year at index 99.
      loopView1.setCurrentItem(99 - (Calendar.getInstance().get(Calendar.YEAR) - year)); //初始化时显示的数据

      loopView2.setList(months);
      loopView2.notifyListChanged();
      loopView2.setCurrentItem(month - 1); //初始化时显示的数据

      loopView3.setList(days);
      loopView3.notifyListChanged();
      loopView3.setCurrentItem(day - 1); //初始化时显示的数据

      selectedYear = year + "";
      selectedMonth = month + "";
      selectedDay = day + "";

      // When February is already selected, a change of year swaps the day list between 28 and 29
      // days. The wheel keeps the selected day, clamped to the end of the new list.
      loopView1.setListener(new OnItemSelectedListener() {
         @Override
         public void onItemSelected(int index) {
            // The entry text minus the localized year suffix becomes selectedYear, which the
            // February check below reads.
            String month = years.get(index);
            if (TextUtils.isEmpty(selectedYear)) {
               selectedYear = "1990";
            } else {
               selectedYear = month.replace(context.getString(R.string.year), "");
            }

            // Only February depends on the year; for other months the day list is left as it is.
            if (!TextUtils.isEmpty(selectedMonth) && selectedMonth.equals("2")) {
               if (DateLists.isLeapYear(selectedYear) && days.size() != 29) {
                  days = DateLists.listDays29(context);
                  loopView3.setList(days);
                  showSelectedDay(loopView3);
               } else if (!DateLists.isLeapYear(selectedYear) && days.size() != 28) {
                  days = DateLists.listDays28(context);
                  loopView3.setList(days);
                  showSelectedDay(loopView3);
               }
            }
         }
      });

      loopView2.setListener(new OnItemSelectedListener() {
         @Override
         public void onItemSelected(int index) {
            String month = months.get(index);
            if (TextUtils.isEmpty(selectedMonth)) {
               selectedMonth = "1";
            } else {
               selectedMonth = month.replace(context.getString(R.string.month), "");
            }

            // February gets 29 days in a leap year and 28 otherwise; the size check skips
            // rebuilding when the list already has the right length.
            if (selectedMonth.equals("2")) {
               if (!TextUtils.isEmpty(selectedYear) && DateLists.isLeapYear(selectedYear) && days.size() != 29) {
                  days = DateLists.listDays29(context);
                  loopView3.setList(days);
                  // Unlike the other branches, this one resets to the first day, not the selected
                  // day.
                  loopView3.setCurrentItem(0);
                  selectedDay = "1";
               } else if (!TextUtils.isEmpty(selectedYear) && !DateLists.isLeapYear(selectedYear) && days.size() != 28) {
                  days = DateLists.listDays28(context);
                  loopView3.setList(days);
                  showSelectedDay(loopView3);
               }
            } else if (selectedMonth.equals("1") || selectedMonth.equals("3")
                    || selectedMonth.equals("5") || selectedMonth.equals("7")
                    || selectedMonth.equals("8") || selectedMonth.equals("10")
                    || selectedMonth.equals("12")) {
               if (days.size() != 31) {
                  days = DateLists.listDays31(context);
                  loopView3.setList(days);
                  showSelectedDay(loopView3);
               }
            } else if (selectedMonth.equals("4") || selectedMonth.equals("6")
                    || selectedMonth.equals("9") || selectedMonth.equals("11")) {
               if (days.size() != 30) {
                  days = DateLists.listDays30(context);
                  loopView3.setList(days);
                  showSelectedDay(loopView3);
               }
            }
         }
      });

      loopView3.setListener(new OnItemSelectedListener() {
         @Override
         public void onItemSelected(int index) {
            // selectedDay is clamped when the month later shrinks.
            String day = days.get(index);
            if (TextUtils.isEmpty(selectedDay)) {
               selectedDay = "1";
            } else {
               selectedDay = day.replace(context.getString(R.string.day), "");
            }
         }
      });

      cancel.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            popupWindow.dismiss();
         }
      });

      ok.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // The popup closes first and the listener runs 500 ms later on the handler of the
            // thread that handled the tap. The strings are joined without zero padding, so month 2
            // and day 5 end the result as "-2-5".
            popupWindow.dismiss();
            new Handler().postDelayed(new Runnable() {
               @Override
               public void run() {
                  okListener.onDateSelected(selectedYear + "-" + selectedMonth + "-" + selectedDay);
               }
            }, 500);
         }
      });
   }

   /**
    * Clamps selectedDay to the new list length and moves the wheel there: day 31 on a 30-day list
    * becomes 30 at index 29, while day 15 stays 15 at index 14. Call it only after days has been
    * replaced.
    */
   private void showSelectedDay(LoopView dayView) {
      int d = Math.min(Integer.parseInt(selectedDay), days.size());
      selectedDay = d + "";
      dayView.setCurrentItem(d - 1);
   }

   /**
    * Anchors the popup to the bottom of the window that holds rootview.
    */
   public void showAt(View rootview) {
      popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
   }

   public void setOnClickOkListener(BirthdayPicker.DateSelectListener listener) {
      okListener = listener;
   }

   public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
      popupWindow.setOnDismissListener(listener);
   }

   public interface DateSelectListener {
      void onDateSelected(String dateStr);
   }
}
