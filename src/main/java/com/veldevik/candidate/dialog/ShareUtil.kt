/*
 * Shows a bottom sheet of share targets and turns the user's pick into a Umeng share, a clipboard
 * copy or a warning. sharePosition opens the private dialog with three targets. The chosen target
 * comes back through the onShare lambda, which either calls shareWebUrl for the two WeChat media
 * or copies the link. Each row's listener class reports its fixed ShareType and then dismisses the
 * dialog. shareWebUrl and shareImage build the Umeng media and fall back to SimpleShareListener
 * when no callback is given, and callers reach the class only through the lazy companion instance.
 */
package com.veldevik.candidate.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.utils.CandidateMapper
import com.veldevik.candidate.data.login.dialog.DialogBuilder
import com.veldevik.candidate.data.text.ImageUtils
import com.veldevik.candidate.modle.ShareTarget as ShareType
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

/**
 * 分享操作util
 */

class ShareUtil private constructor() {



    /**
     * 显示分享dialog
     */
    private fun showShareDialog(activity: Activity, title: String, shareTypes: List<ShareType>, onShare: (shareType: ShareType) -> Unit) {
        // An empty list is rejected before any dialog is built, because nothing would be made
        // visible to tap.
        if (shareTypes.isEmpty()) throw RuntimeException("your must set the shareTypes!")
        val dialog = DialogBuilder.Builder(activity)
                .setLayout(com.veldevik.candidate.R.layout.dialog_share)
                .setCancelable(true)
                .setStyle(com.veldevik.candidate.R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()
        val tvMTitle: TextView = dialog.findViewById(R.id.tvMShareTitle)
        val llImg: View = dialog.findViewById(R.id.llShareImg)
        val llIm: View = dialog.findViewById(R.id.llShareIm)
        val llUrl: View = dialog.findViewById(R.id.llShareCopyUrl)
        val llWx: View = dialog.findViewById(R.id.llShareWx)
        val llWxCircle: View = dialog.findViewById(R.id.llShareFriendsCircle)

        // 设置分享目标
        for (shareType in shareTypes) {
            // Only rows named in shareTypes are set to VISIBLE, and a duplicate entry just sets
            // the same row again. The other rows keep the layout's visibility; for example,
            // sharePosition passes WX, WX_CIRCLE and COPY_URL, so the image and IM rows are
            // untouched here.
            when(shareType) {
                ShareType.IMAGE -> llImg.visibility = View.VISIBLE
                ShareType.IM -> llIm.visibility = View.VISIBLE
                ShareType.COPY_URL -> llUrl.visibility = View.VISIBLE
                ShareType.WX -> llWx.visibility = View.VISIBLE
                ShareType.WX_CIRCLE -> llWxCircle.visibility = View.VISIBLE
            }
        }
        tvMTitle.text = title

        // Listeners go on all five rows, whether shown or not. Each listener calls onShare before
        // dismiss, so the share work starts while the dialog is still up.
        llImg.setOnClickListener(ImageClickListener(onShare, dialog))
        llIm.setOnClickListener(ImClickListener(onShare, dialog))
        llUrl.setOnClickListener(CopyUrlClickListener(onShare, dialog))
        llWx.setOnClickListener(WxClickListener(onShare, dialog))
        llWxCircle.setOnClickListener(WxCircleClickListener(onShare, dialog))

        dialog.show()
    }

    /**
     * The five listener classes differ only in the ShareType they report, and each holds the
     * dialog so that a tap closes it once the callback returns.
     */
    private class ImageClickListener(private val onShare: (shareType: ShareType) -> Unit, val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            onShare(ShareType.IMAGE)
            dialog.dismiss()
        }
    }

