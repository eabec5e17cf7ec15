package com.veldevik.candidate.ui.base.delegate

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.veldevik.candidate.flyweight.decoration.DecorationStyles
import com.veldevik.candidate.ui.base.callback.ItemEventListener
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallback
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallbackImpl
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import com.veldevik.candidate.ui.base.viewholder.ItemViewHolder
import com.veldevik.candidate.widget.FixedRefreshLayout

/**
 * 列表代理: 初始数据 W 经 [extractInitialDataList] 变为列表项 I, 显示在 RecyclerView 中.
 * RecyclerView 取自 dataViewId 对应的视图(或其中第一个 RecyclerView); 子类不给布局时,
 * 使用代码生成的下拉刷新 + RecyclerView 布局. 下拉刷新交给 onRefresh, 滑到底部交给 onLoadMore,
 * 列表项的点击交给 onListItemClick / onListItemLongClick / onListItemChildClick.
 */
abstract class CommonListWrapperDelegate<VC : CommonListWrapperDelegate.CommonListWrapperDelegateCallback<I>, I, W> :
    CommonViewDelegate<VC, W>(), ItemBindingCallback.HolderProvider<I, ItemViewHolder<I>>, ItemEventListener<I> {

    /**
     * onRefresh, called from pull-to-refresh, is inherited from CommonViewDelegateCallback.
     */
    interface CommonListWrapperDelegateCallback<I> : CommonViewDelegate.CommonViewDelegateCallback {
        fun onListItemClick(position: Int, item: I)

        fun onListItemLongClick(position: Int, item: I)

        fun onListItemChildClick(position: Int, view: View, item: I)

        /**
         * 列表滑到最后一项时调用
         */
        fun onLoadMore()

        /**
         * 为 true 时列表滑到末尾附近时绑定的列表项交给 [onSwipeEnabledChanged]; 默认为 false
         */
        val isSwipeEnabled: Boolean
            get() = false

        /**
         * 列表项 item 被滑动
         */
        fun onSwipeEnabledChanged(item: I) {}
    }

    /**
     * 适配器中的列表项
     */
    class ItemWrapper<T> {
        /**
         * Backing list of the adapter: setItems copies the new items into it in place.
         */
        val items: MutableList<T> = ArrayList()
    }

    /**
     * Set during onCreateView only for the built-in layout; otherwise set in presentView.
     */
    private var recyclerViewField: RecyclerView? = null

    /**
     * Non-null only when the list's direct parent is a SwipeRefreshLayout.
     */
    private var refreshLayout: SwipeRefreshLayout? = null

    /**
     * Built on first access, which normally happens in presentView after bindView, because
     * onCreateAdapter reads callback, which needs a bound presenter; it is also kept across
     * onDestroyView and reused when the view is created again.
     */
    private val adapterField: ItemBindingCallback<I, ItemViewHolder<I>> by lazy { createAdapter() }

    /**
     * 列表装饰; 为 null 时不加分割线
     */
    protected open val decorationOption: DecorationStyles.Options?
        get() = null

    /**
     * Throws until presentView or the built-in layout has set the field, and again after
     * onDestroyView.
     */
    val recyclerView: RecyclerView
        get() = recyclerViewField!!

    val adapter: ItemBindingCallback<I, ItemViewHolder<I>>
        get() = adapterField

    val itemBindingCallback: ItemBindingCallback<I, ItemViewHolder<I>>
        get() = adapterField

    val bindingCallback: ItemBindingCallback<I, ItemViewHolder<I>>
        get() = adapterField

    abstract override fun getUiItemType(position: Int, item: I): Int

    abstract fun createHolder(parent: ViewGroup, viewType: Int, l: ItemEventListener<I>?): ItemViewHolder<I>

    protected abstract fun extractInitialDataList(initialData: W): Collection<I>

    override fun createViewHolder(parent: ViewGroup, viewType: Int, itemEventListener: ItemEventListener<I>?): ItemViewHolder<I> =
        createHolder(parent, viewType, itemEventListener)

    protected open fun createAdapter(): ItemBindingCallback<I, ItemViewHolder<I>> = onCreateAdapter()

    /**
     * With swipe enabled and offset 2, the listener gets each item bound within the last three
     * rows: for 10 items, positions 7, 8 and 9.
     */
    protected open fun onCreateAdapter(): ItemBindingCallbackImpl<I, ItemViewHolder<I>> =
        ItemBindingCallbackImpl<I, ItemViewHolder<I>>(this, this, ItemWrapper()).also { adapter ->
            if (callback.isSwipeEnabled) adapter.setSwipeEnabledListener(0, 0, 0, 2) { item -> callback.onSwipeEnabledChanged(item) }
        }

    /**
     * The load-more check only runs with a LinearLayoutManager (or subclass), so any replacement
     * should keep that type for onLoadMore to fire.
     */
    protected open fun onCreateLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (getLayoutId() != 0) {
            // A subclass layout uses the base path, and the RecyclerView is searched for later in
            // presentView.
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // 没有布局时由代码生成: 可下拉刷新的 RecyclerView
        val refresh = FixedRefreshLayout(inflater.context)
        val list = RecyclerView(inflater.context)
        refresh.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val frame = android.widget.FrameLayout(inflater.context)
        frame.addView(refresh, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Recorded now so that presentView does not need to search the tree.
        recyclerViewField = list
        // Passing the frame on lets state wrapping apply; with dataViewId 0, the whole frame goes
        // inside the PageStateLayout.
        return onCreateView(frame, savedInstanceState)
    }

    /**
     * Depth-first search in child order that returns the first RecyclerView found, including the
     * view itself.
     */
    private fun findRecyclerView(view: View?): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    override fun presentView(viewPresenter: ViewPresenter<VC>, savedInstanceState: Bundle?) {
        super.presentView(viewPresenter, savedInstanceState)
        // Lookup order: the built-in list, then the first RecyclerView under the dataViewId view,
        // then the first in the whole root; if there is none, the final !! throws.
        val list = recyclerViewField
            ?: findRecyclerView(if (dataViewId != 0) rootView?.findViewById(dataViewId) else null)
            ?: findRecyclerView(rootView)!!
        recyclerViewField = list
        // A new layout manager is created on each call, because a RecyclerView's manager belongs
        // to that view alone.
        list.layoutManager = onCreateLayoutManager()
        decorationOption?.let { DecorationStyles.INSTANCE.setDecorationStyle(list, it) }
        // The cast succeeds for the default ItemBindingCallbackImpl, which is a
        // RecyclerView.Adapter; an override of createAdapter must return one too.
        list.adapter = adapterField as RecyclerView.Adapter<*>
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onRecyclerViewScrolled(recyclerView, dx, dy, recyclerView.scrollState)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                onRecyclerViewScrollStateChanged(recyclerView, newState)
            }
        })
        // Pull-to-refresh is wired only when the RecyclerView is a direct child of a
        // SwipeRefreshLayout, and each refresh calls onRefresh(false).
        val parent = list.parent
        if (parent is SwipeRefreshLayout) {
            refreshLayout = parent
            parent.setOnRefreshListener { callback.onRefresh(false) }
        }
    }

    /**
     * 列表滚动时调用
     */
    protected open fun onRecyclerViewScrolled(view: RecyclerView?, dx: Int, dy: Int, curState: Int) {}

    /**
     * 滚动停止且最后一项可见时请求更多数据
     */
    protected open fun onRecyclerViewScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // For example, with 20 items, stopping while position 19 is visible calls onLoadMore, and
        // stopping at 18 does not; an empty list never triggers it, and each new stop at the end
        // calls it again.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lm = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val count = adapterField.items.size
            if (count > 0 && lm.findLastVisibleItemPosition() >= count - 1) {
                callback.onLoadMore()
            }
        }
    }

    /**
     * 滚动到指定位置
     */
    open fun moveToPosition(position: Int) {
        recyclerView.scrollToPosition(position)
    }

    override fun setInitialData(data: W) {
        // Stops any refresh spinner before the new data replaces the list.
        refreshLayout?.isRefreshing = false
        val items = extractInitialDataList(data)
        adapterField.setItems(items)
        // An empty result shows the empty pane, or the content if the empty state is not enabled
        // in pageStateFlags.
        if (items.isEmpty()) {
            showEmptyState()
        } else {
            showContent()
        }
    }

    override fun onItemClick(position: Int, data: I) {
        callback.onListItemClick(position, data)
    }

    /**
     * The order of the arguments changes here: the callback takes the position before the view.
     */
    override fun onItemChildClick(view: View, position: Int, data: I) {
        callback.onListItemChildClick(position, view, data)
    }

    override fun onItemLongClick(position: Int, data: I) {
        callback.onListItemLongClick(position, data)
    }

    /**
     * super clears rootView first; these fields are then dropped so the next presentView searches
     * the new tree, while the adapter instance stays.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        recyclerViewField = null
        refreshLayout = null
    }
}
