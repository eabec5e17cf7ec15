/*
 * Builds fragments through a reflective factory and gives them a base class that ties each
 * fragment to the app event bus, to its hosting BaseActivity and to page analytics. onCreate
 * subscribes to network events and onDestroy unsubscribes. Every event passes through the final
 * onEvent, which hands it to onNetWorkStateChanged and then to onReceiveEvent. Real visibility
 * means the fragment is resumed and either its user-visible hint or its menu visibility is set.
 * onResume, onPause and setUserVisibleHint can each trigger onRealResume or onRealPause, which by
 * default record the start and end of a tracked page. The title, toolbar, status bar and soft
 * input helpers act only when the host has the matching activity type.
 */
package com.veldevik.candidate.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.view.KeyEvent
import android.view.View
import com.veldevik.candidate.data.core.AppManager2
import com.veldevik.candidate.data.domain.utils.AppLogs
import com.veldevik.candidate.dialog.tracking.Analytics
import com.veldevik.candidate.event.EventBus
import com.veldevik.candidate.event.EventHolder

/**
 * 基础Fragment封装类
 * 主要由以下功能:
 * 1.统一注册Event回调
 * 2.若Activity继承自[BaseActivity],则代理到该Activity
 */
abstract class BaseFragment : Fragment(), EventBus.OnEventListener<EventBus.BusEvent> {

    companion object {
        /**
         * @param clazz Fragment的字节码
         * @param args  携带的参数,可为null
         * @return 返回Fragment的实例
         */
        fun create(clazz: Class<out Fragment>, args: Bundle?): Fragment {
            // The first attempt uses Class.newInstance, which needs a public no-argument
            // constructor. Any exception from it moves on to the fallback below.
            try {
                val instance = clazz.newInstance() as Fragment
                args?.let {
                    // The bundle's class loader is set to the fragment's own loader before the
                    // bundle is attached, so any Parcelable values inside it are unmarshalled with
                    // classes that loader can see.
                    it.classLoader = instance.javaClass.classLoader
                    instance.arguments = args
                }
                return instance
            } catch (e: java.lang.Exception) {
                //需要检查的地方:
                //1. fragment class存在
                //2.fragment 是否为一个独立的class,并非匿名内部类
                //3.fragment是否拥有一个公有的空构造函数
                try {
                    // The fallback takes the declared no-argument constructor whatever its
                    // visibility and forces it accessible, so a non-public empty constructor still
                    // works.
                    val constructor = clazz.getDeclaredConstructor()
                    constructor.isAccessible = true
                    val instance = constructor.newInstance() as Fragment
                    args?.let {
                        it.classLoader = instance.javaClass.classLoader
                        instance.arguments = args
                    }
                    return instance
                } catch (e: Exception) {
                    // Reached when the class has no usable no-argument constructor or the
                    // constructor throws. The cause is kept as the wrapped exception.
                    throw Fragment.InstantiationException("Unable to instantiate fragment " +
                            clazz + ": make sure class warehouseName exists, is public, and has an empty constructor that is public", e)
                }
            }
        }
    }

    /**
     * 由于Fragment没有提供overrideWindowSoftInputMode, 通过该方法,可动态的设置所附载的Activity
     * 的SoftInputMode.前提该Activity 必须继承自[BaseActivity].
     * 注意，调用该方法会导致BaseActivity 原本设置的SoftInputMode 改变
     * @param flags window SoftInputMode
     */
    fun overrideWindowSoftInputMode(flags: Int) {
        // Throws when the fragment is detached. If the host is not a BaseActivity, the call does
        // nothing.
        activity ?: throw NullPointerException("The activity must not null!")
        if (activity is BaseActivity) {
            (activity as BaseActivity).overrideWindowSoftInputMode(flags)
        }
    }

    /**
     * @param color 修改[BaseActivity]的状态栏颜色
     */
    protected fun processStatusBar(@ColorInt color: Int) {
        (activity as? BaseActivity)?.setStatusBarColor(color)
    }

