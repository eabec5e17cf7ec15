/*
 * Presents a searchable list for picking one certificate, specialty or school and returns the
 * choice to the launching activity. The host passes a SelectType through createArguments, and that
 * type picks both the search hint and the Api query. Each search stores the term and reloads the
 * list. The user either taps a listed Dict or confirms the typed text, which is wrapped in a
 * SimpleDict. Both paths put the value under the same extra, set RESULT_OK and finish, and
 * getSelectedDict reads it back.
 */
package com.veldevik.candidate.ui.resume

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import com.veldevik.candidate.data.core.Api
import com.veldevik.candidate.data.domain.model.dict.Dict
import com.veldevik.candidate.data.domain.model.dict.SimpleDict
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter
import com.veldevik.candidate.ui.base.search.SearchablePage
import com.veldevik.candidate.ui.base.search.Searcher
import com.veldevik.candidate.ui.resume.cell.KeywordSelectorCell as ResumeEditSelectorCell
import io.reactivex.Observable

class ResumeEditSelectorFragment :
        ItemListFragmentPresenter<ResumeEditSelectorDelegate, ResumeEditSelectorDelegate.Callback, String, ResumeEditSelectorCell, List<Dict>>(), SearchablePage {

    companion object {
        private const val SELECT_TYPE_KEY = "key_select_type"
        private const val SELECTED_DATA_KEY = "key_selected_data"

        fun createArguments(selectType: SelectType): Bundle =
                Bundle().apply {
                    putSerializable(SELECT_TYPE_KEY, selectType)
                }

        /**
         * Call only on a result from this screen, because a missing extra makes the cast to
         * non-null Dict throw.
         */
        fun getSelectedDict(intent: Intent): Dict = intent.getSerializableExtra(SELECTED_DATA_KEY) as Dict

    }

    /**
     * Holds the latest search term, and is empty until the first search.
     */
    private var currentKeyWord: String = ""
    /**
     * Requires arguments built by createArguments before first use, otherwise the non-null
     * assertion throws.
     */
    private val selectType: SelectType by lazy {
        arguments!!.getSerializable(SELECT_TYPE_KEY) as SelectType
    }

    override val viewCallback: ResumeEditSelectorDelegate.Callback by lazy { ResumeEditSelectorDelegateCallback() }


    override val isEnablePage: Boolean
        get() = false

    private inner class ResumeEditSelectorDelegateCallback : ItemListCallback(), ResumeEditSelectorDelegate.Callback {}

    override fun onActionDown(key: String) {
        activity?.run {
            val resultIntent = Intent()
            // Typed text becomes a Dict through the factory, so callers get the same type as from
            // a list tap.
            resultIntent.putExtra(SELECTED_DATA_KEY, SimpleDict.FACTORY.create(key))
            setResult(Activity.RESULT_OK, resultIntent)
        }
        activity?.finish()
    }

    override fun onInitSearchPage(searcher: Searcher) {
    }

    override fun onSearch(searchKey: String) {
        // The term is stored before the reload so that initialRequestId and the new cells both see
        // it.
        currentKeyWord = searchKey
        loadData()
    }

    override fun onCancel() {
    }

    override fun getSearchHint(): String {
        return when (selectType) {
            SelectType.CERTIFICATE -> "请输入证书名称"
            SelectType.SPECIALTY -> "请输入专业名称"
            SelectType.SCHOOL -> "请输入学校名称"
        }
    }

    /**
     * The term arrives as id, and page and size do not affect the query.
     */
    override fun getApiObservable(id: String, page: Int, size: Int): Observable<List<Dict>> {
        return when (selectType) {
            SelectType.CERTIFICATE -> Api.INSTANCE.logic.certificates(id)
            SelectType.SPECIALTY -> Api.INSTANCE.logic.specialties(id)
            SelectType.SCHOOL -> Api.INSTANCE.logic.schools(id)
        }
    }


    override val initialRequestId: String
        get() = currentKeyWord

    override fun getInputFilter(): Array<InputFilter> = arrayOf(InputFilter.LengthFilter(20))


    override fun onInterceptListItemClick(position: Int, item: ResumeEditSelectorCell): Boolean {
        activity?.run {
            val resultIntent = Intent()
            resultIntent.putExtra(SELECTED_DATA_KEY, item.item)
            setResult(Activity.RESULT_OK, resultIntent)
        }
        activity?.finish()
        // Returning true marks the click as handled.
        return true
    }

    override fun transformUIData(page: Int, itemList: MutableList<ResumeEditSelectorCell>, data: List<Dict>) {
        // Appends the cells, each tagged with the term that was current when it was mapped.
        itemList.addAll(data.map { ResumeEditSelectorCell(currentKeyWord, it) })
    }

    override fun IME_OPTIONS(): Int {
        return EditorInfo.IME_ACTION_DONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
