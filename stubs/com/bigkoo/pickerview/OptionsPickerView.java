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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dialog with one wheel, or two when second options are given. Confirming hands the chosen
 * indexes to the listener (the third is always 0). An option is shown by its
 * getPickerViewText() when it has one, else by toString().
 * The stand-in builds its views in code, so the layout given to the constructor is not used.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3);
    }

    private final Context context;
    private List<T> options1 = Collections.emptyList();
    private List<? extends List<? extends T>> options2;
    private boolean linkage;
    private int selected1;
    private int selected2;
    private boolean cancelable = true;
    private boolean cyclic = true;
    private String title;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context, @LayoutRes int layoutRes) {
        this.context = context;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, false);
    }

    /**
     * With linkage the second wheel shows options2[i] for the option i chosen on the first;
     * without, it keeps the list for the first option selected when shown.
     */
    public void setPicker(List<T> options1, List<? extends List<? extends T>> options2, boolean linkage) {
        this.options1 = options1;
        this.options2 = options2;
        this.linkage = linkage;
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        selected1 = option1;
        selected2 = option2;
    }

    /**
     * Selects the first option equal to the given one; null or an unknown one selects the first.
     */
    public void setSelectedItem(T option) {
        setSelectOptions(Math.max(0, options1.indexOf(option)));
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setOnOptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker wheel1 = wheel();
        fill(wheel1, options1, selected1);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.addView(wheel1);
        final NumberPicker wheel2 = options2 == null ? null : wheel();
        if (wheel2 != null) {
            fill(wheel2, secondOptions(wheel1.getValue()), selected2);
            wheels.addView(wheel2);
            if (linkage) {
                wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        fill(wheel2, secondOptions(newVal), wheel2.getValue());
                    }
                });
            }
        }

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onOptionsSelect(wheel1.getValue(), wheel2 == null ? 0 : wheel2.getValue(), 0);
                        }
                    }
                })
                .create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.show();
    }

    private List<? extends T> secondOptions(int option1) {
        return option1 < options2.size() ? options2.get(option1) : Collections.<T>emptyList();
    }

    private NumberPicker wheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return picker;
    }

    private void fill(NumberPicker picker, List<? extends T> options, int selected) {
        List<String> texts = new ArrayList<>();
        for (T option : options) {
            texts.add(textOf(option));
        }
        if (texts.isEmpty()) {
            // An empty column shows one blank entry at index 0.
            texts.add("");
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.size() - 1);
        picker.setDisplayedValues(texts.toArray(new String[0]));
        picker.setValue(Math.max(0, Math.min(selected, texts.size() - 1)));
        picker.setWrapSelectorWheel(cyclic);
    }

    private static String textOf(Object option) {
        if (option == null) {
            return "";
        }
        try {
            Method method = option.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(option));
        } catch (Exception e) {
            return option.toString();
        }
    }
}
