/*
 * Shows icon-style or system-style toasts and a custom snackbar. Every toast goes through the
 * private four-argument showToast. On a thread named "main" it builds and shows the toast at once.
 * On any other thread it packs the text, duration, layout and icon into a Bundle and posts it to a
 * Handler on the main looper, which builds the toast there. One static Toast is reused, so each
 * message replaces the view and text of the previous one, and cancelToast cancels that shared
 * instance.
 */
package com.veldevik.candidate.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.annotation.SuppressLint;

import com.veldevik.candidate.R;
import com.veldevik.candidate.data.core.AppManager2;

import org.jetbrains.annotations.NotNull;

/**
 * 此类定义一些基础的 toast，可在任意线程直接调用
 */

public class FeedbackUtil {

    // 带警告图标的自定义 toast
    public static void showWarning(@StringRes int res) {
        showWarning(getAppContext().getString(res));
    }

    /*系统样式的长时 toast*/
    public static void showLong(@StringRes int res) {
        showLong(getAppContext().getString(res));
    }

    /*系统样式的短时 toast*/
    public static void showSystem(@StringRes int res) {
        showSystem(getAppContext().getString(res));
    }

    // 带成功图标的自定义 toast
    public static void showSuccess(@StringRes int res) {
        showSuccess(getAppContext().getString(res));
    }

    // 带提醒图标的自定义 toast
    public static void showAlert(@StringRes int res) {
        showAlert(getAppContext().getString(res));
    }

    public static void showWarning(String text) {
        // Gets the same layout and icon as showAlert, so the two look identical.
        showToast(text, Toast.LENGTH_SHORT, R.layout.toast_custom_toast_layout, R.drawable.ic_toast_alert);
    }

    public static void showLong(String text) {
        // An icon id of 0 hides ivToastIcon if the layout has one. If the layout has no
        // ivToastIcon, the toast is placed at the bottom instead of the centre.
        showToast(text, Toast.LENGTH_LONG, R.layout.toast_system_toast_layout, 0);
    }

    public static void showSystem(String text) {
        showToast(text, Toast.LENGTH_SHORT, R.layout.toast_system_toast_layout, 0);
    }

    public static void showSuccess(String text) {
        showToast(text, Toast.LENGTH_SHORT, R.layout.toast_custom_toast_layout, R.drawable.ic_toast_success);
    }

    /**
     * Public one-argument alias for showSystem; it is separate from the private four-argument
     * overload.
     */
    public static void showToast(String text) {
        showSystem(text);
    }

    // 出错提示, 带警告图标
    public static void showError(String text) {
        showWarning(text);
    }

    public static void showAlert(String text) {
        showToast(text, Toast.LENGTH_SHORT, R.layout.toast_custom_toast_layout, R.drawable.ic_toast_alert);
    }

