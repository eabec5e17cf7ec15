/*
 * Draws a span's text over a rounded rectangle in its own background color, in place of normal
 * rendering. getSize reserves the text width plus 60 px. draw paints a box 40 px wider than the
 * text that reaches 10 px past the line top and bottom, then draws the text 20 px in from the
 * left.
 */
package com.veldevik.candidate.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {
    private int backgroundColor;
    private int textColor;

    /**
     * @param backgroundColor 背景色
     * @param textColor       字体色
     */
    public RoundBackgroundSpan(int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        int defaultColor = paint.getColor();
        paint.setColor(backgroundColor);
        RectF rectF = new RectF(x, top - 10, (int) measureTextWidth(paint, text, start, end) + 40 + x, bottom + 10);
        canvas.drawRoundRect(rectF, 15, 15, paint);//得到text所占视图宽度作为背景的宽度

        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + 20, y, paint);
        // The Paint is shared with the rest of the layout, so its original color is put back after
        // drawing.
        paint.setColor(defaultColor);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        return (int) measureTextWidth(paint, text, start, end) + 60;
    }
}