    private class ImClickListener(private val onShare: (shareType: ShareType) -> Unit, val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            onShare(ShareType.IM)
            dialog.dismiss()
        }
    }

    private class CopyUrlClickListener(private val onShare: (shareType: ShareType) -> Unit, val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            onShare(ShareType.COPY_URL)
            dialog.dismiss()
        }
    }

    private class WxClickListener(private val onShare: (shareType: ShareType) -> Unit, val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            onShare(ShareType.WX)
            dialog.dismiss()
        }
    }

    private class WxCircleClickListener(private val onShare: (shareType: ShareType) -> Unit, val dialog: Dialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            onShare(ShareType.WX_CIRCLE)
            dialog.dismiss()
        }
    }

    fun sharePosition(context: Activity, shareUrl: String, title: String, msg: String, logoUrl: String, shareListener: UMShareListener? = null) {
        if (shareUrl.isNotEmpty()) {
            // Runs once for each tap on a row, with the tapped row's ShareType.
            showShareDialog(context, "分享职位", listOf(ShareType.WX, ShareType.WX_CIRCLE, ShareType.COPY_URL)) {
                when (it) {
                    ShareType.WX -> {
                        // Both WeChat branches send the same URL, title, text and logo and differ
                        // only in the SHARE_MEDIA value.
                        shareWebUrl(context, shareUrl, title, msg, logoUrl, SHARE_MEDIA.WEIXIN, true, shareListener)
                    }
                    ShareType.WX_CIRCLE -> {
                        shareWebUrl(context, shareUrl, title, msg, logoUrl, SHARE_MEDIA.WEIXIN_CIRCLE, true, shareListener)
                    }
                    ShareType.COPY_URL -> {
                        // The raw shareUrl is copied, not the converted form that shareWebUrl gets
                        // from toAbsoluteUrl.
                        val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clipData: ClipData = ClipData.newPlainText("Label", shareUrl)
                        clipboardManager.setPrimaryClip(clipData)
                        context.apply {
                            FeedbackUtil.showSnackbarDelayed(window.decorView, "链接复制成功，快去黏贴吧~", 300)
                        }
                    }
                    else -> {
                    }
                }
                // Logged after every pick, including COPY_URL, but never when shareUrl is empty,
                // because then the dialog does not open.
                GdtActionTracker.instance.logAction(context, "SHARE")
            }
        } else {
            FeedbackUtil.showWarning("分享失败：没有可用的分享链接~")
        }
    }

    fun shareWebUrl(context: Activity, shareUrl: String, title: String, msg: String, logoUrl: String, media: SHARE_MEDIA, showProgress: Boolean = false, shareListener: UMShareListener? = null) {
        if (shareUrl.isNotEmpty()) {
            // The page link, and later a non-empty logo, go through toAbsoluteUrl before reaching
            // Umeng.
            val url = CandidateMapper.instance.toAbsoluteUrl(shareUrl)

            val w = UMWeb(url)
            var imgUrl = ""
            if (logoUrl.isNotEmpty()) {
                imgUrl = logoUrl
            }
            w.title = title //标题
            w.description = msg
            // 设置图片
            val thumb = if (imgUrl.isEmpty()) {
                // When logoUrl is empty, the launcher icon is used as the thumbnail; for example,
                // logoUrl "" gives UMImage(context, R.mipmap.ic_launcher).
                UMImage(context, R.mipmap.ic_launcher)
            } else {
                UMImage(context, CandidateMapper.instance.toAbsoluteUrl(imgUrl))
            }
            w.setThumb(thumb) //缩略图

            // Results come back to the given listener, or to a new SimpleShareListener when none
            // is passed.
            ShareAction(context).setPlatform(media).withMedia(w)
                    // 分享回调监听
                    .setCallback(shareListener ?: SimpleShareListener())
                    .share()
        } else {
            FeedbackUtil.showWarning("分享失败：连接错误~")
        }
    }

    /**
     * There is no empty check here: the bitmap is sent as the full image and is also passed to
     * createThumbnail for the thumbnail.
     */
    fun shareImage(context: Activity, bitmap: Bitmap, media: SHARE_MEDIA, shareListener: UMShareListener? = null) {
        val imageMedia = UMImage(context, bitmap)
        imageMedia.setThumb(UMImage(context, ImageUtils.BitmapUtils.createThumbnail(bitmap)))
        ShareAction(context).setPlatform(media).withMedia(imageMedia)
                // 分享回调监听
                .setCallback(shareListener ?: SimpleShareListener())
                .share()
    }

    companion object {
        /**
         * Created on first access under Kotlin's default synchronized lazy mode, and the private
         * constructor means this is the only instance.
         */
        val instance: ShareUtil by lazy {
            ShareUtil()
        }
    }

    /**
     * Open default callback that ignores start and success, shows an alert on cancel, and on error
     * shows a warning and prints the stack trace. A null throwable puts "null" into the message.
     */
    open class SimpleShareListener : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA?) {
        }

        override fun onResult(platform: SHARE_MEDIA?) {
        }

        override fun onCancel(platform: SHARE_MEDIA?) {
            FeedbackUtil.showAlert("分享已取消！")
        }

        override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {
            FeedbackUtil.showWarning("分享失败：${throwable?.message}")
            throwable?.printStackTrace()
        }

    }
}
