/*
 * Draws a rounded outline with a centred label and, once started, animates it: the corner radius
 * changes and both sides move inward while the label fades, then a check mark is stroked inside.
 * onSizeChanged derives the geometry from the view size and rebuilds the check path and the three
 * animators, whose ranges depend on that size. The animators' update listeners write radius,
 * offsetX, the label alpha and the path effect into fields that onDraw reads on each invalidate.
 */
package com.veldevik.candidate.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.veldevik.candidate.R;

public class AnimationButton extends View {
    private static final int DEFAULT_TEXT_SIZE = 15;
    private int color = Color.BLACK;
    private Paint strokePate;
    private Paint labelPaint;
    private CharSequence text = "";
    private int textSize;
    private int width;
    private int height;
    // 按钮边框的圆角半径
    private int radius;
    // 点击后矩形左侧的x坐标
    private int startX;
    // 点击后矩形左右的偏移量
    private int offsetX;
    // 文字内边距
    private float padding;
    private ValueAnimator offsetAnimator;
    private ValueAnimator radiusAnimator;
    private ButtonListener listener;
    private ValueAnimator dashAnimator;

    public AnimationButton(Context context) {
        this(context, null);
    }

    private void initAnimators() {
        // 圆角半径变化动画
        initRadiusAnimator();

        // 矩形左右挤开动画
        initOffsetAnimator();

        // 画对号的动画
        initDashAnimator();

        // Replacing the set would drop the end listener the constructor attached to the first set,
        // so its listeners are copied onto the new one.
        AnimatorSet previousSet = animatorSet;
        animatorSet = new AnimatorSet();
        for (Animator.AnimatorListener l : previousSet.getListeners()) {
            animatorSet.addListener(l);
        }
        // Each after() call orders the dash animator after that animator, so radius and offset run
        // together and the check mark starts once both finish.
        animatorSet.play(dashAnimator).after(offsetAnimator).after(radiusAnimator);
    }

    private PathMeasure pathMeasure;

    /**
     * Places the check mark in the square that starts at startX with side equal to the height;
     * integer division happens before scaling, so height 100 and startX 100 give a start point of
     * (124, 48).
     */
    private void initPath() {
        // 初始化path
        path.reset();
        path.moveTo(startX + height / 8 * 2, height / 2 - 2);
        path.lineTo(startX + height / 10 * 4.6f, height / 10 * 6.7f);
        path.lineTo(startX + height / 8 * 6, height / 10 * 3);

        // 初始化pathMeasure
        pathMeasure = new PathMeasure(path, false);

    }

    private void initPaints() {
        strokePate = new Paint();
        strokePate.setStrokeWidth(4);
        strokePate.setStyle(Paint.Style.STROKE);
        strokePate.setAntiAlias(true);
        strokePate.setColor(color);

        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextSize(textSize);
        labelPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setAntiAlias(true);

        pathPaint = new Paint();
        pathPaint.setStrokeWidth(5);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setAntiAlias(true);
        pathPaint.setColor(Color.WHITE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private void initDashAnimator() {
        // The dash array holds one dash and one gap, each as long as the path, and the phase falls
        // from the full length to 0, so the visible stroke grows from nothing to the whole check
        // mark.
        dashAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        dashAnimator.setDuration(duration);

        dashAnimator.addUpdateListener(animation -> {

            // Becomes true on the first update, so onDraw never draws the undashed path before the
            // animation begins.
            pathDrawn = true;
            //ofFloat得到的动画返回值是0到1
            float value = (Float) animation.getAnimatedValue();
            //根据value动态设置phase来达到动画效果
            pathEffect = new DashPathEffect(new float[]{pathMeasure.getLength(), pathMeasure.getLength()}, value * pathMeasure.getLength());

            pathPaint.setPathEffect(pathEffect);
            invalidate();
        });

    }

    private void initRadiusAnimator() {
        radiusAnimator = ValueAnimator.ofInt(100, height / 2);
        radiusAnimator.setDuration(duration);
        radiusAnimator.addUpdateListener(animation -> {
            radius = (int) animation.getAnimatedValue();
            invalidate();
        });
    }

    private void initOffsetAnimator() {
        // offsetX grows from 0 to startX while the label alpha falls from 255 to 0; with width 300
        // and height 100, startX is 100, and offsetX 50 gives alpha 255 - 12750 / 100 = 128.
        offsetAnimator = ValueAnimator.ofInt(0, startX);
        offsetAnimator.setDuration(duration);
        offsetAnimator.addUpdateListener(animation -> {
            offsetX = (int) animation.getAnimatedValue();
            int alpha = 255 - offsetX * 255 / startX;
            labelPaint.setAlpha(alpha);
            invalidate();
        });
    }

    private int duration = 500;
    private int slideDistance = 300;
    private Rect textBounds = new Rect();
    /**
     * Created with the instance so the constructor's end listener has a set to join before the
     * first onSizeChanged replaces it.
     */
    private AnimatorSet animatorSet = new AnimatorSet();
    private PathEffect pathEffect;
    private boolean pathDrawn = false;
    private Paint pathPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawLabel(canvas);
        if (pathDrawn) {
            canvas.drawPath(path, pathPaint);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The font's line height plus the inner padding on both sides, the view's vertical padding
        // and 20 px, with 0.5 added so the truncating cast rounds.
        int specHeight = (int) ((labelPaint.descent() - labelPaint.ascent()) + (padding * 2) + getPaddingTop() + getPaddingBottom() + 20.5f);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            int specWidth = (int) (labelPaint.measureText(text.toString()) + getPaddingLeft() + getPaddingRight() + 0.5f);
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(specHeight, MeasureSpec.EXACTLY));
        }
    }

