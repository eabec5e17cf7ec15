// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: only what the app calls.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog with a year and a month wheel. Confirming hands the first day of the chosen month to
 * the listener; with setUntilNow(true) a "至今" button hands it null ("until now").
 * The stand-in builds its views in code, so the layout given to the constructor is not used.
 */
public class TimePickerView {

    public enum Type {
        YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context context;
    private int startYear = 1900;
    private int endYear = 2100;
    private boolean cancelable = true;
    private boolean cyclic = true;
    private boolean untilNow;
    private String title;
    private Date time;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, Type type, @LayoutRes int layoutRes) {
        this.context = context;
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    /**
     * Offers a "至今" (until now) choice, which selects a null date.
     */
    public void setUntilNow(boolean untilNow) {
        this.untilNow = untilNow;
    }

    /**
     * The date shown first; null shows today. Years outside the range show the nearest end.
     */
    public void setTime(Date time) {
        this.time = time;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        if (time != null) {
            calendar.setTime(time);
        }
        final NumberPicker yearPicker = wheel(startYear, endYear,
                Math.max(startYear, Math.min(endYear, calendar.get(Calendar.YEAR))));
        final NumberPicker monthPicker = wheel(1, 12, calendar.get(Calendar.MONTH) + 1);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(yearPicker);
        wheels.addView(monthPicker);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar chosen = Calendar.getInstance();
                        chosen.clear();
                        chosen.set(yearPicker.getValue(), monthPicker.getValue() - 1, 1);
                        select(chosen.getTime());
                    }
                });
        if (untilNow) {
            builder.setNeutralButton("至今", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    select(null);
                }
            });
        }
        AlertDialog dialog = builder.create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    private NumberPicker wheel(int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(cyclic);
        return picker;
    }

    private void select(Date date) {
        if (listener != null) {
            listener.onTimeSelect(date);
        }
    }
}
