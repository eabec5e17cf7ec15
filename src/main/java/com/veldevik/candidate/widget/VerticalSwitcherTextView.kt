/*
 * Shows text one line at a time and rotates between the lines on a timer. setText either clears
 * the view, shows a single fitting line directly, defers work until the width is known, or splits
 * the text into lineText through splitLines and wrapLine. checkUpdateView shows the first line as
 * soon as it exists and starts SwitcherHandler once a second line exists. The handler then posts a
 * SwitcherRunnable every intervalDuration milliseconds, and each run shows the next line and posts
 * again. Detaching from the window pauses the rotation, and attaching resumes it.
 */
package com.veldevik.candidate.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import com.veldevik.candidate.R

/**
 * 竖向分页滚动的文字，默认支持2行文字
 */
class VerticalSwitcherTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : TextSwitcher(context, attrs), ViewSwitcher.ViewFactory {
    /**
     * Holds the last value given to setText, used for the equality check and for re-splitting once
     * the width is known.
     */
    private var text: CharSequence? = null
    /**
     * The full line being wrapped; wrapLine takes the remainder from it by the length of the
     * prefix that fits.
     */
    private var currentLine: String? = null
    private var realWidth = 0//实际显示宽度，不含padding、margin

    private val intervalDuration: Int//文字滚动间隔
    val lineNumber: Int
        get() = lineText.size
    private val textSize: Float
    private val textColor: Int
    private val gravity: Int

    /**
     * Created on first use, so no Handler exists until setText or a lifecycle call needs one.
     */
    private val switcherHandler by lazy { SwitcherHandler() }
    /**
     * Only ever increases; the shown line is curIndex modulo lineText.size, so index 5 with 2
     * lines shows lineText[1].
     */
    private var curIndex = 0
    private val lineText = ArrayList<String>(2)
    private var needMeasureText = false
    private var resumeOnAttach = false

    /**
     * Attributes are read by their index in the styleable array.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VerticalSwitcherTextView)
        intervalDuration =
                array.getInteger(4, 2000)
        // The default is 14 scaled pixels rounded; at scaledDensity 2 this is 14*2+0.5=28.5,
        // giving 28 px.
        textSize = array.getDimensionPixelSize(
                0,
                (14 * resources.displayMetrics.scaledDensity + 0.5f).toInt()
        ).toFloat()
        textColor = array.getColor(1, Color.BLACK)
        val text = array.getText(3)
        gravity = array.getInteger(2, Gravity.NO_GRAVITY)
        array.recycle()

        // This must run before setText, because measureText casts currentView, and that view only
        // exists once the factory has supplied the children.
        setFactory(this)
        setText(text)
    }

    fun getText(): CharSequence? {
        return text
    }

    /**
     * ViewSwitcher calls this for each of its two children; each child is single-line, with no
     * padding, and uses the attribute gravity, color and size.
     */
    override fun makeView(): View {
        val v = TextView(context)
        v.gravity = gravity
        v.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        v.maxLines = 1
        v.setPadding(0, 0, 0, 0)
        v.setTextColor(textColor)
        v.paint.textSize = textSize
        return v
    }

