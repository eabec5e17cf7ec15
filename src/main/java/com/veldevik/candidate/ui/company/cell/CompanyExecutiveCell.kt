package com.veldevik.candidate.ui.company.cell

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.model2.OrgExecutive
import com.veldevik.candidate.dialog.DialogHelper
import com.veldevik.candidate.flyweight.FriendlyAdapter
import com.veldevik.candidate.ui.base.listcell.SimpleCell
import com.veldevik.candidate.widget.PictureView

/**
 * Shows the fixed executive list in a horizontal nested list, and tapping an executive opens a
 * dialog for that entry. One lazily created adapter is shared: onCreateView attaches it and
 * onBindData fills it.
 */
class CompanyExecutiveCell(private val executive: List<OrgExecutive>) : SimpleCell() {

    private val adapter by lazy {
        // Each row shows the executive's avatar, name, title and description.
        FriendlyAdapter<OrgExecutive>(R.layout.item_company_executive) { iv, item ->
            iv.findViewById<PictureView>(R.id.ivExecutiveAvatar).setPicture(item.avatar)
            iv.findViewById<TextView>(R.id.tvExecutiveName).text = item.name
            iv.findViewById<TextView>(R.id.tvExecutiveTitle).text = item.title
            iv.findViewById<TextView>(R.id.tvExecutiveDesc).text = item.desc
        }.setOnItemClickListener { view, viewHolder, item ->
            DialogHelper.showCompanyExecutiveDialog(context as Activity, item)
        }
    }

    override fun getItemLayoutRes(): Int = R.layout.cell_common_list

    override fun onBindData(iv: View) {
        // The full list is replaced and the whole adapter is refreshed on each bind. Because the
        // constructor list is fixed, every bind shows the same executives.
        adapter.dataList = executive
        adapter.notifyDataSetChanged()
    }

    override fun onCreateView(itemView: View) {
        super.onCreateView(itemView)
        // The cell is marked not recyclable, so its nested list and adapter stay tied to this
        // cell.
        setIsRecyclable(false)
        itemView.findViewById<RecyclerView>(R.id.rvCellList).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@CompanyExecutiveCell.adapter
        }
    }
}
