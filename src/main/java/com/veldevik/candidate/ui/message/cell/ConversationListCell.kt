/*
 * Renders one conversation as a list row and opens it on tap. onBindData fills the avatar, a
 * name-plus-label line, the last message preview, the update time, an interview marker and an
 * unread badge from the wrapped ImConversation. onItemClick hides the keyboard before navigating
 * to that conversation. Equality and hashing both rest on the wrapped conversation alone.
 */
package com.veldevik.candidate.ui.message.cell

import android.content.Context
import android.view.View
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.message.ImConversation
import com.veldevik.candidate.data.domain.utils.DateFormatter
import com.veldevik.candidate.dialog.KeyboardUtils
import com.veldevik.candidate.message.util.ImSocket
import com.veldevik.candidate.ui.ActivityRouter
import com.veldevik.candidate.ui.base.listcell.SimpleCell
import com.veldevik.candidate.widget.AutoScaleTextView
import com.veldevik.candidate.widget.AvatarView

class ConversationListCell(
        item: ImConversation
) : SimpleCell() {

    private val conversation = item
    private val layoutId = R.layout.cell_conversation_list
    private val swipeEnabled = true

    override fun getItemLayoutRes() = layoutId

    /**
     * Only the delete view inside the row is registered as separately clickable.
     */
    override fun getClickableIds() = intArrayOf(R.id.item_conversation_delete)

    /**
     * Whole-row clicks are enabled through swipeEnabled, which is always true.
     */
    override fun getItemClickable() = swipeEnabled

    override fun onItemClick(iv: View, context: Context, position: Int) {
        KeyboardUtils.hideKeyboard(iv)
        ActivityRouter.CellNavigator.openConversation(context, conversation)
    }

    override fun onBindData(iv: View) {
        iv.findViewById<AvatarView>(R.id.cell_conversation_head_img)
                .loadAvatar(conversation.targetAccount.avatar, R.drawable.avatar_default)

        // Conversations without a "cw" channel show their title, all others the advisor label
        val channels = conversation.targetAccount.channels
        // A null channel list falls into the second branch, so such conversations show the label
        // rather than the title.
        iv.findViewById<TextView>(R.id.cell_conversation_user_name)
                .text = "${conversation.targetAccount.name} · ${if (channels != null && !channels.contains("cw")) conversation.title else "1对1顾问"}"
        // The preview is built relative to the current IM id, falling back to 0 when none is set;
        // a null lastMessage clears the text.
        iv.findViewById<TextView>(R.id.cell_conversation_desc)
                .text = conversation.lastMessage?.getConversationContent(ImSocket.currentImid ?: 0L)

        iv.findViewById<TextView>(R.id.cell_conversation_time)
                .text = DateFormatter.format(com.veldevik.candidate.data.domain.utils.DateFormat.DATE_FORMAT_HHMM, conversation.updateTime)

        iv.findViewById<TextView>(R.id.cell_conversation_status).visibility =
            if (conversation.isInterview == true) View.VISIBLE else View.GONE

        iv.findViewById<AutoScaleTextView>(R.id.cell_conversation_head_img_unread).text = conversation.unreadCount.toString()
        // The count is written first, then the badge is hidden only at exactly zero, so any other
        // value, including a negative one, stays visible.
        if (conversation.unreadCount == 0L) {
            iv.findViewById<AutoScaleTextView>(R.id.cell_conversation_head_img_unread).visibility = View.GONE
        } else {
            iv.findViewById<AutoScaleTextView>(R.id.cell_conversation_head_img_unread).visibility = View.VISIBLE
        }
    }

    fun getConversation() = conversation

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ConversationListCell

        if (conversation != other.conversation) return false

        return true
    }

    /**
     * Hashes the same single field that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        return conversation.hashCode()
    }
}