    /**
     * Created lazily by buildToast and reused for every message. It is touched either on a thread
     * named "main" or inside the handler on the main looper.
     */
    private static Toast toast;
    // 非主线程的 toast 请求转到主线程显示
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("ShowToast")
        @Override
        public void handleMessage(Message msg) {
            Bundle bundle = msg.getData();
            int duration = bundle.getInt(DURATION_KEY);
            int toastLayout = bundle.getInt(TOAST_LAYOUT_KEY);
            String text = bundle.getString(TYPE_KEY);
            int iconRes = bundle.getInt(TOAST_ICON_KEY);
            // This local shadows the field, but buildToast returns that same shared instance.
            Toast toast = buildToast(duration, toastLayout, text, iconRes);
            toast.show();
        }
    };

    @SuppressLint("ShowToast")
    private static Toast buildToast(int duration,
                                    int toastLayout,
                                    String text,
                                    @DrawableRes int iconRes) {
        // The empty text and LENGTH_LONG are placeholders; setDuration and setText overwrite both
        // on every build.
        if (toast == null) {
            toast = Toast.makeText(getAppContext(), "", Toast.LENGTH_LONG);
        }
        LayoutInflater inflater = (LayoutInflater) getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Falls back to LayoutInflater.from if the system service lookup returns null.
        if (inflater == null) {
            inflater = LayoutInflater.from(getAppContext());
        }
        View view = inflater.inflate(toastLayout, null);
        toast.setView(view);
        // Whether the layout contains ivToastIcon decides the position: layouts with it are
        // centred, others sit at the bottom, raised by toastYOffset.
        ImageView iv = (ImageView) toast.getView().findViewById(R.id.ivToastIcon);
        if (iv != null) {
            // An iconRes of 0 means no icon, so the view is set to GONE and takes no space.
            if (iconRes != 0) {
                iv.setVisibility(View.VISIBLE);
                iv.setImageResource(iconRes);
            } else {
                iv.setVisibility(View.GONE);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, getAppContext().getResources().getDimensionPixelSize(R.dimen.toastYOffset));
        }
        toast.setDuration(duration);
        toast.setText(text);
        return toast;
    }

    /**
     * Despite its name, this key carries the message text.
     */
    private static final String TYPE_KEY = "type";
    private static final String DURATION_KEY = "duration";
    private static final String TOAST_LAYOUT_KEY = "toast_layout";
    private static final String TOAST_ICON_KEY = "toast_icon";

    /**
     * Any drawable can be passed; 0 hides the icon.
     */
    public static void showAlertWithIcon(String text, @DrawableRes int iconRes) {
        showToast(text, Toast.LENGTH_SHORT, R.layout.toast_custom_toast_layout, iconRes);
    }

    private static void showToast(String text, int duration, @LayoutRes int toastLayout, @DrawableRes int iconRes) {
        // The current thread is recognised by its name alone, not by comparing Loopers.
        if (TextUtils.equals("main", Thread.currentThread().getName())) {
            Toast toast = buildToast(duration, toastLayout, text, iconRes);
            toast.show();
        } else {
            // Message.obtain takes a message from the global pool instead of allocating a new one.
            Message msg = Message.obtain();

            Bundle bundle = new Bundle();
            bundle.putString(TYPE_KEY, text);
            bundle.putInt(DURATION_KEY, duration);
            bundle.putInt(TOAST_LAYOUT_KEY, toastLayout);
            bundle.putInt(TOAST_ICON_KEY, iconRes);
            msg.setData(bundle);
            // The toast appears only after the main looper reaches this message, so it comes after
            // any work already queued there.
            handler.sendMessage(msg);
        }
    }

    /**
     * Does nothing before the first toast has been built.
     */
    public static void cancelToast() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Delays of 100 ms or less show at once: 100 shows now, while 101 is posted through the view.
     * This is checked before anything is posted.
     */
    public static void showSnackbarDelayed(@NotNull View view, @NotNull CharSequence text, int delay) {
        if (delay > 100) {
            view.postDelayed(() -> showSnackbar(view, text), delay);
        } else {
            showSnackbar(view, text);
        }
    }

    private FeedbackUtil() {
    }

    /**
     * The static toast and inflater are tied to the application context instead of an activity.
     */
    private static Context getAppContext() {
        return AppManager2.INSTANCE.getContext().getApplicationContext();
    }

    /**
     * Builds a long snackbar, removes its padding, fixes its height at 140 dp converted to pixels,
     * and replaces its default children with the custom layout. tvMsg must exist in that layout,
     * or setText throws a NullPointerException.
     */
    public static void showSnackbar(@NotNull View v, @NotNull CharSequence text) {
        Snackbar snackbar = Snackbar.make(v, text, Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
        snackbarView.setPadding(0, 0, 0, 0);
        snackbarView.getLayoutParams().height = DensityUtil.INSTANCE.dp2px(v.getContext(), 140.0F);
        // The default text and action views are removed before the custom layout is inflated with
        // attachToRoot set to true, so only the custom content remains.
        snackbarView.removeAllViews();
        LayoutInflater.from(v.getContext()).inflate(R.layout.layout_custom_snackbar_of_success, snackbarView, true);
        TextView tvMsg = (TextView) snackbarView.findViewById(R.id.tvMsg);
        tvMsg.setText(text);
        snackbar.show();
    }
}
