/*
 * Renders one filter group as a title plus a flow of selectable option chips. onCreateView
 * attaches a single click listener to the FlowLayout, which asks the clickable callback whether
 * the tapped Dict may toggle. onBindData then fills the options, title and vertical padding on
 * each bind.
 */
package com.veldevik.candidate.ui.subscribe.item

import android.view.View
import com.veldevik.candidate.R
import com.veldevik.candidate.data.model2.FilterItem
import com.veldevik.candidate.data.domain.model.dict.Dict
import com.veldevik.candidate.ui.base.listcell.SimpleCell
import com.veldevik.candidate.dialog.DensityUtil
import com.veldevik.candidate.widget.flowlayout.FlowLayout
import android.widget.ImageView
import android.widget.TextView

// cell_search_filter 中的视图
private val View.flOptions: FlowLayout get() = findViewById(R.id.flOptions)
private val View.tvFilterName: TextView get() = findViewById(R.id.tvFilterName)
private val View.ivShowMore: ImageView get() = findViewById(R.id.ivShowMore)

/**
 * 行业
 */
class IndustryCell(val item: FilterItem, var clickable:(Dict) -> Boolean) : SimpleCell() {


  // Computed lazily because it needs context, which is read on first bind, and then cached for
  // every later bind.
  private val paddingTDelegate by lazy { DensityUtil.INSTANCE.dp2px(context, 24f) }

  private val paddingBDelegate by lazy { DensityUtil.INSTANCE.dp2px(context, 24f) }

  private var isShowingMore = false


  override fun onBindData(iv: View) {
    iv.flOptions.setTags(item.options) // 选项
    iv.setPadding(0, paddingT, 0, paddingB)
    // 标题
    iv.tvFilterName.text = item.name
    // The show-more arrow from the shared layout is always hidden for this cell.
    iv.ivShowMore.visibility = View.GONE
  }

  override fun getItemLayoutRes() = R.layout.cell_search_filter

  override fun onCreateView(itemView: View) {
    itemView.findViewById<FlowLayout>(R.id.flOptions).setClickListener(true) { parent, child, obj, index ->
      if (clickable.invoke(obj as Dict)){
        child.isSelected = !child.isSelected
      }else{
        if (child.isSelected){
          child.isSelected = false
        }else{
          child.isSelected = false
        }
      }
    }
  }


  // 垂直方向的间距
  private val paddingT: Int
    get() = this.paddingTDelegate
  private val paddingB: Int
    get() = this.paddingBDelegate
}