    /**
     * 当前界面的window SoftInputMode
     */
    protected open val windowSoftInputModeFlags: Int = 0

    /**
     * 将与该[BaseFragment]相连的Activity关闭
     */
    protected fun finishActivity() {
        activity?.finish()
    }

    /**
     * Tries the fragment's own context first, then the host activity, then the context held by
     * AppManager2, so helpers such as setTitle can still resolve resources after detachment.
     */
    override fun getContext(): Context {
        val context = super.getContext() ?: activity
        return context ?: AppManager2.instance.context
    }

    /**
     * 隐藏Toolbar
     *
     * @see [.showToolbar]
     */
    protected fun hideToolbar() {
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.hide()
        }
    }

    /**
     * 该属性主要用于UI 事件统计:由于[.onResume]、[.onPause]方法会在Fragment与宿主Activity关联时同时被回调
     * 并且与父Fragment 可见性无关.
     * 将导致Fragment 内部页面卡顿等情况,错误性能数据统计..
     *
     * @return true:Fragment内部嵌套子Fragment、Fragment所依附的Activity都可见
     * false:Fragment或者Fragment所依附的Activity本身就不可见
     */
    protected val isRealResumed: Boolean
        /**
         * For example, a resumed fragment whose hint is false and whose menu is hidden reads false
         * here.
         */
        @SuppressLint("RestrictedApi")
        get() = isResumed && (userVisibleHint || isMenuVisible)

    /**
     * 如果在Fragment内部使用ViewPager,若没有重写该方法
     * 你将会发现:
     * 1.当一个Fragment 可见时,它的[.onResume]、[.onPause]会被回调
     * 2.当两个Fragment 均可见时,后添加(new Fragment)的Fragment的[.onResume]被回调
     */
    protected open fun onRealPause() {
        // Subclasses that override this without calling super skip pageEnd.
        Analytics.PageTracker.pageEnd(this)
    }

    /**
     * @see [isRealResumed]
     */
    @CallSuper
    protected open fun onRealResume() {
        Analytics.PageTracker.pageStart(this)
    }

    /**
     * 保证已经传递了数据
     *
     * @return 保证传递了数据的Bundle
     */
    protected fun requireArguments(): Bundle {
        // Throws NullPointerException when no bundle was set, for example after create was called
        // with null args.
        return arguments!!
    }

    /**
     * 显示Toolbar
     *
     * @see [.hideToolbar]
     */
    protected fun showToolbar() {
        val activity = activity
        if (activity is AppCompatActivity) {
            activity.supportActionBar?.show()
        }
    }

    /**
     * The soft input mode is applied only to a BaseActivity host, which also keeps
     * overrideWindowSoftInputMode from throwing. windowSoftInputModeFlags is 0 unless a subclass
     * overrides it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity) {
            overrideWindowSoftInputMode(windowSoftInputModeFlags)
        }
        AppLogs.Default.get().log(this.javaClass.simpleName, "onAttachView")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Goes through registerEventListener, which calls subscribeSticky, and is balanced by the
        // unsubscribe in onDestroy.
        registerEventListener(EventHolder.NetworkEvent::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when the fragment itself is destroyed, not when only its view is.
        AppManager2.instance.eventBus.unsubscribe(this)
    }

    /**
     * Final so subclasses cannot bypass the dispatch. A NetworkEvent reaches onNetWorkStateChanged
     * and then onReceiveEvent, while any other event reaches only onReceiveEvent.
     */
    final override fun onEvent(e: EventBus.BusEvent) {
        if (e is EventHolder.NetworkEvent) {
            onNetWorkStateChanged(e.networkType, e.isConnect)
        }
        onReceiveEvent(e)
    }

    override fun onPause() {
        // Called before super.onPause, and only when the user-visible hint is true.
        if (userVisibleHint) {
            onRealPause()
        }
        super.onPause()
    }

    @SuppressLint("RestrictedApi")
    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so isResumed is already true. A page that is neither hinted
        // visible nor showing its menu waits for setUserVisibleHint to start tracking.
        if (userVisibleHint || isMenuVisible) {
            onRealResume()
        }
    }

    /**
     * 本方法调用:
     * 1.该Fragment的移动时(setUserVisibleHint此时为false) -- onPause()
     * 2.该Fragment的宿主Activity移动时(onPause() 此时setUserVisibleHint为true) --onPause()
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before resume the hint is only stored, and onResume reads it later. For example, when a
        // resumed page gets a hint of true, onRealResume runs at once.
        if (isResumed) {
            if (isVisibleToUser) {
                onRealResume()
            } else {
                onRealPause()
            }
        }
        AppLogs.Default.get().log(this.javaClass.simpleName, "setUserVisibleHint: isVisibleToUser? $isVisibleToUser")
    }

    /**
     * 发送事件
     *
     * @param e 要发送的事件
     * @see .postStickyEvent
     * @see EventBus
     */
    protected fun <T : EventBus.BusEvent> postEvent(e: T) {
        AppManager2.instance.eventBus.post(e)
    }

    /**
     * 设置标题
     *
     * @param title  标题文字
     * @param center 是否居中
     */
    protected fun setTitle(title: String?, center: Boolean = true) {
        // Does nothing when the host is not a BaseActivity.
        val base = (activity as? BaseActivity)
        base?.setTitle(title, center)
    }

    /**
     * 设置标题
     *
     * @param title  id
     * @param center 是否居中
     */
    protected fun setTitle(@StringRes title: Int, center: Boolean = true) {
        // Uses the overridden getContext, so the string still resolves through its fallbacks.
        setTitle(context.getString(title), center)
    }

    @ColorInt
    protected fun getColor(@ColorRes color: Int): Int {
        // The resources getter needs the fragment to be attached.
        return resources.getColor(color)
    }

    /**
     * 发送事件
     *
     * @param e 要发送的事件
     */
    protected fun <T : EventBus.BusEvent> postStickyEvent(e: T) {
        // Uses the bus's postSticky, whereas postEvent uses post.
        AppManager2.instance.eventBus.postSticky(e)
    }

    /**
     * 注册一个广播
     *
     * @param tClass See the [EventBus.BusEvent]
     */
    protected fun registerEventListener(tClass: Class<out EventBus.BusEvent>) {
        // Calls subscribeSticky, whereas registerStickyEventListener below calls plain subscribe.
        AppManager2.instance.eventBus.subscribeSticky(tClass, this)
    }

    /**
     * 注册一个广播
     *
     * @param tClass See the [EventBus.BusEvent]
     */
    protected fun registerStickyEventListener(tClass: Class<out EventBus.BusEvent>) {
        AppManager2.instance.eventBus.subscribe(tClass, this)
    }

    /**
     * 系统网络状态发生变化时回调
     *
     * @param type      网络类型
     * @param isConnect 是否连接网络
     */
    protected open fun onNetWorkStateChanged(type: Int, isConnect: Boolean) {}

    /**
     * EventBus的订阅者,该函数的调用 取决于 注册的事件类型
     *
     * @param e 事件对象
     */
    protected open fun onReceiveEvent(e: EventBus.BusEvent) {}

    /**
     * 由于Fragment没有提供对应的方法,由宿主Activity显式调用以分发按键事件
     *
     * @return 是否拦截了本次事件,默认不拦截
     */
    open fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only the host activity calls this. Returning true reports that the event was consumed.
        return false
    }

    /**
     * 强制截获Activity的按下返回键的事件
     *
     * @return 是否拦截了本次事件
     */
    protected open fun onInterceptBackPressed(): Boolean {
        // The default of false means the back press is not intercepted.
        return false
    }

    /**
     * Adds nothing to the superclass. Bus subscriptions outlive the view and end only in
     * onDestroy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 子类按 id 缓存查找根布局中的视图
     */
    open fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * 清除 [_$_findCachedViewById] 的缓存
     */
    open fun `_$_clearFindViewByIdCache`() {}

}
