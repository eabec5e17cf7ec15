/*
 * Configures the company detail list screen. Before passing cell data to the base list delegate,
 * it sizes the list and shows or hides a bottom draggable panel based on the callback's position
 * count. On bind, it opens that panel when the callback reports it as expanded. Both methods look
 * views up through rootView, so they need the layout to exist already.
 */
package com.veldevik.candidate.ui.company

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kelin.draggablelayout.DraggableLayout
import com.veldevik.candidate.R
import com.veldevik.candidate.dialog.DensityUtil
import com.veldevik.candidate.flyweight.decoration.DecorationStyles
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate
import com.veldevik.candidate.ui.base.listcell.Cell
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import com.veldevik.candidate.widget.FixedRefreshLayout

class CompanyDetailDelegate : ItemListDelegate<CompanyDetailDelegate.Callback, Cell>() {

    /**
     * This is read from the callback on every access rather than cached, so each call to
     * setInitialData sees the current count.
     */
    private val positionsCount: Long
        get() = callback.positionsCount

    override fun setInitialData(data: List<Cell>) {
        val swipeRefreshLayout = rootView!!.findViewById<FixedRefreshLayout>(R.id.swipe_refresh_layout)
        val marginParams = swipeRefreshLayout.layoutParams as ViewGroup.MarginLayoutParams
        val delayoutRoot = rootView!!.findViewById<DraggableLayout>(R.id.dlRoot)
        var visible = View.GONE
        // A positive count gives the refresh layout an 80dp bottom margin so the shown panel does
        // not cover the end of the list. A count of 0, or a negative count, removes the margin and
        // hides the panel.
        if (positionsCount > 0) {
            marginParams.bottomMargin = DensityUtil.INSTANCE.dp2px(hostContext, 80f)
            setPositionNum(positionsCount)
            visible = View.VISIBLE
        } else {
            marginParams.bottomMargin = 0
        }
        delayoutRoot.visibility = visible
        // The base class gets the data only after the margin and panel visibility are set.
        super.setInitialData(data)
    }

    override val rootLayoutId: Int = R.layout.fragment_company_detail

    /**
     * Each read builds a new decoration, and the three listed cell layouts get no common padding.
     */
    override val decorationOption: DecorationStyles.Options?
        get() = DecorationStyles.INSTANCE.createCommonPaddingDecoration(hostContext)
            .setIgnoreTypes(
                R.layout.cell_company_detail_header,
                R.layout.cell_common_detail_title,
                R.layout.cell_company_detail_business_info_item_last
            )

    override fun bindView(viewPresenter: ViewPresenter<CompanyDetailDelegate.Callback>) {
        super.bindView(viewPresenter)
        // The panel is opened only when expanded and is otherwise left in its layout default.
        if (callback.isExpanded) {
            rootView!!.findViewById<DraggableLayout>(R.id.dlRoot).open()
        }
    }

    fun setPositionNum(num: Long) {
        rootView!!.findViewById<TextView>(R.id.tvPositionCount).text = num.toString()
    }

    interface Callback : ItemListDelegate.ItemListDelegateCallback<Cell> {
        val positionsCount: Long
        val isExpanded: Boolean
    }
}
