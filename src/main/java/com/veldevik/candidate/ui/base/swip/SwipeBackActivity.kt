/*
 * A BaseActivity that passes touch events to a lazily created SwipeBackHelper first, and lets the
 * window handle them only when the helper does not take them.
 */
package com.veldevik.candidate.ui.base.swip

import android.view.MotionEvent
import com.veldevik.candidate.ui.base.BaseActivity

/**
 * 可从左边缘滑动关闭的 [BaseActivity]; enableSwipe 为 false 时不响应滑动
 */
abstract class SwipeBackActivity : BaseActivity() {

    protected open val enableSwipe: Boolean = true

    private val swipeBackHelper by lazy { SwipeBackHelper(this) }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enableSwipe && swipeBackHelper.onTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
