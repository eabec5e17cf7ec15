/*
 * The same swipe-to-close handling for BaseFragmentActivity. Each touch goes to a lazily created
 * SwipeBackHelper first, and on to normal dispatch only when enableSwipe is false or the helper
 * leaves the event alone. The layout, toolbar and shown fragment stay abstract for subclasses.
 */
package com.veldevik.candidate.ui.base.swip

import android.content.Intent
import android.support.v4.app.Fragment
import android.view.MotionEvent
import com.veldevik.candidate.ui.base.BaseFragmentActivity

/**
 * 可从左边缘滑动关闭的 [BaseFragmentActivity]; 子类给出布局、Toolbar id、是否可滑动及要显示的 Fragment
 */
abstract class SwipeBackFragmentActivity : BaseFragmentActivity() {

    protected abstract override val activityRootLayout: Int

    protected abstract override val toolbarId: Int

    protected abstract val enableSwipe: Boolean

    protected abstract override fun getCurrentFragment(targetPage: Int, intent: Intent): Fragment

    private val swipeBackHelper by lazy { SwipeBackHelper(this) }

    /**
     * Returning true from the helper keeps the event away from the fragment's views.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (enableSwipe && swipeBackHelper.onTouchEvent(ev)) {
            return true
        }
        return super.dispatchTouchEvent(ev)
    }
}
