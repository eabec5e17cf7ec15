/*
 * Adds paging to the common presenter. A lazily created page parameter stands in for
 * currentAction, so every request carries the current page number and size. refresh resets to the
 * first page, loadMore moves one page ahead, and a failed load moves back. transformData merges
 * each page into the data loaded so far. The loading and gotAllData flags decide whether loadMore
 * may start another request.
 */
package com.veldevik.candidate.ui.base.presenter

import android.view.View
import com.veldevik.candidate.data.domain.exception.ApiException
import com.veldevik.candidate.data.proxy.ActionParameter
import com.veldevik.candidate.data.proxy.IdActionDataProxy
import com.veldevik.candidate.data.proxy.PageActionParameter
import com.veldevik.candidate.data.proxy.ProxyFactory
import com.veldevik.candidate.ui.base.delegate.CommonListWrapperDelegate
import io.reactivex.Observable

/**
 * 分页列表界面: 每页数据 W 经 [addMoreData] 并入已加载的数据([getInitialData]),
 * 再经 [transformUIData] 变为列表项交给列表代理. [isEnablePage] 为 false 时只加载一页.
 * 一页少于 pageSize 条([isLastPage])或 [checkIfGotAllData] 为 true 时不再加载下一页.
 */
abstract class CommonListWrapperFragmentPresenter<V : CommonListWrapperDelegate<VC, I, LIST>, VC : CommonListWrapperDelegate.CommonListWrapperDelegateCallback<I>, ID, I, W, LIST> :
    CommonFragmentPresenter<V, VC, ID, W, LIST>() {

    /**
     * When false, transformData always sets gotAllData, so loadMore never runs.
     */
    protected open val isEnablePage: Boolean = true

    protected open val pageSize: Int = PageActionParameter.DEFAULT_PAGE_SIZE

    /**
     * Lazy, so an overridden pageSize is read after the subclass has finished initialising.
     */
    private val pageAction: PageActionParameter by lazy {
        val factory: PageActionParameter.Companion = PageActionParameter.Companion
        factory.create(true, pageSize)
    }

    /**
     * Everything loaded so far, merged. It is null until the first successful page, and loadMore
     * waits for it.
     */
    private var initialDataField: Any? = null

    private var gotAllData = false

    private var loading = false

    /**
     * Reads always return pageAction, and assignments have no effect, so requests always carry the
     * page parameter.
     */
    override var currentAction: ActionParameter
        get() = pageAction
        set(value) {}

    /**
     * The !! means this throws if pageAction has no pages.
     */
    private val currentPage: Int
        get() = pageAction.pages!!.page

    protected abstract fun onListItemClick(position: Int, item: I)

    protected abstract fun onListItemLongClick(position: Int, item: I)

    protected abstract fun onListItemChildClick(position: Int, view: View, item: I)

    /**
     * 已加载的全部数据转为列表项
     */
    protected abstract fun transformUIData(page: Int, data: W): LIST

    protected abstract fun getApiObservable(id: ID, page: Int, size: Int): Observable<W>

    override fun createDataProxy(): IdActionDataProxy<ID, W> =
        ProxyFactory.INSTANCE.createPageIdActionProxy<ID, W> { id, pages -> getApiObservable(id, pages.page, pages.size) }

    /**
     * Final, so the base class's unpaged path also asks for the page and size currently held in
     * pageAction.
     */
    final override fun getApiObservable(id: ID): Observable<W> {
        val pages = pageAction.pages!!
        return getApiObservable(id, pages.page, pages.size)
    }

    /**
     * 新一页的数据并入已加载的数据; 默认以新数据替换
     */
    protected open fun addMoreData(initialData: W, data: W): W = data

    /**
     * 本页之后是否已没有数据; 默认: W 为列表时按 [isLastPage] 判断
     */
    protected open fun checkIfGotAllData(data: W): Boolean = (data as? List<*>)?.let { isLastPage(it) } ?: true

    /**
     * With a page size of 20, a page of 20 items returns false and a page of 7 returns true.
     */
    fun isLastPage(list: List<*>): Boolean = list.size < pageAction.pages!!.size

    fun isAllDataLoaded(list: List<*>): Boolean = isLastPage(list)

    /**
     * 已加载的全部数据; 尚未加载时不可读取
     */
    @Suppress("UNCHECKED_CAST")
    fun getInitialData(): W = initialDataField as W

    @Suppress("UNCHECKED_CAST")
    override fun transformData(id: ID, data: W): LIST {
        // On the first page, or before anything is loaded, the new page replaces old data, so a
        // refresh discards earlier pages.
        val merged = if (currentPage == PageActionParameter.FIRST_PAGE || initialDataField == null) {
            data
        } else {
            addMoreData(initialDataField as W, data)
        }
        initialDataField = merged
        // gotAllData is judged on the new page alone, not on the merged data.
        gotAllData = !isEnablePage || checkIfGotAllData(data)
        // 每次都由全部数据生成列表, 以第一页的形式
        return transformUIData(PageActionParameter.FIRST_PAGE, merged)
    }

    override fun onLoadSuccess(id: ID, act: ActionParameter, w: W) {
        // Cleared before super so a later loadMore is allowed even if a subclass intercepts the
        // result.
        loading = false
        super.onLoadSuccess(id, act, w)
    }

    override fun onLoadFailed(id: ID, act: ActionParameter, e: ApiException) {
        loading = false
        // 下一页失败时回到已加载的页, 以便再次加载
        if (currentPage > PageActionParameter.FIRST_PAGE) {
            pageAction.pages!!.page = currentPage - 1
        }
        super.onLoadFailed(id, act, e)
    }

    /**
     * 从第一页重新加载
     */
    override fun refresh(showProgress: Boolean) {
        // The page is reset before the request is sent, since request reads currentAction. loading
        // is set so loadMore does not overlap this reload.
        pageAction.pages!!.page = PageActionParameter.FIRST_PAGE
        gotAllData = false
        loading = true
        super.refresh(showProgress)
    }

    /**
     * 列表中正显示的列表项; 视图尚未创建时为 null
     */
    fun getCurrentItems(): List<I>? = getViewDelegate()?.adapter?.items

    /**
     * 加载下一页
     */
    fun loadMore() {
        // Skips when paging is off, the last page was reached, a load is running, or nothing has
        // loaded yet.
        if (!isEnablePage || gotAllData || loading || initialDataField == null) {
            return
        }
        loading = true
        // The counter is advanced before request, which reads it through currentAction.
        pageAction.pages!!.page = currentPage + 1
        request(initialRequestId)
    }

    /**
     * Uses refresh rather than loadData, so the first load also starts from the first page with
     * clean flags.
     */
    override fun onSetup() {
        if (setupMode and SETUP_LOAD != 0) {
            getViewDelegate()?.showLoading()
            refresh(false)
        }
    }

    /**
     * 列表代理回调: 列表项点击与加载更多
     */
    open inner class ListWrapperCallback : BasePresenterCallback(), CommonListWrapperDelegate.CommonListWrapperDelegateCallback<I> {
        override fun onListItemClick(position: Int, item: I) {
            this@CommonListWrapperFragmentPresenter.onListItemClick(position, item)
        }

        override fun onListItemLongClick(position: Int, item: I) {
            this@CommonListWrapperFragmentPresenter.onListItemLongClick(position, item)
        }

        override fun onListItemChildClick(position: Int, view: View, item: I) {
            this@CommonListWrapperFragmentPresenter.onListItemChildClick(position, view, item)
        }

        override fun onLoadMore() {
            loadMore()
        }

        /**
         * 搜索框被清空: 从第一页重新加载
         */
        open fun onSearchCleared(showProgress: Boolean) {
            refresh(showProgress)
        }
    }
}