    private RectF roundRect = new RectF();
    private Path path = new Path();

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        height = h;
        width = w;

        // Restores the half-height rounding and computes the left edge of the centred square, e.g.
        // w 300 and h 100 give startX 100.
        radius = height / 2;
        // 收缩成边长为高度的正方形时左侧的x坐标
        startX = (w - h) / 2;

        // 初始化路径，初始化动画
        initPath();
        initAnimators();
    }

    public void setAnimationButtonListener(ButtonListener listener) {
        this.listener = listener;
    }

    public AnimationButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default is 15 sp converted to pixels and rounded; a size attribute from the layout
        // replaces it.
        textSize = (int) (DEFAULT_TEXT_SIZE * this.getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimationButton);
            // 读取文字、字号和边框颜色
            if (a != null) {
                // Styleable index 1 is the label, 0 the pixel size and 2 the border color; each
                // keeps its default when absent.
                CharSequence label = a.getText(1);
                text = label != null ? label : text;
                textSize = a.getDimensionPixelSize(0, textSize);
                color = a.getColor(2, color);
                a.recycle();
            }
        }

        this.textSize = textSize;
        // Integer division comes first: a 45 px label gives 45 / 15 * 2 = 6 px of inner padding,
        // and any size below 15 px gives 0.
        padding = textSize / 15 * 2;

        initPaints();

        //添加点击事件
        setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    private void drawLabel(Canvas canvas) {
        textBounds.left = 0;
        textBounds.top = 0;

        textBounds.right = width;
        textBounds.bottom = height;
        Paint.FontMetricsInt fontMetrics = labelPaint.getFontMetricsInt();

        // Centres the text vertically: with height 100 and font metrics top -40 and bottom 10, the
        // baseline is (100 + 0 - 10 + 40) / 2 = 65.
        int baseline = (textBounds.bottom + textBounds.top - fontMetrics.bottom - fontMetrics.top) / 2;
        canvas.drawText(this.text, 0, text.length(), textBounds.centerX(), baseline, labelPaint);
    }

    private void drawBackground(Canvas canvas) {
        // Insets 5 px per side so the 4 px stroke is not clipped, and moves both sides in by
        // offsetX; at offsetX equal to startX the shape is a square of side height - 10.
        roundRect.left = offsetX + 5;
        roundRect.top = 5;
        roundRect.right = width - offsetX - 5;
        roundRect.bottom = height - 5;

        canvas.drawRoundRect(roundRect, radius, radius, strokePate);
    }

    public void start() {
        animatorSet.start();
    }

    /**
     * Restores the drawing state only; the animators are not rewound.
     */
    public void reset() {
        pathDrawn = false;
        radius = height / 2;
        offsetX = 0;

        startX = (width - height) / 2;

        labelPaint.setAlpha(255);
        invalidate();
    }

    public interface ButtonListener {
        void onClick();

        void onEnd();
    }
}
