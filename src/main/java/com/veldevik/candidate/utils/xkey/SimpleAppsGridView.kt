/*
 * Builds a grid with COLUMNS columns and one cell per entry of the fixed APPS list. Each cell
 * shows an icon above its name. A click on a cell passes that cell's AppItem to the onItemClick
 * callback given at construction. Cells are made once in init, so APPS alone sets the grid's
 * content.
 */
package com.veldevik.candidate.utils.xkey

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.veldevik.candidate.R

/**
 * 聊天输入栏的应用面板: 一格一个应用(图标与名称), 点击交给 onItemClick
 */
class SimpleAppsGridView(context: Context, private val onItemClick: (AppItem) -> Unit) : GridLayout(context) {

    /**
     * 面板中的一个应用
     */
    class AppItem(val iconResId: Int, val name: String)

    init {
        /**
         * Cells fill rows of COLUMNS from left to right; with APPS holding one entry, only the
         * first cell of the first row is used.
         */
        columnCount = COLUMNS
        val padding = dp(16)
        setPadding(padding, padding, padding, padding)
        for (app in APPS) {
            val cell = LinearLayout(context)
            cell.orientation = LinearLayout.VERTICAL
            cell.gravity = Gravity.CENTER_HORIZONTAL
            val icon = ImageView(context)
            icon.setImageResource(app.iconResId)
            cell.addView(icon, LinearLayout.LayoutParams(dp(56), dp(56)))
            val name = TextView(context)
            name.text = app.name
            name.setTextColor(resources.getColor(R.color.black_333))
            cell.addView(name, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            cell.setOnClickListener { onItemClick(app) }
            addView(cell)
        }
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    companion object {
        private const val COLUMNS = 4

        private val APPS = listOf(AppItem(R.drawable.add_photo, "照片"))
    }
}
