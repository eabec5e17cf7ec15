/*
 * Loads data for a request id through a lazily created proxy and routes each result through a
 * callback into onLoadSuccess or onLoadFailed, which update the view delegate. The proxy is
 * created on the first request and registered in the owner list at that moment. onDestroy unbinds
 * every registered proxy. The progress dialog and the last shown data are kept in private fields
 * shared by the request and result paths. A request shows the dialog only when asked to, and only
 * this class's result handling closes it.
 */
package com.veldevik.candidate.ui.base.presenter

import android.app.Activity
import com.veldevik.candidate.data.domain.exception.ApiException
import com.veldevik.candidate.data.proxy.ActionParameter
import com.veldevik.candidate.data.proxy.IdActionDataProxy
import com.veldevik.candidate.data.proxy.ProxyFactory
import com.veldevik.candidate.data.proxy.ProxyOwner
import com.veldevik.candidate.data.proxy.UnBounder
import com.veldevik.candidate.dialog.DialogHelper
import com.veldevik.candidate.dialog.FeedbackUtil
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate
import io.reactivex.Observable

/**
 * 按请求 id(ID) 加载数据的界面: [getApiObservable] 取得数据 W, 经 [transformData] 变为 D 后交给视图代理.
 * 加载结果先交给 [onInterceptLoadSuccess] / [onInterceptLoadFailed], 返回 false 时才由本类显示.
 * 请求时 showProgress 为 true 则显示加载对话框, 本类显示结果时关闭它; 拦截结果的子类自行关闭.
 *
 * setupMode 中含 [SETUP_LOAD] 时, 视图代理绑定后即以 [initialRequestId] 加载.
 */
