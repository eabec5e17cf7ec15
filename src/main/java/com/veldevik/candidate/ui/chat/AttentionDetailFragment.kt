/*
 * Loads the positions for the ImUser passed in the fragment arguments and shows them as a paged
 * list that can be filtered by a Dict tag. Every page request is built from the one shared
 * initialRequestId, so a tag chosen through the view callback applies to all pages fetched after
 * the refresh. Loaded pages are merged into a single CompanyPositionsResp, which also supplies the
 * filter dictionaries.
 */
package com.veldevik.candidate.ui.chat

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.veldevik.candidate.data.core.Api
import com.veldevik.candidate.data.domain.message.AttentionDetailReq
import com.veldevik.candidate.data.domain.message.ImUser
import com.veldevik.candidate.data.domain.model.dict.Dict
import com.veldevik.candidate.data.model.CompanyPositionsResp
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter
import com.veldevik.candidate.ui.message.cell.AttentionDetailCell
import com.veldevik.candidate.ui.position.CompanyPositionsDelegate
import io.reactivex.Observable

class AttentionDetailFragment : ItemListFragmentPresenter<AttentionDetailDelegate, CompanyPositionsDelegate.Callback<AttentionDetailCell>, AttentionDetailReq, AttentionDetailCell, CompanyPositionsResp>() {
    override val initialRequestId: AttentionDetailReq by lazy {
        // The user must have been put into the arguments through putAttentionUser; the cast fails
        // if the extra is missing or is not an ImUser. Tags start as null.
        AttentionDetailReq(fragmentArguments.getParcelable<Parcelable>(ATTENTION_USER_ID_EXTRA) as ImUser, null)
    }

    override val viewCallback: CompanyPositionsDelegate.Callback<AttentionDetailCell> by lazy {
        AttentionDetailCallback()
    }

    /**
     * The page's view delegate, null while it has no view.
     */
    private val delegate: AttentionDetailDelegate?
        get() = getViewDelegate()

    private val fragmentArguments: Bundle
        get() = getArgumentBundle()

    /**
     * All pages loaded so far.
     */
    private val currentData: CompanyPositionsResp?
        get() = getInitialData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The delegate is null-safe here, so no user is bound if the view delegate is absent.
        delegate?.bindUser(initialRequestId.user)
    }

    override fun getApiObservable(id: AttentionDetailReq, page: Int, size: Int): Observable<CompanyPositionsResp> {
        return Api.INSTANCE.im.getCompanyPositions(id.user.id, id.tags, id.isRefresh, page, size)
    }

    override fun transformUIData(page: Int, itemList: MutableList<AttentionDetailCell>, data: CompanyPositionsResp) {
        // Totals are taken from every response, so the count shown is whatever the latest page
        // reports.
        delegate?.setPositionNum(data.totals)
        itemList.addAll(data.positions.map { AttentionDetailCell(it) })
    }

    /**
     * Mutates and returns the first page's object instead of building a new one, so pages of 20
     * and then 5 positions leave 25 in initialData.
     */
    override fun addMoreData(initialData: CompanyPositionsResp, data: CompanyPositionsResp): CompanyPositionsResp {
        initialData.positions.addAll(data.positions)
        return initialData
    }

    override fun checkIfGotAllData(data: CompanyPositionsResp): Boolean {
        // Only the positions of the newly fetched page are checked, not the merged list.
        return isLastPage(data.positions)
    }

    private inner class AttentionDetailCallback : ItemListCallback(), CompanyPositionsDelegate.Callback<AttentionDetailCell> {
        /**
         * Relies on a page having been loaded, since the !! throws while currentData is null.
         */
        override fun getDicts(): List<Dict> =
            currentData!!.functions

        override fun onItemSelected(dict: Dict) {
            // Changing the shared request object means every later page request carries the new
            // tag and refresh flag.
            initialRequestId.isRefresh = true
            initialRequestId.tags = dict
            refresh(true)
        }
    }

    companion object {
        private const val ATTENTION_USER_ID_EXTRA = "ATTENTION_USER_ID"

        fun putAttentionUser(intent: Intent, imUser: ImUser) {
            intent.putExtra(ATTENTION_USER_ID_EXTRA, imUser)
        }
    }
}
