/*
 * Shrinks the text size one pixel at a time from the size found at construction until the text
 * fits the width left after padding and any left and right compound drawables, repeating this on
 * each text change and width change.
 */
package com.veldevik.candidate.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoScaleTextView extends AppCompatTextView {
    private Paint paint;
    private float maxTextSize;
    private float minTextSize;

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        // A copy of the view's paint, so trial sizes are measured without changing what is drawn.
        paint.set(this.getPaint());
        // Captured once, so the size can grow back to it when shorter text arrives; 48 px is used
        // if it is not positive.
        maxTextSize = this.getTextSize();
        if (maxTextSize <= 0) {
            maxTextSize = 48;
        }
        minTextSize = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitTextSize(getText().toString(), w);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int before, int after) {
        super.onTextChanged(text, start, before, after);
        fitTextSize(text.toString(), getWidth());
    }

    private void fitTextSize(String txt, int w) {
        // Width is 0 before layout, so calls made then change nothing.
        if (w > 0) {
            Drawable[] drawables = getCompoundDrawables();
            Drawable left = drawables[0];
            Drawable right = drawables[2];

            int avalicleWidth = w - getPaddingLeft() - getPaddingRight() - (left == null ? 0 : left.getIntrinsicWidth()) - (right == null ? 0 : right.getIntrinsicWidth());

            //需要计算的文本字体大小.
            float needTextSize = this.maxTextSize;
            this.paint.setTextSize(needTextSize);

            //求出合适的大小,每次减1 来判断找到合适的大小
            while (needTextSize > this.minTextSize && this.paint.measureText(txt) > avalicleWidth) {
                needTextSize -= 1;
                // Clamps at minTextSize, which is 0, so the loop ends even when no size fits.
                if (needTextSize <= this.minTextSize) {
                    needTextSize = this.minTextSize;
                    break;
                }
                this.paint.setTextSize(needTextSize);
            }
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, needTextSize);
        }
    }
}
