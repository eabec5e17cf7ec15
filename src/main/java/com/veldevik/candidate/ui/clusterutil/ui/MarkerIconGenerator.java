/*
 * Draws a text label into a Bitmap for use as a map marker icon. A single-line, 12sp, white
 * TextView on a rounded GradientDrawable is built off-screen. It is measured without limits, laid
 * out at that size, and drawn onto a new ARGB_8888 bitmap. Instances hold only the Context passed
 * to from.
 */
package com.veldevik.candidate.ui.clusterutil.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import org.jetbrains.annotations.NotNull;

/**
 * 地图标注图标: 圆角底色上的一行文字
 */
public final class MarkerIconGenerator {
    @NotNull
    private final Context context;

    private MarkerIconGenerator(@NotNull Context context) {
        this.context = context;
    }

    @NotNull
    public static MarkerIconGenerator from(@NotNull Context context) {
        return new MarkerIconGenerator(context);
    }

    /**
     * 以 text 画出标注图标
     */
    @NotNull
    public Bitmap makeIcon(@NotNull String text) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(12);
        label.setTextColor(Color.WHITE);
        label.setMaxLines(1);
        // Padding is 6dp at the top and bottom and 12dp at the sides; at density 2 that is 12px
        // and 24px.
        int padding = (int) (6 * density);
        label.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#AB8442"));
        background.setCornerRadius(4 * density);
        label.setBackground(background);
        // The view is never attached to a window, so it must be measured and laid out by hand
        // before draw; UNSPECIFIED lets it take its natural text size.
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        label.measure(spec, spec);
        // The floor of 1 keeps createBitmap from receiving a zero size, which it rejects.
        int width = Math.max(1, label.getMeasuredWidth());
        int height = Math.max(1, label.getMeasuredHeight());
        label.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        label.draw(new Canvas(bitmap));
        return bitmap;
    }
}
