/*
 * Left-hand chat row for a text message from another user: the base cell binds the time and
 * avatar, and this cell puts the message text into its content view.
 */
package com.veldevik.candidate.ui.message.cell

import android.view.View
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.message.ImMessage

/**
 *
 * 左侧布局
 *
 * 方向 == 左
 *
 * 配置：时间线、文本内容、
 *
 */
class ChatTextLeftCell(item: ImMessage, lastTime: Long) : BaseMessageCell(item, lastTime, false) {
    override fun getItemLayoutRes(): Int =
        R.layout.im_item_message_left

    override fun getAvatarId(): Int = R.id.im_item_message_left_avatar

    override fun getTimeId(): Int = R.id.im_item_message_left_time

    override fun onBindData(iv: View) {
        super.onBindData(iv)
        val content = iv.findViewById<TextView>(R.id.im_item_message_left_content)
        content.text = item.text
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only an exact ChatTextLeftCell can be equal, so a subclass instance wrapping the same
        // message compares unequal.
        if (other?.javaClass != ChatTextLeftCell::class.java) return false

        other as ChatTextLeftCell

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }


}
