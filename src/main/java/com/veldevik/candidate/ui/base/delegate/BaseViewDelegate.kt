/*
 * Holds the root view of one screen and hands the screen's events to the callback of a bound
 * ViewPresenter. The view is created first, then bindView stores the presenter and calls
 * presentView with the saved state kept from creation; onDestroyView drops the root again. When
 * pageStateFlags is non-zero, the data view is wrapped in a PageStateLayout. That layout swaps
 * between loading, error, empty and content panes, and its error and empty panes are drawn by the
 * companion StateLayoutController. Views passed to registerClickViews report clicks to
 * onViewClick.
 */
package com.veldevik.candidate.ui.base.delegate

import android.content.Context
import android.os.Bundle
import android.support.annotation.CallSuper
import android.support.annotation.DrawableRes
import android.support.annotation.LayoutRes
import android.support.annotation.StringRes
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * 视图代理基类: 持有界面的根布局, 把界面事件交给 [ViewPresenter] 提供的回调.
 * 使用顺序: [onCreateView] 生成根布局, [bindView] 绑定 presenter (随后调用 [presentView]).
 *
 * pageStateFlags 决定数据视图(dataViewId, 为 0 时是整个根布局)外面包一层状态布局:
 * 1 显示加载中, 2 显示失败及重试按钮, 4 显示空数据; 为 0 时不包.
 */
abstract class BaseViewDelegate<VC : BaseViewDelegate.BaseViewDelegateCallback> : View.OnClickListener {

    /**
     * 代理回调的根接口
     */
    interface BaseViewDelegateCallback : ListDelegate.ListDelegateCallback

    /**
     * [BaseViewDelegateCallback] 的另一名称
     */
    interface BaseDelegateCallback : BaseViewDelegateCallback

    /**
     * [BaseViewDelegateCallback] 的另一名称
     */
    interface Callback : BaseViewDelegateCallback

    /**
     * 根布局 id; 子类重写本属性或 [getLayoutId] 之一
     */
    @get:LayoutRes
    open val rootLayoutId: Int = 0

    /**
     * 被状态布局替换的数据视图 id, 0 表示整个根布局
     */
    protected open val dataViewId: Int = 0

    /**
     * 状态布局的显示范围, 见类注释
     */
    protected open val pageStateFlags: Int = 0

    /**
     * Set only by onCreateView(View, Bundle) and cleared by onDestroyView; when the whole layout
     * is wrapped, this is the PageStateLayout and not the inflated layout.
     */
    var rootView: View? = null
        private set

    var presenter: ViewPresenter<VC>? = null
        private set

    /**
     * Kept from view creation because presentView runs later, from bindView, and needs the same
     * bundle.
     */
    private var savedInstanceState: Bundle? = null

    /**
     * Null when pageStateFlags is 0 until getPageStateLayout creates a detached one; the show*
     * methods act only through this field.
     */
    private var stateLayout: PageStateLayout? = null

    @LayoutRes
    open fun getLayoutId(): Int = rootLayoutId

    val containerView: View?
        get() = rootView

    val contentView: View?
        get() = rootView

    val view: View?
        get() = rootView

    /**
     * Uses the presenter's context once bound; before that it needs a created root view, since
     * rootView is force-unwrapped.
     */
    val context: Context
        get() = presenter?.context ?: rootView!!.context

    val hostContext: Context
        get() = context

    /**
     * Valid only after bindView, because presenter is force-unwrapped.
     */
    val callback: VC
        get() = presenter!!.delegate

    val viewCallback: VC
        get() = callback

    fun callbackOf(): VC = callback

    /**
     * 生成根布局; 有状态布局时, 数据视图被放进 [PageStateLayout]
     */
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        onCreateView(inflater.inflate(getLayoutId(), container, false), savedInstanceState)

    /**
     * 以已生成的根布局完成 [onCreateView]
     */
    protected fun onCreateView(layoutRoot: View, savedInstanceState: Bundle?): View {
        // Stored so that bindView can pass it on to presentView.
        this.savedInstanceState = savedInstanceState
        var root = layoutRoot
        val flags = pageStateFlags
        if (flags != 0) {
            // With dataViewId 0, or an id that is not found (null), the whole inflated layout is
            // wrapped.
            val dataView: View? = if (dataViewId != 0) root.findViewById(dataViewId) else root
            val layout = PageStateLayout(root.context, flags)
            stateLayout = layout
            // The state layout becomes the new root returned to the caller, holding the inflated
            // layout as its data view.
            if (dataView == null || dataView === root) {
                layout.setDataView(root)
                root = layout
            } else {
                // Otherwise the data view is swapped in place: for example, a data view at index 2
                // of a LinearLayout leaves its weighted params to the state layout, which takes
                // index 2, so sibling order and sizing stay the same.
                val parent = dataView.parent as ViewGroup
                val index = parent.indexOfChild(dataView)
                val params = dataView.layoutParams
                parent.removeViewAt(index)
                layout.setDataView(dataView)
                parent.addView(layout, index, params)
            }
            // The subclass may change the empty icon and text first, because applyEmptyOption
            // reads emptyOption when it draws the empty pane.
            onConfigurationEmptyOption(layout.emptyOption)
            layout.applyEmptyOption()
        }
        rootView = root
        return root
    }

