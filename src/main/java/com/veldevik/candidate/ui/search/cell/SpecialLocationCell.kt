/*
 * Shows a titled group of Areas as tags in a FlowLayout and passes a tapped tag's Area to the
 * onLocationSelected callback supplied by the creator. onBindData fills in the title and tags. The
 * click listener set in onCreateView casts the clicked tag object back to Area, so the tags must
 * be the Areas given in item.
 */
package com.veldevik.candidate.ui.search.cell

import android.view.View
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.model.area.Area
import com.veldevik.candidate.ui.base.listcell.SimpleCell
import com.veldevik.candidate.widget.flowlayout.FlowLayout

/**
 * 特殊地区Cell
 */
class SpecialLocationCell(private val title: String, private val item: List<Area>,
                          private val onLocationSelected: (area: Area) -> Unit) : SimpleCell() {

    override fun getItemLayoutRes(): Int = layoutRes

    override fun onBindData(iv: View) {
        iv.findViewById<TextView>(R.id.tvCellName).text = title
        iv.findViewById<FlowLayout>(R.id.flLocations).setTags(item)
    }

    companion object {

        /**
         * Kept in the companion so the layout can be referenced without an instance.
         */
        const val layoutRes = R.layout.cell_special_location
    }

    override fun onCreateView(itemView: View) {
        super.onCreateView(itemView)
        // Only the third argument, the clicked tag object, is used; the others are ignored.
        itemView.findViewById<FlowLayout>(R.id.flLocations).setOnTagClickListener { _, _, o, _ ->
            onLocationSelected(o as Area)
        }
    }
}
