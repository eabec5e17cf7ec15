/*
 * Drags the activity's content view sideways to close the page. A touch that starts near the left
 * edge is tracked, moves past the touch slop translate the first child of the decor view, and on
 * release the view either slides out and finishes the activity or springs back. startX and
 * tracking carry state from one event to the next.
 */
package com.veldevik.candidate.ui.base.swip

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * 从屏幕左边缘向右滑动关闭页面: 内容随手指右移, 松手时超过宽度的 1/3 则关闭, 否则复位.
 */
class SwipeBackHelper(private val activity: Activity) {
    private var startX = 0f
    private var tracking = false

    private val content: View?
        get() = (activity.window.decorView as ViewGroup).getChildAt(0)

    /**
     * @return true 表示本次事件用于滑动返回, 不再分发
     */
    @Suppress("DEPRECATION")
    fun onTouchEvent(ev: MotionEvent): Boolean {
        val view = content ?: return false
        // An edge of 20 dp. At density 3.0 only a press within 60 px of the left edge starts
        // tracking.
        val edge = 20 * activity.resources.displayMetrics.density
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.rawX
                tracking = ev.rawX <= edge
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once the view has moved, every later move follows the finger. Before that, the
                // finger must pass the touch slop. The translation never goes below 0.
                if (tracking && (view.translationX > 0f || ev.rawX - startX > ViewConfiguration.get(activity).scaledTouchSlop)) {
                    view.translationX = Math.max(0f, ev.rawX - startX)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dragged = tracking && view.translationX > 0f
                tracking = false
                if (dragged) {
                    val width = view.width
                    // On a 1080 px wide view, releasing past 360 px closes the page. A cancel
                    // always springs back.
                    if (ev.actionMasked == MotionEvent.ACTION_UP && view.translationX > width / 3f) {
                        view.animate().translationX(width.toFloat()).setDuration(150).withEndAction {
                            activity.finish()
                            activity.overridePendingTransition(0, 0)
                        }.start()
                    } else {
                        view.animate().translationX(0f).setDuration(150).start()
                    }
                    return true
                }
            }
        }
        return false
    }
}
