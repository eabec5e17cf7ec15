/*
 * Draws a circular match indicator: an optional filled background circle, a round-capped arc that
 * sweeps clockwise from the top in proportion to a 0–100 degree, and that degree as centered text.
 * The constructor reads colors, sizes, the starting degree and the animation duration from XML
 * attributes, or uses built-in defaults, and builds the three paints. onMeasure derives the radius
 * that onDraw uses, so a measure pass must come before drawing. The degree is kept as an angle in
 * sweepAngle, set at once or through a ValueAnimator by applyDegree, and the color, ring and flag
 * setters invalidate so the next draw picks up the change.
 */
package com.veldevik.candidate.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.annotation.Size;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.veldevik.candidate.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 匹配度展示
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class MatchedDegreeView extends View {

    // Bit values for flags; flagBoth is 3, both bits set, and hasFlagFirst/hasFlagSecond test them
    // with a bitwise AND.
    public final static int flagNone = 0;
    public final static int flagFirst = 1;
    public final static int flagSecond = 1 << 1;
    public final static int flagBoth = flagFirst | flagSecond;

    /**
     * 圆的背景颜色,默认透明
     */
    @ColorInt
    private int backgroundColor;
    /**
     * 进度指示圆弧的颜色
     */
    @ColorInt
    private int arcColor;
    /**
     * 文本颜色
     *
     **/
    @ColorInt
    private int textColor;

    private int ringWidth;
    private int textPadding;
    private int radius;
    // Kept in degrees, 0 to 360, which is the percent times 3.6.
    private float sweepAngle; // 当前扫过的角度
    private int flags;
    private Paint circlePaint;
    private Paint arcPaint;
    private ValueAnimator animator;
    private TextPaint textPaint;
    private int animationDuration;
    // Refilled on every draw instead of allocating a new rectangle each frame.
    private final RectF arcBounds = new RectF();

    public MatchedDegreeView(Context context) {
        this(context, null);
    }

    public MatchedDegreeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setClickable(true);

        // Default text size is 14sp rounded to whole pixels, e.g. scaledDensity 2 gives 28.5,
        // stored as 28.
        float textSize = (int) (getContext().getResources().getDisplayMetrics().scaledDensity * 14 + 0.5);
        // Default ring is 2dp rounded to the nearest pixel.
        ringWidth = (int) (context.getResources().getDisplayMetrics().density * 2 + 0.5f);

        boolean isFakeBoldText = false;
        TypedArray typedArray;
        if (attrs != null && (typedArray = context.obtainStyledAttributes(attrs, R.styleable.MatchedDegreeView)) != null) {
            backgroundColor = typedArray.getColor(R.styleable.MatchedDegreeView_md_backgroundColor, Color.TRANSPARENT);
            // Adding 0.9 before truncating rounds most fractional sizes up, e.g. 4.2px becomes 5.
            ringWidth = (int) (typedArray.getDimension(R.styleable.MatchedDegreeView_md_strokeWidth, ringWidth) + 0.9);
            arcColor = typedArray.getColor(R.styleable.MatchedDegreeView_md_arcColor, 0xff66bee0);
            textSize = typedArray.getDimension(R.styleable.MatchedDegreeView_md_textSize, textSize);
            textColor = typedArray.getColor(R.styleable.MatchedDegreeView_md_textColor, 0xffFFFFFF);
            isFakeBoldText = typedArray.getBoolean(R.styleable.MatchedDegreeView_md_isFakeBoldText, false);
            // The attribute is a percent turned into an angle, e.g. 53 gives 190.8 degrees.
            sweepAngle = typedArray.getInteger(R.styleable.MatchedDegreeView_md_matchedDegree, 0) / 100f * 360f;
            flags = typedArray.getInt(R.styleable.MatchedDegreeView_md_flags, flagBoth);
            setAnimationDuration(typedArray.getInteger(R.styleable.MatchedDegreeView_md_animationDuration, 3000));

            typedArray.recycle();
        } else {
            backgroundColor = Color.TRANSPARENT;
            arcColor = 0xffff0000;
            textColor = 0xffffffff;
            flags = flagBoth;
            setAnimationDuration(3000);
        }

        // Extra 3dp that onMeasure adds around the widest label "100".
        textPadding = (int) (context.getResources().getDisplayMetrics().density * 3 + 0.5f);

        circlePaint = createPaint(backgroundColor, 0, 0, Paint.Style.FILL, null);
        arcPaint = createPaint(arcColor, 0, ringWidth, Paint.Style.STROKE, null);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        // Center alignment makes the x passed to drawText the middle of the text, so onDraw can
        // pass the view center.
        textPaint = new TextPaint(createPaint(textColor, textSize, 0, null, Paint.Align.CENTER));
        if (isFakeBoldText) textPaint.setFakeBoldText(true);
    }

    // A zero text size or stroke width and a null style or alignment leave the Paint's own default
    // in place.
    private Paint createPaint(@ColorInt int color, float textSize, float strokeWidth, @Nullable Paint.Style style, @Nullable Paint.Align textAlign) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        if (textSize > 0) paint.setTextSize(textSize);
        if (strokeWidth > 0) paint.setStrokeWidth(strokeWidth);
        if (style != null) paint.setStyle(style);
        if (textAlign != null) paint.setTextAlign(textAlign);
        return paint;
    }

    /**
     * 设置动画时间,仅在执行动画的方法上有效
     */
    public MatchedDegreeView setAnimationDuration(@Size(max = 20000, min = 0) int animationDuration) {
        // Clamps to 0–2000 ms, so the default of 3000 ends up as 2000.
        this.animationDuration = Math.max(0, Math.min(animationDuration, 2000));
        return this;
    }

    public MatchedDegreeView setFlags(int flags) {
        this.flags = flags;
        invalidate();
        return this;
    }

    public MatchedDegreeView setRingWidth(int ringWidth) {
        this.ringWidth = ringWidth;
        // Ring width is part of the measured size, so layout must run again as well as drawing.
        arcPaint.setStrokeWidth(ringWidth);
        requestLayout();
        invalidate();
        return this;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public MatchedDegreeView setCircleColor(Color color) {
        this.backgroundColor = color.toArgb();
        circlePaint.setColor(backgroundColor);
        invalidate();
        return this;
    }

    public MatchedDegreeView setCircleColorRes(@ColorRes int res) {
        this.backgroundColor = ContextCompat.getColor(getContext(), res);
        circlePaint.setColor(backgroundColor);
        invalidate();
        return this;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public MatchedDegreeView setArcColor(Color color) {
        // arcPaint is not touched here; onDraw copies arcColor into it before every arc.
        this.arcColor = color.toArgb();
        invalidate();
        return this;
    }

    public MatchedDegreeView setArcColor(@ColorInt int color) {
        this.arcColor = color;
        invalidate();
        return this;
    }

    public MatchedDegreeView setArcColorRes(@ColorRes int res) {
        this.arcColor = ContextCompat.getColor(getContext(), res);
        invalidate();
        return this;
    }

    @RequiresApi(Build.VERSION_CODES.O)
    public MatchedDegreeView setTextColor(Color color) {
        this.textColor = color.toArgb();
        textPaint.setColor(textColor);
        invalidate();
        return this;
    }

    public MatchedDegreeView setTextColor(@ColorInt int color) {
        this.textColor = color;
        textPaint.setColor(color);
        invalidate();
        return this;
    }

    public MatchedDegreeView setTextColorRes(@ColorRes int res) {
        this.textColor = ContextCompat.getColor(getContext(), res);
        textPaint.setColor(textColor);
        invalidate();
        return this;
    }

    @Override
    public void setBackgroundColor(@ColorInt int color) {
        // Recolors the inner circle's paint instead of setting the View background.
        backgroundColor = color;
        circlePaint.setColor(color);
        invalidate();
    }

    @ColorInt
    private int colorForPercent(int percent) {
        if (percent < 20)
            return 0xffafb4f9;
        if (percent < 50)
            return 0xffb6aff6;
        if (percent < 80)
            return 0xff08b1fa;
        return 0xff1062f8;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // Center of the view; the unsigned shift halves the non-negative size.
        int px = getMeasuredWidth() >>> 1;
        int py = getMeasuredHeight() >>> 1;

        // 背景圆
        if (circlePaint.getColor() != Color.TRANSPARENT)
            canvas.drawCircle(px, py, (float) radius, circlePaint);

        // 指示圈
        arcBounds.left = px - radius;
        arcBounds.top = py - radius;
        arcBounds.right = px + radius;
        arcBounds.bottom = py + radius;
        // Rounded, so the float angle of a whole degree gives that degree back (53 gives 190.8°,
        // shown as 53).
        int percent = Math.round(sweepAngle / 360f * 100);

        arcPaint.setColor(arcColor);
        // Starting at -90 puts the arc's start at twelve o'clock, and a positive sweep runs
        // clockwise.
        canvas.drawArc(arcBounds, -90, sweepAngle, false, arcPaint);

        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        // Takes the box's vertical middle and shifts it by half of top plus bottom from the font
        // metrics, so the glyphs sit centered on the circle's middle.
        int baseline = (int) ((arcBounds.bottom + arcBounds.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2f);
        canvas.drawText(String.valueOf(percent), (float) px, (float) baseline, textPaint);
    }

    @Override
    protected void onMeasure(int originalWidthMeasureSpec, int originalHeightMeasureSpec) {
        int wms = android.view.View.MeasureSpec.getMode(originalWidthMeasureSpec);
        int hms = android.view.View.MeasureSpec.getMode(originalHeightMeasureSpec);

        if (wms != android.view.View.MeasureSpec.EXACTLY) {
            // When not exact, the size comes from the widest label "100" plus horizontal padding
            // and textPadding.
            int size = (int) (this.textPaint.measureText("100") + getPaddingLeft() + getPaddingRight() + textPadding + 0.5f);
            // The radius is half the diagonal of a square of that size, so the square holding the
            // text fits inside the circle, e.g. size 60 gives (84.85 + 0.5) / 2, truncated to 42.
            radius = (int) ((Math.sqrt(Math.pow(size, 2) + Math.pow(size, 2)) + 0.5) / 2);
        } else {
            // With an exact width the circle fills it less one ring width, e.g. 100px with no
            // padding and a 4px ring gives a radius of 46.
            radius = (android.view.View.MeasureSpec.getSize(originalWidthMeasureSpec) - getPaddingLeft() - getPaddingRight()) / 2 - ringWidth;
        }

        // Each side that is not exact becomes the diameter plus one ring width, e.g. 2 × 42 + 4 =
        // 88.
        setMeasuredDimension(wms != android.view.View.MeasureSpec.EXACTLY ? (radius << 1) + ringWidth : android.view.View.MeasureSpec.getSize(originalWidthMeasureSpec),
                hms != android.view.View.MeasureSpec.EXACTLY ? (radius << 1) + ringWidth : android.view.View.MeasureSpec.getSize(originalHeightMeasureSpec));
    }

    /**
     * 设置匹配度
     *
     * @param degree 匹配度(0~100)
     */

    public void setMatchedDegree(@Size(max = 100, min = 0) int degree) {
        applyDegree(degree, false);
    }

    /**
     * 应用匹配度
     *
     * @param degree    匹配度(0~100)
     * @param animation 是否需要过度动画
     */
    public void applyDegree(@Size(max = 100, min = 0) int degree, boolean animation) {
        // Out-of-range input is clamped, so -5 becomes 0 and 130 becomes 100.
        degree = Math.max(0, Math.min(degree, 100));
        // Despite its name, this local holds the fraction 0..1, not an angle.
        float sweepAngle = degree / 100f;

        // A degree applied while an earlier one still animates replaces it.
        if (animator != null) animator.cancel();
        if (animation) {
            // The animation always starts at 0, not at the angle currently shown.
            animator = ValueAnimator.ofFloat(0, 360 * sweepAngle);
            // Duration scales with the degree, e.g. 50 with a 2000ms setting runs 1000ms, and 0
            // runs instantly.
            animator.setDuration((long) (animationDuration * sweepAngle));
            animator.setInterpolator(new DecelerateInterpolator());
            animator.addUpdateListener(animation1 -> {
                this.sweepAngle = (float) animation1.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            this.sweepAngle = 360 * sweepAngle;
            invalidate();
        }
    }

    private boolean hasFlagFirst() {
        return (flags & flagFirst) != 0;
    }

    @Retention(RetentionPolicy.SOURCE)
    private @interface DegreeFlag {
    }

    private boolean hasFlagSecond() {
        return (flags & flagSecond) != 0;
    }
}