abstract class CommonFragmentPresenter<VD : CommonViewDelegate<VC, D>, VC : CommonViewDelegate.CommonViewDelegateCallback, ID, W, D> :
    BaseFragmentPresenter<VD, VC>(), ProxyOwner {

    /**
     * 首次加载及刷新使用的请求 id
     */
    abstract val initialRequestId: ID

    /**
     * A bit set tested in onSetup. The default 7 contains SETUP_LOAD, because 7 and 4 = 4, so
     * subclasses load on binding unless they clear that bit.
     */
    protected open val setupMode: Int = SETUP_DEFAULT

    /**
     * Holds every proxy passed to attachToOwner, including dataProxy. All of them are unbound and
     * dropped in onDestroy.
     */
    private val proxies = ArrayList<UnBounder>()

    /**
     * Null until the first success that is not intercepted. Reading data before that casts null to
     * D.
     */
    private var dataField: Any? = null

    /**
     * True only while a dialog opened by request is showing. hideProgress checks it, so a dialog
     * this class did not open is never closed here, and a second close is skipped.
     */
    private var showingProgress = false

    /**
     * 当前请求的参数
     */
    protected open var currentAction: ActionParameter = defaultAction()

    /**
     * 最近一次显示的数据; 尚未加载时不可读取
     */
    @Suppress("UNCHECKED_CAST")
    val data: D
        get() = dataField as D

    /**
     * Lazy, so a subclass's onCreateDataCallback is called on the first request rather than while
     * this base class is being constructed.
     */
    private val dataCallback: IdActionDataProxy.IdActionDataCallback<ID, ActionParameter, W> by lazy {
        onCreateDataCallback<ActionParameter>()
    }

    /**
     * Built on first use. also registers it through attachToOwner, so the same instance is unbound
     * in onDestroy.
     */
    private val dataProxy: IdActionDataProxy<ID, W> by lazy {
        createDataProxy().also { attachToOwner(it) }
    }

    protected abstract fun getApiObservable(id: ID): Observable<W>

    /**
     * 执行请求的 proxy; 默认以 [getApiObservable] 取数据
     */
    protected open fun createDataProxy(): IdActionDataProxy<ID, W> =
        ProxyFactory.INSTANCE.createIdActionProxy<ID, W> { getApiObservable(it) }

    /**
     * 请求结果转为交给视图代理的数据; 默认原样使用
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun transformData(id: ID, data: W): D = data as D

    /**
     * 返回 true 表示已自行处理加载成功
     */
    protected open fun onInterceptLoadSuccess(id: ID, act: ActionParameter, d: W): Boolean = false

    /**
     * 返回 true 表示已自行处理加载失败
     */
    protected open fun onInterceptLoadFailed(id: ID, act: ActionParameter, e: ApiException): Boolean = false

    /**
     * The default is a ViewCallback, which forwards both outcomes to onLoadSuccess and
     * onLoadFailed.
     */
    protected open fun <ACTION : ActionParameter> onCreateDataCallback(): IdActionDataProxy.IdActionDataCallback<ID, ACTION, W> =
        ViewCallback()

    override fun attachToOwner(proxy: UnBounder) {
        proxies.add(proxy)
    }

    /**
     * super runs first so the delegate is bound before onSetup reads it through getViewDelegate.
     */
    override fun onViewDelegateBound(vd: VD) {
        super.onViewDelegateBound(vd)
        onSetup()
    }

    /**
     * 视图代理绑定后调用
     */
    protected open fun onSetup() {
        // With the default setupMode of 7 this test passes. The view shows its loading state
        // before the request goes out.
        if (setupMode and SETUP_LOAD != 0) {
            getViewDelegate()?.showLoading()
            loadData()
        }
    }

    /**
     * 以 id 请求; showProgress 为 true 时显示加载对话框
     */
    fun request(id: ID, showProgress: Boolean) {
        if (showProgress) {
            // The flag is set before the dialog is shown, so a result arriving at any later point
            // knows to close it.
            showingProgress = true
            DialogHelper.showProgress(context)
        }
        // currentAction is read again on every request, so a subclass that overrides it, such as a
        // paging presenter, sends its current parameters each time.
        dataProxy.request(id, currentAction, dataCallback)
    }

    /**
     * Every overload except loadData(Boolean) and refresh passes false, so no progress dialog is
     * shown.
     */
    fun request(id: ID) = request(id, false)

    fun loadData() = request(initialRequestId, false)

    fun loadData(showProgress: Boolean) = request(initialRequestId, showProgress)

    fun loadData(id: ID) = request(id, false)

    /**
     * 以 [initialRequestId] 重新加载
     */
    open fun refresh(showProgress: Boolean) {
        loadData(showProgress)
    }

    /**
     * 提交 id 对应的数据
     */
    fun submitData(id: ID) = request(id, false)

    /**
     * 提交当前页面的数据
     */
    fun save() = submitData(initialRequestId)

    /**
     * 发出确认请求
     */
    fun requestConfirm(showProgress: Boolean) = loadData(showProgress)

    /**
     * 确认流程结束, 关闭页面
     */
    fun finishConfirm() = finish()

    /**
     * 确认 question 后删除 id 所指的内容(delete): 成功时以 RESULT_OK 关闭页面, 失败时提示
     */
    protected fun confirmDelete(question: String, id: Long, delete: (Long) -> Observable<Boolean>) {
        // Nothing happens if the user declines. The delete call runs only when sure is true.
        DialogHelper.showConfirmDialog(requireActivity(), question, "删除", "取消") { sure ->
            if (sure) {
                DialogHelper.showProgress(context, true, "请稍候...")
                // The id passed to request below is the one handed to delete. Both outcomes close
                // the wait dialog first.
                ProxyFactory.INSTANCE.createIdProxy(delete).bind(this).onSuccess { _, _ ->
                    DialogHelper.hideProgress(context)
                    FeedbackUtil.showSuccess("删除成功！")
                    // The result is set before finish so the calling activity receives RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    finish()
                }.onFailed { _, e ->
                    DialogHelper.hideProgress(context)
                    FeedbackUtil.showAlert(e.errorMessage)
                }.request(id)
            }
        }
    }

    /**
     * 返回上一页
     */
    fun goBack() {
        // When the fragment is not attached, activity is null and nothing happens.
        activity?.onBackPressed()
    }

    /**
     * Closes the dialog only if request opened it, then clears the flag so later results do not
     * close it again.
     */
    private fun hideProgress() {
        if (showingProgress) {
            showingProgress = false
            DialogHelper.hideProgress(context)
        }
    }

    /**
     * 未被拦截的加载成功: 数据交给视图代理
     */
    protected open fun onLoadSuccess(id: ID, act: ActionParameter, w: W) {
        // An intercepting subclass takes over completely. The dialog stays open, dataField is not
        // updated and the view is not touched.
        if (onInterceptLoadSuccess(id, act, w)) {
            return
        }
        hideProgress()
        val d = transformData(id, w)
        // Stored before the view is updated, so data can be read even when no view delegate is
        // bound.
        dataField = d
        getViewDelegate()?.let {
            it.showContent()
            it.setInitialData(d)
        }
    }

    /**
     * 未被拦截的加载失败: 视图代理显示失败状态
     */
    protected open fun onLoadFailed(id: ID, act: ActionParameter, e: ApiException) {
        // As with success, intercepting skips closing the dialog and showing the error state.
        if (onInterceptLoadFailed(id, act, e)) {
            return
        }
        hideProgress()
        getViewDelegate()?.showErrorState(e.errorMessage)
    }

    /**
     * Unbinding every proxy after super.onDestroy keeps stale results from reaching a destroyed
     * view. The list is cleared so no proxy is unbound twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        for (proxy in proxies) {
            proxy.unbind(true)
        }
        proxies.clear()
    }

    /**
     * 视图代理回调: 下拉刷新与重试
     */
    open inner class BasePresenterCallback : CommonViewDelegate.CommonViewDelegateCallback {
        override fun onRefresh(showProgress: Boolean) {
            refresh(showProgress)
        }

        /**
         * The loading state is shown first, and the reload runs without a dialog.
         */
        override fun onRetry() {
            getViewDelegate()?.showLoading()
            refresh(false)
        }
    }

    /**
     * [BasePresenterCallback] 的另一名称
     */
    open inner class CommonDelegateCallbackImpl : BasePresenterCallback()

    /**
     * 数据请求的结果回调, 交给 [onLoadSuccess] / [onLoadFailed]
     */
    open inner class ViewCallback<A : ActionParameter> : IdActionDataProxy.IdActionDataCallback<ID, A, W> {
        override fun onSaveSuccess(id: ID, action: A, data: W) {
            onLoadSuccess(id, action, data)
        }

        override fun onSaveFailure(id: ID, action: A, e: ApiException) {
            onLoadFailed(id, action, e)
        }
    }

    companion object {
        /**
         * Used for the initial value of currentAction.
         */
        private fun defaultAction(): ActionParameter {
            val factory: ActionParameter.Companion = ActionParameter.Companion
            return factory.default
        }

        /**
         * setupMode 标志: 视图代理绑定后立即加载
         */
        const val SETUP_LOAD = 4

        /**
         * Has the SETUP_LOAD bit (4) set, along with bits 1 and 2.
         */
        const val SETUP_DEFAULT = 7

        /**
         * One shared object, so defaultRequestId and emptyRequestId always return the same
         * instance and compare equal.
         */
        private val DEFAULT_REQUEST_ID = Any()

        /**
         * 无需参数的请求共用的 id
         */
        @JvmStatic
        val defaultRequestId: Any
            get() = DEFAULT_REQUEST_ID

        /**
         * Returns the same instance as defaultRequestId.
         */
        @JvmStatic
        val emptyRequestId: Any
            get() = DEFAULT_REQUEST_ID

        /**
         * 新的请求 id, 与其它 id 都不相等
         */
        @JvmStatic
        fun newRequestId(): Any = Any()

        /**
         * Same as newRequestId: a fresh Any that equals no other id.
         */
        @JvmStatic
        fun generateRequestId(): Any = newRequestId()

        /**
         * loadData(showProgress) 的默认参数形式: mask 第 1 位表示 showProgress 取默认值 false
         */
        @JvmStatic
        fun `loadData$default`(presenter: CommonFragmentPresenter<*, *, *, *, *>, showProgress: Boolean, mask: Int, marker: Any?) {
            // With mask 1 the passed showProgress is ignored and loadData(false) runs. With mask
            // 0, loadData(true) shows the dialog.
            presenter.loadData(if (mask and 1 != 0) false else showProgress)
        }

        /**
         * request(id) 的默认参数形式: mask 第 1 位表示 id 取 initialRequestId
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `request$default`(presenter: CommonFragmentPresenter<*, *, *, *, *>, id: Any?, mask: Int, marker: Any?) {
            // The cast lets an id of unknown type be passed on. With bit 1 set, the presenter's
            // own initialRequestId is used instead.
            val p = presenter as CommonFragmentPresenter<*, *, Any?, *, *>
            p.request(if (mask and 1 != 0) p.initialRequestId else id)
        }
    }
}
