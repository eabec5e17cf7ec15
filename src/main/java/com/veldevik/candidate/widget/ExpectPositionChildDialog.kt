/*
 * Shows a two-level picker popup over dictionary entries read from `Cache.dictCache()`. `show`
 * fills the left list with the children of the given entry. Clicking a left row stores it as the
 * selection, recolors the left list and loads that row's children into the right list. Clicking a
 * right row passes that entry to the dismiss listener and closes the popup. The left row must be
 * picked before the right list has content.
 */
package com.veldevik.candidate.widget

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.core.cache.Cache
import com.veldevik.candidate.data.domain.model.dict.Dict
import com.veldevik.candidate.flyweight.FriendlyAdapter
import com.veldevik.candidate.haolieb.popup.base.BasicPopupWindow

/**
 * 期望职位selector弹窗
 */
class ExpectPositionChildDialog(var context: Context, width: Int): BasicPopupWindow(context, width, ViewGroup.LayoutParams.MATCH_PARENT) {
    var dismissListener: ((Dict) -> Unit)? = null
    /**
     * Stays null until a left row is clicked, and `onleftClick` dereferences it with `!!`, so it
     * may only run after a left click sets it.
     */
    private var selectedItem: Dict? = null
    private val leftAdapter: FriendlyAdapter<Dict> by lazy {
        FriendlyAdapter<Dict>(R.layout.item_dialog_expect_position_text) { item, dict ->
            item.findViewById<TextView>(R.id.item_dialog_expect_position_text).let { view ->
                view.text = dict.name
                view.tag = dict
                // The highlight uses `==` on `Dict`, so after each rebind only rows equal to the
                // current selection get the theme color.
                view.setTextColor(getContext().resources.getColor(if (dict == selectedItem) R.color.theme_text_color else R.color.black_8000))
                view.setOnClickListener {
                    // The tag holds the row's bound `Dict`, so the click reads the entry currently
                    // shown rather than one captured at creation.
                    selectedItem = it.tag as Dict
                    onleftClick()
                }
            }
        }
    }

    fun onleftClick() {
        // The whole left list is redrawn so the old selection loses its highlight and the new one
        // gains it.
        leftAdapter.notifyDataSetChanged()
        // The right list is rebuilt from the children of the selected entry, looked up by its type
        // and its code.
        rightAdapter.dataList = Cache.dictCache().childrenOfDict(selectedItem!!.type, intArrayOf(selectedItem!!.code)).toMutableList()
        rightAdapter.notifyDataSetChanged()
    }

    private val rightAdapter: FriendlyAdapter<Dict> by lazy {
        FriendlyAdapter<Dict>(R.layout.item_dialog_expect_position_text) { item, dict ->
            item.findViewById<TextView>(R.id.item_dialog_expect_position_text).let { view ->
                view.text = dict.name
                view.tag = dict
                view.setOnClickListener {
                    onRightClick(it.tag as Dict)
                }
            }
        }
    }

    fun show(view: View, data: Dict, dismissListener: (Dict) -> Unit) {
        val rvLeft = findViewById<RecyclerView>(R.id.double_list_left)
        val rvRight = findViewById<RecyclerView>(R.id.double_list_right)
        rvLeft.layoutManager = LinearLayoutManager(getContext())
        rvLeft.adapter = leftAdapter
        // The right adapter gets no data here, so the right list is filled only by `onleftClick`.
        leftAdapter.dataList = Cache.dictCache().childrenOfDict(data.type, intArrayOf(data.code)).toMutableList()
        rvRight.layoutManager = LinearLayoutManager(getContext())
        rvRight.adapter = rightAdapter
        this.dismissListener = dismissListener

        outSideTouchEnable(false)
        touchEnable(true)
        focusable(true)
        this.anchorOffset = 5
        show(view)
    }

    fun onRightClick(result: Dict) {
        // The listener runs before `dismiss()`, so the caller gets the chosen entry while the
        // popup is still open.
        dismissListener?.invoke(result)
        dismiss()
    }

    override val rootLayoutResId: Int
        get() = R.layout.dialog_double_list_pop
}