    /**
     * Both children get the same padded rectangle, whatever they measured, so the incoming and
     * outgoing lines overlap exactly.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingTop = paddingTop
        val paddingBottom = paddingBottom
        val r = right - left - paddingRight
        val b = bottom - top - paddingBottom
        getChildAt(0).layout(paddingLeft, paddingTop, r, b)
        getChildAt(1).layout(paddingLeft, paddingTop, r, b)
    }

    // 宽度未知时先记下，待onSizeChanged后再分行
    override fun setText(text: CharSequence?) {
        // Setting equal text again leaves lineText and the running rotation untouched.
        if (!TextUtils.equals(this.text, text)) {
            this.text = text

            var s = text?.toString()
            lineText.clear()
            if (s == null || s.isEmpty()) {
                callSuperSetText(null)
                switcherHandler.stop()
            } else if (!s.contains("\n") && measureText(s) < realWidth) {
                needMeasureText = false
                callSuperSetText(s)
                switcherHandler.stop()
            } else if (realWidth == 0) {
                needMeasureText = true
            } else {
                needMeasureText = false
                splitLines(s)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is where a split deferred by setText finally runs.
        realWidth = w - paddingLeft - paddingRight
        if (needMeasureText) {
            needMeasureText = false
            lineText.clear()
            text?.apply { splitLines(toString()) }
        }
    }

    private fun measureText(text: String): Float {
        // Newlines are removed so that only visible characters count toward the width.
        return (currentView as TextView).paint.measureText(text.replace("\n", ""))
    }

    private fun splitLines(text: String) {
        var t = text
        if (t.contains("\n")) {
            var i = t.indexOf("\n")
            while (i > 0) {
                val a = t.substring(0, i)
                t = t.substring(i + 1)
                // A newline-separated segment that fits is added whole; otherwise it is wrapped by
                // width.
                if (measureText(a) < realWidth) {
                    currentLine = ""
                    lineText.add(a)
                    checkUpdateView()
                } else {
                    currentLine = a
                    wrapLine(a)
                }
                i = t.indexOf("\n")
            }
        }
        // 没有换行的文字，或最后一个换行之后的文字
        if (t.isNotEmpty()) {
            currentLine = t
            wrapLine(t)
        }
    }

    // 逐字截短直到放得下，剩余部分继续分行
    private fun wrapLine(text: String) {
        // Drops one trailing character per call until the prefix fits; with currentLine "abcdef"
        // and "abcd" fitting, it adds "abcd" and leaves "ef".
        if (measureText(text) > realWidth) {
            wrapLine(text.substring(0, text.length - 1))
        } else {
            val t = currentLine!!.substring(text.length)
            lineText.add(text)
            checkUpdateView()
            // A fitting remainder becomes its own line; a longer one is wrapped again with
            // currentLine reset to it.
            if (t.isNotEmpty() && measureText(t) < realWidth) {
                lineText.add(t)
                checkUpdateView()
            } else if (t.isNotEmpty()) {
                currentLine = t
                wrapLine(t)
            }
        }
    }

    //停止切换，不再刷新
    fun stop() {
        // Clearing the flag keeps a later attach from restarting the rotation.
        resumeOnAttach = false
        switcherHandler.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rotation resumes only if it was running at detach time and there are still at least two
        // lines.
        if (resumeOnAttach && lineText.size >= 2 && !switcherHandler.isRunning()) {
            switcherHandler.start()
        }
        resumeOnAttach = false
    }

    override fun onDetachedFromWindow() {
        resumeOnAttach = switcherHandler.isRunning()
        switcherHandler.stop()
        super.onDetachedFromWindow()
    }

    private fun callSuperSetText(text: String?) {
        super.setText(text)
    }

    private fun checkUpdateView() {
        // The first line is shown as soon as it exists; rotation starts once a second line exists.
        if (lineText.size == 1) {
            // Only the first added line is pushed to the view; later lines appear only through
            // rotation.
            callSuperSetText(lineText[0])
        }
        if (lineText.size == 2) {//我就只需要两行
            if (!switcherHandler.isRunning()) {
                switcherHandler.start()
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private inner class SwitcherHandler : Handler(Looper.getMainLooper()) {
        private var running = false
        private var runnable: SwitcherRunnable? = null

        fun isRunning(): Boolean = running

        /**
         * Cancelling and removing the old runnable before posting a new one leaves at most one
         * pending tick, however often start is called.
         */
        fun start() {
            running = true
            runnable?.apply { removeCallbacks(cancel(), null) }
            runnable = SwitcherRunnable()
            postDelayed(runnable, intervalDuration.toLong())
        }

        fun stop() {
            running = false
            runnable?.apply { removeCallbacks(cancel(), null) }
        }
    }

    private inner class SwitcherRunnable : Runnable {
        /**
         * The flag stops a tick that was already dequeued when cancel ran.
         */
        private var cancelled = false
        fun cancel(): Runnable {
            cancelled = true
            return this
        }

        override fun run() {
            if (cancelled) return
            // Each tick shows the next line, then calls start to schedule the following one.
            curIndex++
            callSuperSetText(lineText[curIndex % lineText.size])
            switcherHandler.start()
        }
    }
}
