/*
 * Shows a chat message whose payload is a job position as a card and opens that position on tap,
 * passing its id and is121 flag. Both binding and clicking cast the message's object to
 * ImPosition, so any other payload throws ClassCastException.
 */
package com.veldevik.candidate.ui.message.cell

import android.content.Context
import android.view.View
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.message.ImMessage
import com.veldevik.candidate.data.domain.message.ImPosition
import com.veldevik.candidate.ui.ActivityRouter
import com.veldevik.candidate.widget.flowlayout.FlowLayout

class ImPositionCell(item: ImMessage, lastMessageTime: Long) : BaseMessageCell(item, lastMessageTime) {
    override fun getItemLongClickable() = true

    override fun getItemLayoutRes() = R.layout.item_im_position

    override fun onItemClick(iv: View, context: Context, index: Int) {
        super.onItemClick(iv, context, index)
        val position = message.`object` as ImPosition
        ActivityRouter.CellNavigator.openPosition(context, position.id, position.is121)
    }

    /**
     * Avatar and time ids are returned as -1 instead of view ids.
     */
    override fun getAvatarId() = -1

    override fun getTimeId() = -1

    override fun onBindData(iv: View) {
        super.onBindData(iv)

        val position = message.`object` as ImPosition
        iv.findViewById<TextView>(R.id.item_im_position_title).text = position.name
        // Company name and financing status are joined with no separator between them.
        iv.findViewById<TextView>(R.id.item_im_position_company).text = "${position.companyName}${position.financingStatus}"
        iv.findViewById<TextView>(R.id.item_im_position_salary).text = position.salary
        // Empty tag strings are dropped so no blank chips are laid out.
        iv.findViewById<FlowLayout>(R.id.item_im_position_tags)
                .setTags(position.tags.filter { it.isNotEmpty() })
    }
}
