/*
 * Base activity that listens for network events on the app event bus from onCreate to onDestroy
 * and forwards them to onNetworkStateChanged. It also manages a toolbar with an optional centered
 * title view and subtitle view. initToolbar stores those views and the centering choice, which
 * setTitle and onTitleChanged read later, so it must run before titles are expected in the
 * centered view. The remaining helpers set status bar color, icon mode, layout flags and soft
 * input mode. They also provide overridable view lookup hooks that by default just call
 * findViewById.
 */
package com.veldevik.candidate.ui.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.annotation.ColorInt
import android.support.annotation.IdRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.veldevik.candidate.data.core.AppManager2
import com.veldevik.candidate.event.EventBus
import com.veldevik.candidate.event.EventHolder

/**
 * 基础Activity封装类
 * 1.监听网络状态变化, 回调[onNetworkStateChanged]
 * 2.Toolbar、标题、状态栏与软键盘模式的设置
 */
abstract class BaseActivity : AppCompatActivity(), EventBus.OnEventListener<EventBus.BusEvent> {

    companion object {
        /**
         * @return 启动 clazz 的 Intent
         */
        fun createIntent(context: Context, clazz: Class<out Activity>): Intent = Intent(context, clazz)

        /**
         * initToolbar 的默认参数形式: mask 第 4 位表示 center 取默认值 true
         */
        @JvmStatic
        fun `initToolbar$default`(activity: BaseActivity, toolbar: Toolbar, titleView: EditText?, subTitleView: TextView?,
                                  center: Boolean, mask: Int, marker: Any?) {
            // Bit value 8 forces center to true whatever was passed; for example mask 8 with
            // center false still centers, while mask 0 passes center through.
            activity.initToolbar(toolbar, titleView, subTitleView, if (mask and 8 != 0) true else center)
        }
    }

    /**
     * Null until initToolbar provides a view; while null, every title goes to the action bar.
     */
    private var titleView: TextView? = null

    private var subTitleView: TextView? = null

    /**
     * Centering choice from the last initToolbar call, reused when the activity title changes.
     */
    private var centerTitle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is removed in onDestroy, so the two calls must stay paired.
        AppManager2.instance.eventBus.subscribeSticky(EventHolder.NetworkEvent::class.java, this)
    }

    override fun onDestroy() {
        super.onDestroy()
        AppManager2.instance.eventBus.unsubscribe(this)
    }

    override fun onEvent(e: EventBus.BusEvent) {
        if (e is EventHolder.NetworkEvent) {
            // Other bus event types are ignored.
            onNetworkStateChanged(e.networkType, e.isConnect)
        }
    }

    /**
     * 系统网络状态发生变化时回调
     *
     * @param networkType 网络类型
     * @param isConnect   是否连接网络
     */
    protected open fun onNetworkStateChanged(networkType: Int, isConnect: Boolean) {}

    /**
     * 把 toolbar 设为 ActionBar, 返回键关闭页面.
     * titleView 不为 null 且 center 为 true 时, 标题显示在 titleView 中(居中), subTitleView 显示副标题.
     */
    fun initToolbar(toolbar: Toolbar, titleView: EditText?, subTitleView: TextView?, center: Boolean) {
        this.titleView = titleView
        this.subTitleView = subTitleView
        this.centerTitle = center
        setSupportActionBar(toolbar)
        // Up is enabled and the navigation click routes to onBackPressed, so the arrow behaves
        // like the back key.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Applies the activity's current title right away, so the chosen view shows it without
        // waiting for a change.
        setTitle(title?.toString(), center)
    }

    /**
     * 同 [initToolbar]
     */
    fun setupToolbar(toolbar: Toolbar, titleView: EditText?, subTitleView: TextView?, center: Boolean = true) {
        initToolbar(toolbar, titleView, subTitleView, center)
    }

    /**
     * 设置标题
     *
     * @param title  标题文字
     * @param center 是否居中(需要 initToolbar 给出的居中标题视图)
     */
    fun setTitle(title: String?, center: Boolean) {
        val centerView = titleView
        // Centered display needs both the flag and a stored view; otherwise the centered view is
        // emptied and the action bar's own title shows, so the text never appears in both places.
        if (center && centerView != null) {
            centerView.text = title
            supportActionBar?.setDisplayShowTitleEnabled(false)
        } else {
            centerView?.text = null
            supportActionBar?.setDisplayShowTitleEnabled(true)
            supportActionBar?.title = title
        }
    }

    override fun onTitleChanged(title: CharSequence?, color: Int) {
        super.onTitleChanged(title, color)
        // Titles set through the standard activity API are mirrored into the centered view only
        // after initToolbar gave a title view.
        if (titleView != null) {
            setTitle(title?.toString(), centerTitle)
        }
    }

    /**
     * 设置副标题, 需要 initToolbar 给出的副标题视图
     */
    fun setSubTitle(subTitle: String?) {
        subTitleView?.text = subTitle
    }

    /**
     * 把 fragment 显示在 containerId 对应的容器中, 替换其中原有的 Fragment
     */
    fun showFragment(@IdRes containerId: Int, fragment: Fragment) {
        // Replaces whatever is in the container and commits even after state was saved, in which
        // case the change can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    fun overrideWindowSoftInputMode(flags: Int) {
        window.setSoftInputMode(flags)
    }

    @Suppress("DEPRECATION")
    fun setStatusBarColor(@ColorInt color: Int) {
        // Below API 21 the call does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = color
        }
    }

    /**
     * @param mode 1: 深色状态栏图标(用于浅色背景); 其它: 浅色图标
     */
    @Suppress("DEPRECATION")
    fun setStatusBarMode(mode: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            val decor = window.decorView
            val flags = decor.systemUiVisibility
            // Only the light status bar bit changes and other visibility flags are kept; below API
            // 23 nothing changes.
            decor.systemUiVisibility = if (mode == 1) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * @param mode 1: 内容延伸到状态栏之下; 其它: 内容位于状态栏之下方
     */
    @Suppress("DEPRECATION")
    fun setLayoutMode(mode: Int) {
        val decor = window.decorView
        val flags = decor.systemUiVisibility
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Mode 1 adds both layout flags, any other mode removes both, and all other bits stay as
        // they were.
        decor.systemUiVisibility = if (mode == 1) flags or layoutFlags else flags and layoutFlags.inv()
    }

    /**
     * 按 id 查找视图; 子类可缓存查找结果
     */
    open fun findCachedView(id: Int): View? = findViewById(id)

    /**
     * This and the next lookup both route to findCachedView, so overriding that one method changes
     * all three.
     */
    open fun findCachedViewById(id: Int): View? = findCachedView(id)

    open fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    /**
     * 清除查找缓存
     */
    open fun clearCachedViews() {}

    /**
     * Like clearCachedViews, this and the next method do nothing unless a subclass overrides them.
     */
    open fun clearViewCache() {}

    open fun `_$_clearFindViewByIdCache`() {}
}
