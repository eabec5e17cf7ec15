/*
 * Right-hand (own) chat row for an image message, showing upload state on top of the base time and
 * avatar binding. Binding reads sendStatus to show a resend button when FAILED and a spinning
 * progress block with a percentage when SENDING, then loads the picture with Glide at a size from
 * ChatImageSizer. A tap on the resend button hands this cell to callback, and a tap on the row
 * opens the image viewer. The wrapped message must carry an ImImage in its object field, or the
 * casts throw.
 */
package com.veldevik.candidate.ui.message.cell

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.message.ImImage
import com.veldevik.candidate.data.domain.message.ImMessage
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus
import com.veldevik.candidate.data.domain.utils.CandidateMapper
import com.veldevik.candidate.ui.ActivityRouter
import com.veldevik.candidate.ui.chat.image.ChatImageSizer
import java.io.File

class ChatImageRight(
    item: ImMessage,
    lastTime: Long,
    var callback: ((cell: ChatImageRight) -> Unit)? = null
) : BaseMessageCell(item, lastTime, true) {
    override fun getItemLayoutRes(): Int =
        R.layout.im_item_message_image_right

    override fun getClickableIds(): IntArray? =
        intArrayOf(R.id.m_item_message_right_image_resend_button)

    override fun getAvatarId(): Int = R.id.im_item_message_right_image_avatar

    override fun getTimeId(): Int = R.id.im_item_message_right_image_time

    override fun onBindData(iv: View) {
        super.onBindData(iv)

        val resendButton = iv.findViewById<ImageView>(R.id.m_item_message_right_image_resend_button)
        resendButton.visibility = if (item.sendStatus == ImSendStatus.FAILED) View.VISIBLE else View.GONE

        val progressRoot = iv.findViewById<LinearLayout>(R.id.m_item_message_right_image_progress_root)
        progressRoot.visibility = if (item.sendStatus == ImSendStatus.SENDING) View.VISIBLE else View.GONE
        if (item.sendStatus == ImSendStatus.SENDING) {

            val rotation = AnimationUtils.loadAnimation(context, R.anim.anim_im_uploading_progress)
            iv.findViewById<ImageView>(R.id.m_item_message_right_image_progress_logo).apply {
                startAnimation(rotation)
            }
        } else {
            // Clears any rotation left on the logo view by an earlier bind that was in the sending
            // state.
            iv.findViewById<ImageView>(R.id.m_item_message_right_image_progress_logo)
                .clearAnimation()
        }

        val image = item.`object` as ImImage

        iv.findViewById<TextView>(R.id.m_item_message_right_image_progress_text).apply {
            // For example, a progress of 42 is shown as 42%.
            text = "${image.progress}%"
        }

        val size = ChatImageSizer(iv.context).computeSize(image.orgWidth, image.orgHeight)
        // When orgUrl names a file that exists on the device, it is loaded directly; otherwise
        // CandidateMapper turns it into an absolute URL.
        val realPath = if (File(image.orgUrl).exists()) image.orgUrl else CandidateMapper.instance.toAbsoluteUrl(image.orgUrl)
        Glide.with(iv.context)
            .load(realPath)
            .apply(RequestOptions.overrideOf(size.width.toInt(), size.height.toInt()).centerCrop())
            .listener(ImageLoadListener())
            .into(iv.findViewById<ImageView>(R.id.im_item_message_right_image_src))
    }

    override fun onItemChildClick(iv: View, context: Context, position: Int, v: View) {
        if (v.id == R.id.m_item_message_right_image_resend_button) {
            /**** 发送不成功重新发送  */
            callback?.invoke(this)
        } else super.onItemChildClick(iv, context, position, v)

    }


    override fun onItemClick(iv: View, context: Context, position: Int) {
        super.onItemClick(iv, context, position)
        val image = item.`object` as ImImage
        // Opens the viewer at index 0 with the raw orgUrl, not the resolved path used for the
        // thumbnail.
        ActivityRouter.showImages(context, 0, url = image.orgUrl)
    }

    class ImageLoadListener : RequestListener<Drawable> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide go on to place the loaded drawable into the target
            // itself.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false leaves failure handling to Glide's default behavior for the target.
            return false
        }
    }

}
