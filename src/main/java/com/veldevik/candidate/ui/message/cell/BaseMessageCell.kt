/*
 * Base list cell for one chat message that binds what every message row shares: a send-time label,
 * a sender avatar and an avatar click that opens a profile. Subclasses supply the layout and view
 * ids through getAvatarId and getTimeId, and call super.onBindData before binding their own
 * content. Equality and hash depend only on the wrapped message.
 */
package com.veldevik.candidate.ui.message.cell

import android.content.Context
import android.view.View
import android.widget.TextView
import android.support.annotation.IdRes
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.message.ImMessage
import com.veldevik.candidate.data.domain.utils.DateFormatter
import com.veldevik.candidate.ui.ActivityRouter
import com.veldevik.candidate.ui.base.listcell.SimpleCell
import com.veldevik.candidate.widget.AvatarView

/**
 * 聊天消息基类Cell封装的内容是。
 * 一个头像区域
 * 一个时间区域
 */
abstract class BaseMessageCell(
    val item: ImMessage,
    val lastTime: Long,
    private val isRight: Boolean = false
) : SimpleCell() {
    /**
     * Id of the avatar view in the subclass layout, used both to load the picture and to attach
     * the profile click.
     */
    @IdRes
    abstract fun getAvatarId(): Int

    /**
     * The default -1 equals View.NO_ID, so findViewById returns null and the time label is
     * skipped.
     */
    @IdRes
    open fun getTimeId(): Int = -1

    /**
     * Java 子类的默认参数构造: mask 第 3 位置位时 isRight 取默认值 false
     */
    constructor(item: ImMessage, lastTime: Long, isRight: Boolean, mask: Int, marker: Any?) :
            this(item, lastTime, if (mask and 4 != 0) false else isRight)

    /**
     * [item] 的另一名称
     */
    val message: ImMessage
        get() = item

    fun getContext2(): Context = context

    fun isRight() = isRight

    override fun getItemClickable(): Boolean =
        true

    override fun getHaveItemClickBg(): Boolean =
        false

    override fun onBindData(iv: View) {

        iv.findViewById<TextView>(getTimeId())?.also {
            it.text = DateFormatter.format(item.sendTime ?: 0)
            // The time shows only when this message was sent more than 5 minutes (300000 ms) after
            // lastTime. For example, sendTime 1000000 and lastTime 600000 give 400000, so the
            // label is visible; a null sendTime counts as 0.
            val isExceedLimit = (item.sendTime ?: 0) - lastTime > 5 * 60 * 1000
            iv.findViewById<TextView>(getTimeId()).visibility = if (isExceedLimit) View.VISIBLE else View.GONE
        }
        iv.findViewById<AvatarView>(getAvatarId())?.also {
            val avatarUrl = item.senderUser?.avatar ?: ""
            it.loadAvatar(avatarUrl, R.drawable.avatar_default)
        }

        iv.findViewById<View>(getAvatarId())?.apply {
            setOnClickListener {
                // the cell's own context, not the avatar view's
                if (isRight())
                    ActivityRouter.openMyProfile(this@BaseMessageCell.context)
                else
                    item.senderUser?.let { user -> ActivityRouter.openUserProfile(this@BaseMessageCell.context, user) }
            }

        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass is compared, cells of different subclasses that wrap the same message
        // are never equal.
        if (javaClass != other?.javaClass) return false

        other as BaseMessageCell

        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item.hashCode()
    }

}