    /**
     * 绑定 presenter, 之后回调 [presentView]
     */
    @CallSuper
    open fun bindView(viewPresenter: ViewPresenter<VC>) {
        // Assigned before presentView so that callback and context already resolve inside
        // presentView.
        presenter = viewPresenter
        presentView(viewPresenter, savedInstanceState)
    }

    /**
     * 根布局与 presenter 都已就绪时调用
     */
    open fun presentView(viewPresenter: ViewPresenter<VC>, savedInstanceState: Bundle?) {}

    /**
     * 界面初始化完成时调用
     */
    protected open fun onInitialized() {}

    /**
     * 解除绑定, 根布局随之释放
     */
    open fun onDestroyView() {
        // After this, rootView is null, so findViewById returns null and the show* methods do
        // nothing until the view is created again.
        clearViewCache()
        clearFindViewByIdCache()
        stateLayout = null
        rootView = null
    }

    /**
     * 根布局中 id 的视图; 没有时为 null(类型上不标可空, 以便 Kotlin 子类直接使用)
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T : View> findViewById(id: Int): T = rootView?.findViewById<T>(id) as T

    fun <T : View> findView(id: Int): T? = findViewById(id)

    open fun findCachedViewById(id: Int): View? = findViewById(id)

    open fun clearViewCache() {}

    open fun clearFindViewByIdCache() {}

    open fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    open fun `_$_clearFindViewByIdCache`() {}

    fun getString(@StringRes id: Int): String = context.getString(id)

    /**
     * 点击已注册视图时回调
     */
    protected open fun onViewClick(v: View) {}

    /**
     * Receives clicks only from views registered through registerClickViews or its aliases.
     */
    override fun onClick(v: View) {
        onViewClick(v)
    }

    /**
     * 为视图注册点击事件, 点击交给 [onViewClick]; null 被忽略
     */
    fun registerClickViews(vararg views: View?) {
        // Null entries are skipped, so optional views can be passed without checks.
        for (v in views) {
            v?.setOnClickListener(this)
        }
    }

    fun setClickableViews(vararg views: View?) = registerClickViews(*views)

    fun setClickViews(vararg views: View?) = registerClickViews(*views)

    fun bindClickViews(vararg views: View?) = registerClickViews(*views)

    fun setOnClickListeners(vararg views: View?) = registerClickViews(*views)

    fun setOnViewClickListeners(vararg views: View?) = registerClickViews(*views)

    fun setClickListeners(vararg views: View?) = registerClickViews(*views)

    /**
     * 空数据状态的图标与提示可在此修改
     */
    protected open fun onConfigurationEmptyOption(option: StateOption) {}

    /**
     * 没有状态布局时(pageStateFlags 为 0)返回一个不在界面中、没有任何状态视图的状态布局
     * (CommonViewDelegate.presentView 对每个页面都查询其重试按钮)
     */
    fun getPageStateLayout(): PageStateLayout = stateLayout ?: PageStateLayout(context, 0).also { stateLayout = it }

    /**
     * The show* methods do nothing when there is no state layout; each one otherwise switches
     * which pane is visible.
     */
    fun showLoading() {
        stateLayout?.showLoading()
    }

    fun showContent() {
        stateLayout?.showContent()
    }

    fun showEmptyState() {
        stateLayout?.showEmpty()
    }

    /**
     * A null message makes the error pane show its default failure text.
     */
    fun showErrorState(message: String?) {
        stateLayout?.showError(message)
    }

    /**
     * 状态视图的配置
     */
    class StateOption(@param:DrawableRes var iconRes: Int, var message: String)

    /**
     * [StateLayoutController.show] 的参数: 图标, 提示文字, 按钮文字, 按钮点击
     */
    class StateLayoutParams(
        @param:DrawableRes val iconRes: Int,
        val message: String,
        val buttonText: String?,
        val onButtonClick: View.OnClickListener?
    ) {
        /**
         * mask 第 3 位: buttonText 取默认值 null; 第 4 位: onButtonClick 取默认值 null
         */
        constructor(
            @DrawableRes iconRes: Int,
            message: String,
            buttonText: String?,
            onButtonClick: View.OnClickListener?,
            mask: Int,
            marker: DefaultConstructorMarker?
        ) : this(
            iconRes,
            message,
            if (mask and 4 != 0) null else buttonText,
            if (mask and 8 != 0) null else onButtonClick
        )
    }

