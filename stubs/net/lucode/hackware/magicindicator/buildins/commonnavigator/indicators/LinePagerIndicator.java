// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: only what the app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

/**
 * A rounded line at the bottom, under the current title, sliding to the next one as the pager
 * scrolls: its left edge follows the start interpolator and its right edge the end interpolator.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line spans the title's text. */
    public static final int MODE_WRAP_CONTENT = 1;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int mode = MODE_MATCH_EDGE;
    private int[] colors = new int[0];
    private float roundRadius;
    /**
     * Defaults to 0 here, not 10dp as in the library, so MODE_EXACTLY draws no width until
     * setLineWidth is called.
     */
    private float lineWidth;
    private float lineHeight;
    /**
     * This stub has no setter for it, unlike the library's setStartInterpolator, so the left edge
     * always moves linearly.
     */
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<View> titleViews = Collections.emptyList();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setColors(int... colors) {
        this.colors = colors;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        this.endInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    @Override
    public void setTitleViews(List<View> titleViews) {
        this.titleViews = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleViews.isEmpty() || colors.length == 0) {
            return;
        }
        int current = Math.min(position, titleViews.size() - 1);
        int next = Math.min(position + 1, titleViews.size() - 1);
        float[] from = edges(titleViews.get(current));
        float[] to = edges(titleViews.get(next));
        float left = from[0] + (to[0] - from[0]) * startInterpolator.getInterpolation(positionOffset);
        float right = from[1] + (to[1] - from[1]) * endInterpolator.getInterpolation(positionOffset);
        paint.setColor((Integer) EVALUATOR.evaluate(positionOffset, colors[current % colors.length], colors[next % colors.length]));
        // The line always sits at the very bottom here; the library's y offset option for raising
        // it is not in this stub.
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }

    private float[] edges(View title) {
        float center = title.getLeft() + title.getWidth() / 2f;
        switch (mode) {
            case MODE_EXACTLY:
                return new float[]{center - lineWidth / 2, center + lineWidth / 2};
            case MODE_WRAP_CONTENT:
                // The library takes the content bounds from titles that report them; this stub
                // measures a TextView's text and assumes it is centred.
                if (title instanceof TextView) {
                    TextView text = (TextView) title;
                    float width = text.getPaint().measureText(text.getText().toString());
                    return new float[]{center - width / 2, center + width / 2};
                }
                // A title without text is spanned whole.
            default:
                return new float[]{title.getLeft(), title.getRight()};
        }
    }
}
