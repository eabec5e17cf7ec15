/*
 * Builds a scrollable vertical list from the fixed STATEMENTS phrases. Each phrase gets one
 * clickable row followed by a one-pixel divider. A click passes that row's text to onSendListener.
 */
package com.veldevik.candidate.utils.xkey

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.veldevik.candidate.R

/**
 * 常用语列表: 点击一条即交给 [onSendListener] 发送
 */
class CommonStatementView(context: Context) : ScrollView(context) {

    /**
     * 收到被点击的常用语
     */
    var onSendListener: ((String) -> Unit)? = null

    init {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        // 12dp converted to whole pixels at the display density; for example, density 3.0 gives 36
        // px, and toInt truncates any fraction.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics).toInt()
        for (statement in STATEMENTS) {
            val item = TextView(context)
            item.text = statement
            item.setTextColor(resources.getColor(R.color.black_333))
            item.setPadding(padding, padding, padding, padding)
            item.setBackgroundResource(R.drawable.selector_recycler_item_bg)
            // The listener is read at click time, so it can be set or replaced after the rows are
            // built; a click while it is null does nothing.
            item.setOnClickListener { onSendListener?.invoke(statement) }
            list.addView(item, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
            val divider = View(context)
            // ARGB colour whose alpha byte 0x1A makes the black divider mostly transparent.
            divider.setBackgroundColor(0x1A000000)
            list.addView(divider, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1))
        }
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    companion object {
        private val STATEMENTS = listOf(
            "您好，我对这个职位很感兴趣，希望能进一步沟通。",
            "请问这个职位还在招聘吗？",
            "方便的话，可以交换一下联系方式吗？",
            "我可以把简历发给您看看吗？",
            "好的，谢谢！"
        )
    }
}