    /**
     * 把状态(图标, 文字, 可选按钮)填进一个视图
     */
    open class StateLayoutController {
        /**
         * view 为 ViewGroup 时清空后放入状态内容; 返回按钮, 没有按钮时返回 null
         */
        fun show(view: View, params: StateLayoutParams): View? {
            // A view that is not a ViewGroup is left unchanged, and no button is returned.
            val group = view as? ViewGroup ?: return null
            // Clearing first means repeated calls replace the pane's content instead of stacking
            // it.
            group.removeAllViews()
            val context = group.context
            // Margins are given in dp and converted here: at density 3.0, 12dp becomes 36px and
            // 16dp becomes 48px.
            val density = context.resources.displayMetrics.density
            val box = LinearLayout(context)
            box.orientation = LinearLayout.VERTICAL
            box.gravity = Gravity.CENTER
            // An iconRes of 0 means no icon, so the TextView becomes the box's first child, which
            // showError depends on.
            if (params.iconRes != 0) {
                val icon = ImageView(context)
                icon.setImageResource(params.iconRes)
                box.addView(icon, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
            val text = TextView(context)
            text.text = params.message
            text.gravity = Gravity.CENTER
            val textParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textParams.topMargin = (12 * density).toInt()
            box.addView(text, textParams)
            var button: View? = null
            // The button is added if either a label or a listener is given; a missing label falls
            // back to the default retry text.
            if (params.buttonText != null || params.onButtonClick != null) {
                val b = Button(context)
                b.text = params.buttonText ?: "重试"
                b.setOnClickListener(params.onButtonClick)
                val buttonParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                buttonParams.topMargin = (16 * density).toInt()
                box.addView(b, buttonParams)
                button = b
            }
            // Inside a FrameLayout the box wraps its content and is centered by the layout
            // gravity; in other groups it fills the parent, and its own CENTER gravity centers the
            // children.
            val boxParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            if (group is FrameLayout) {
                group.addView(box, boxParams)
            } else {
                group.addView(box, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                box.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Returned so that PageStateLayout can expose the error pane's button as retryView.
            return button
        }
    }

    /**
     * Because the companion is a StateLayoutController, show(...) can be called unqualified inside
     * this class and its nested classes, as PageStateLayout's init does.
     */
    companion object Companion : StateLayoutController()

    /**
     * 数据视图外的状态布局: 加载中 / 失败(带重试按钮) / 空数据 / 内容, 按 flags 启用
     */
    class PageStateLayout(context: Context, private val flags: Int) : FrameLayout(context) {
        private var dataView: View? = null
        /**
         * Each pane exists only if its bit is set: for flags 6 (2 + 4) there are error and empty
         * panes but no loading view.
         */
        private val loadingView: ProgressBar? = if (flags and 1 != 0) ProgressBar(context) else null
        private val errorView: FrameLayout? = if (flags and 2 != 0) FrameLayout(context) else null
        private val emptyView: FrameLayout? = if (flags and 4 != 0) FrameLayout(context) else null
        /**
         * Changed by onConfigurationEmptyOption before applyEmptyOption draws the empty pane.
         */
        internal val emptyOption = StateOption(0, "暂无数据")

        /**
         * 失败状态的重试按钮; 没有启用失败状态时为 null
         */
        var retryView: View? = null
            private set

        /**
         * All panes start GONE; setDataView later inserts the data view at index 0, so the panes
         * are drawn above it and it stays visible by default.
         */
        init {
            errorView?.let {
                it.visibility = View.GONE
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                // The retry button is created without a listener; callers attach their own through
                // retryView.
                retryView = show(it, StateLayoutParams(0, "加载失败", "重试", null))
            }
            emptyView?.let {
                it.visibility = View.GONE
                addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
            loadingView?.let {
                it.visibility = View.GONE
                addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }

        /**
         * The view must not have a parent yet: callers either pass the freshly inflated root or
         * remove the data view from its parent first.
         */
        internal fun setDataView(view: View) {
            dataView = view
            // 数据视图原有的参数(如 0dp + weight)留给状态布局本身, 在状态布局内铺满
            addView(view, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        internal fun applyEmptyOption() {
            // Redraws the empty pane from emptyOption, without a button.
            emptyView?.let { show(it, StateLayoutParams(emptyOption.iconRes, emptyOption.message, null, null)) }
        }

        /**
         * Makes the given view VISIBLE and every other known view GONE; for example,
         * display(errorView) hides the data view, the loading view and the empty pane.
         */
        private fun display(shown: View?) {
            dataView?.visibility = if (shown === dataView) View.VISIBLE else View.GONE
            loadingView?.visibility = if (shown === loadingView) View.VISIBLE else View.GONE
            errorView?.visibility = if (shown === errorView) View.VISIBLE else View.GONE
            emptyView?.visibility = if (shown === emptyView) View.VISIBLE else View.GONE
        }

        fun showLoading() {
            // Without a loading view this does nothing, and the current pane stays visible.
            if (loadingView != null) display(loadingView)
        }

        fun showContent() {
            display(dataView)
        }

        fun showEmpty() {
            // Without an empty pane the content is shown instead.
            if (emptyView != null) display(emptyView) else display(dataView)
        }

        /**
         * 没有启用失败状态时显示内容
         */
        fun showError(message: String?) {
            // With the error state disabled, the content is shown and the message is dropped.
            val v = errorView
            if (v == null) {
                display(dataView)
                return
            }
            ((v.getChildAt(0) as? ViewGroup)?.getChildAt(0) as? TextView)?.text = message ?: "加载失败"
            // The path reaches the TextView because the error box was built with iconRes 0, which
            // makes the text the first child of the first child; if that structure differs, the
            // safe casts skip the update.
            display(v)
        }
    }
}
