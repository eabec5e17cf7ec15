/*
 * Base presenter for create/edit fragments: it adds a save menu, checks the data before saving,
 * and keeps a local draft for create pages through a cache proxy. onCreate reads the create flag
 * from the fragment arguments. On a create page, onSetup loads any cached draft into the view, and
 * onDestroy saves the page's data as a draft when it is cacheable. A successful save removes the
 * draft, returns the saved data as the activity result and finishes the page. Subclasses supply
 * updateRequester and the view delegate types.
 */
package com.veldevik.candidate.ui.base.presenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.veldevik.candidate.R
import com.veldevik.candidate.data.core.Api
import com.veldevik.candidate.data.domain.exception.ApiException
import com.veldevik.candidate.data.domain.model.cache.CacheAble
import com.veldevik.candidate.data.domain.model.description.MeetCondition
import com.veldevik.candidate.data.proxy.ActionParameter
import com.veldevik.candidate.data.proxy.IdActionDataProxy
import com.veldevik.candidate.data.proxy.IdDataProxy
import com.veldevik.candidate.data.proxy.ProxyFactory
import com.veldevik.candidate.dialog.DialogHelper
import com.veldevik.candidate.dialog.FeedbackUtil
import com.veldevik.candidate.ui.base.delegate.EditViewDelegate
import java.io.Serializable

abstract class EditFragmentPresenter<VD : EditViewDelegate<VC, D>, VC : EditViewDelegate.EditViewDelegateCallback<D>, D>
        : CommonFragmentPresenter<VD, VC, D, D, D>()
        where D : CacheAble, D : MeetCondition {

    // 用于标识修改还是新增页面
    protected var isCreatePage = false
        private set

    /**
     * Fixed at 19, so onSetup takes the loadData branch only if a subclass overrides this value.
     */
    override val setupMode: Int = 19

    /**
     * One lazy proxy serves load, save and remove; each caller sets the item's action before
     * requesting, and the success handler reacts only to loads.
     */
    private val editCacheProxy: IdDataProxy<D, D> by lazy {
        ProxyFactory.INSTANCE.createIdProxy<D, D> { Api.INSTANCE.common.handleAction(it) }.bind(this@EditFragmentPresenter)
                .onSuccess { id: D, data: D ->
                    if (id.action === CacheAble.ActionType.ACTION_LOAD) {
                        // A returned instance identical to the one sent is not pushed again; only
                        // a different object clears the view and refills it.
                        if (id !== data) {
                            getViewDelegate()!!.clearData()
                            getViewDelegate()!!.setInitialData(data, true)
                        }
                    }
                }.onFailed { _: D, _: ApiException -> }
    }

    /**
     * @param data
     * @param isCache  数据是否是cache的，本地数据
     */
    abstract fun updateRequester(data: D, isCache: Boolean)

    /**
     * 删除缓存
     *
     * @param d
     */
    protected fun removeCache(d: D?) {
        if (d != null) {
            // The page's data object itself is changed, so its action stays REMOVE after the
            // request.
            d.action = CacheAble.ActionType.ACTION_REMOVE
            editCacheProxy.request(d)
        }
    }

    protected fun cacheEnable(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args: Bundle? = arguments
        // A missing arguments bundle or missing key both mean create mode.
        isCreatePage = args?.getBoolean(keyCreatePage, true) ?: true
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater!!.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return if (item!!.itemId == R.id.menu_save) {
            onSaveMenuClick()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSetup() {
        if (setupMode != 19) {
            loadData()
        } else if (cacheEnable() && isCreatePage) {
            // 新增页面先读取本地缓存
            val d: D = data
            // The page's own data object is sent as the load request, so a cached draft replaces
            // what the view shows.
            d.requestCode = 105
            d.action = CacheAble.ActionType.ACTION_LOAD
            editCacheProxy.request(d)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (cacheEnable()) {
            // Runs after super.onDestroy; only create pages with cacheable data leave a draft
            // behind.
            val d: D = data
            if (saveCacheEnable(d)) {
                saveCache(d)
            }
        }
    }

    protected fun saveCacheEnable(d: D?): Boolean {
        // Elvis binds tighter than &&, so this is isCreatePage && (d?.isCacheable ?: false); a
        // null item gives false.
        return isCreatePage && d?.isCacheable ?: false
    }

    protected fun onSaveMenuClick() {
        // A non-empty message means a condition is unmet: it is shown as an alert and nothing is
        // saved.
        val name: String = data.isMeetCondition()
        if (TextUtils.isEmpty(name)) {
            // The progress dialog opened here is hidden in onSaveSuccess.
            DialogHelper.showProgress(context)
            save()
        } else {
            FeedbackUtil.showAlert(name)
        }
    }

    protected fun saveCache(d: D) {
        d.action = CacheAble.ActionType.ACTION_SAVE
        editCacheProxy.request(d)
    }

    protected override fun <ACTION : ActionParameter> onCreateDataCallback():
            IdActionDataProxy.IdActionDataCallback<D, ACTION, D> = EditDataLoadCallbackImpl()

    inner class EditDelegateCallbackImpl : BasePresenterCallback(), EditViewDelegate.EditViewDelegateCallback<D> {
        // Gives the view delegate the create flag and the presenter's live data object.
        override fun isCreate(): Boolean = isCreatePage
        override fun getData(): D = this@EditFragmentPresenter.data
    }

    inner class EditDataLoadCallbackImpl<ACTION : ActionParameter>
        : ViewCallback<ACTION>() {

        override fun onSaveSuccess(id: D, action: ACTION, data: D) {
            DialogHelper.hideProgress(context)
            if (cacheEnable() && isCreatePage) {
                // The draft is removed on save, and the data is marked as not cached.
                removeCache(id)
                this@EditFragmentPresenter.data.setCached(false)
            }
            super.onSaveSuccess(id, action, data)
            FeedbackUtil.showSuccess("保存成功！")
            val success = Intent()
            // Stored under the key that getResultData reads back in the calling screen.
            success.putExtra(keyResultData, data)
            requireActivity().setResult(Activity.RESULT_OK, success)
            finish()
        }

        override fun onSaveFailure(id: D, action: ACTION, e: ApiException) {
            super.onSaveFailure(id, action, e)
            FeedbackUtil.showWarning("保存失败！")
        }
    }

    companion object {

        private val keyCreatePage = "key_is_create_position_page"
        private val keyResultData = "key_result_data"
        fun <T : Serializable> getResultData(data: Intent): T {
            // The cast is unchecked, so the caller's T must match the saved data's type.
            return data.getSerializableExtra(keyResultData) as T
        }

        fun putCreatePage(intent: Intent, createMode: Boolean) {
            // Writes the flag under the same key that onCreate reads from the fragment arguments.
            intent.putExtra(keyCreatePage, createMode)
        }
    }
}
