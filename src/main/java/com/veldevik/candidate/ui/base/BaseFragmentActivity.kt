/*
 * On a fresh start it reads the page number from the Intent, asks createFragment for a Fragment
 * and shows it in the container; after recreation it shows nothing itself and relies on the
 * restored fragments. The container id is saved with the instance state so the generated layout
 * can reuse it. setupContent must run before the fragment is shown because it sets containerId.
 * Subclasses override createFragment or getCurrentFragment; without an override every page gets
 * the error fragment.
 */
package com.veldevik.candidate.ui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.veldevik.candidate.PageType
import com.veldevik.candidate.ui.ErrorFragment

/**
 * 只承载一个 Fragment 的 Activity: Intent 中的页面编号交给 [createFragment] 得到要显示的 Fragment.
 * activityRootLayout 为 0 时由代码生成布局: 顶部 Toolbar(toolbarId 为 -1 时没有) 与下方的容器;
 * 否则使用该布局, 其根视图即容器, toolbarId 指向布局中的 Toolbar.
 */
open class BaseFragmentActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra holding the page number; a missing extra reads as 0.
         */
        private const val KEY_TARGET_PAGE = "key_target_page"
        /**
         * Saved-state key for the container id, restored before setupContent runs.
         */
        private const val KEY_CONTAINER_ID = "key_container_id"

        /**
         * @return 启动 clazz 并显示 page 页面的 Intent
         */
        fun newIntent(context: Context, clazz: Class<out BaseFragmentActivity>, page: Int): Intent =
            Intent(context, clazz).putExtra(KEY_TARGET_PAGE, page)

        fun createIntent(context: Context, clazz: Class<out BaseFragmentActivity>, page: Int): Intent =
            newIntent(context, clazz, page)

        /**
         * createErrorFragment 的默认参数形式: mask 第 2 位表示 args 取默认值 null
         */
        @JvmStatic
        fun `createErrorFragment$default`(activity: BaseFragmentActivity, type: PageType, args: Bundle?, mask: Int, marker: Any?): Fragment =
            activity.createErrorFragment(type, if (mask and 2 != 0) null else args)
    }

    @LayoutRes
    protected open val activityRootLayout: Int = 0

    /**
     * Positive values name a toolbar in a custom layout; with the generated layout, -1 means no
     * toolbar and any other value, such as the default 0, adds one.
     */
    protected open val toolbarId: Int = 0

    private var toolbar: Toolbar? = null

    /**
     * View.NO_ID until setupContent assigns the real container id.
     */
    private var containerId: Int = View.NO_ID

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        setupContent()
        // Only a fresh start creates a fragment; on recreation the fragment manager restores the
        // previous one into its container.
        if (savedInstanceState == null) {
            val page = intent.getIntExtra(KEY_TARGET_PAGE, 0)
            showFragment(containerId, createFragment(page, intent))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    private fun setupContent() {
        val layout = activityRootLayout
        if (layout != 0) {
            setContentView(layout)
            // The first child of the content frame is the inflated layout's root, which becomes
            // the container.
            val root = (findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
            if (root.id == View.NO_ID) {
                // A root without an id gets a generated one, because the fragment transaction
                // needs a container id.
                root.id = View.generateViewId()
            }
            containerId = root.id
            if (toolbarId > 0) {
                toolbar = findViewById(toolbarId)
            }
        } else {
            val root = LinearLayout(this)
            root.orientation = LinearLayout.VERTICAL
            if (toolbarId != -1) {
                val bar = Toolbar(this)
                root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                toolbar = bar
            }
            val container = FrameLayout(this)
            // Reusing the saved id lets fragments restored after recreation find their container
            // in the newly built layout.
            container.id = if (containerId != View.NO_ID) containerId else View.generateViewId()
            // Height 0 with weight 1 gives the container all space left below the toolbar.
            root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            containerId = container.id
            setContentView(root)
        }
        toolbar?.let {
            // The toolbar becomes the action bar only if none exists yet, but its navigation click
            // always goes to onBackPressed.
            if (supportActionBar == null) {
                setSupportActionBar(it)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
            }
            it.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /**
     * @return targetPage 对应的 Fragment
     */
    protected open fun createFragment(targetPage: Int, intent: Intent): Fragment = getCurrentFragment(targetPage, intent)

    /**
     * 默认显示页面未处理的错误页
     */
    protected open fun getCurrentFragment(targetPage: Int, intent: Intent): Fragment =
        createErrorFragment(PageType.TARGET_PAGE_TYPE_NOT_HANDLER, null)

    /**
     * @param args 附加到错误页参数中的内容
     */
    fun createErrorFragment(type: PageType, args: Bundle?): Fragment {
        val fragment = ErrorFragment.Companion.createErrorFragment(type)
        if (args != null) {
            // The extra arguments are merged only when the error fragment already has an argument
            // bundle; otherwise they are dropped.
            fragment.arguments?.putAll(args)
        }
        return fragment
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        // Has no effect when no toolbar was found or created.
        toolbar?.setNavigationIcon(resId)
    }
}
