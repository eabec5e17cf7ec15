/*
 * Stateless helpers for Android views and text: unit conversion, status and navigation bar sizes,
 * package version lookup, duration and phone-number formatting, styled SpannableString building,
 * compound drawables and file-type icons. Every function stands alone and shares no state. The
 * decodeString and decodeBoldString overloads forward their simpler forms to one array-based
 * worker each. setCompoundDrawable and secToTime rely on the other helpers here or in DensityUtil
 * for their units and formatting.
 */
package com.veldevik.candidate.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.view.ViewCompat
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.StorageConfig
import com.veldevik.candidate.data.core.AppManager2
import com.veldevik.candidate.data.text.DensityUtils
import java.lang.reflect.Field

object ViewUtils {
    /**
     * 本对象(Kotlin 调用方以 ViewUtils.instance 取用)
     */
    val instance: ViewUtils
        get() = this

    @SuppressLint("PrivateApi")
    fun getStatusBarHeight(): Int {
        val c: Class<*>?
        val obj: Any
        val field: Field
        var x = 0
        try {
            // Reads the framework's internal dimen id for the status bar through reflection; any
            // failure along the chain is logged and leaves the result at 0.
            c = Class.forName("com.android.internal.R\$dimen")
            obj = c.newInstance()
            field = c.getField("status_bar_height")
            val id = Integer.parseInt(field.get(obj).toString())
            x = AppManager2.Companion.instance.resources.getDimensionPixelSize(id)
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

        return x
    }

    fun getVersionCode(mContext: Context?): Int {
        var versionCode = 0
        // A null context or an unknown package yields 0 rather than an exception.
        if (mContext != null) {
            try {
                versionCode = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
            }

        }
        return versionCode
    }

    fun getVersionName(context: Context?): String {
        var versionName = ""
        // A null context or an unknown package yields an empty string.
        if (context != null) {
            try {
                versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
            }

        }
        return versionName
    }

    /**
     * 虚拟导航栏高度：屏幕真实高度减去可用高度
     */
    @SuppressLint("PrivateApi")
    fun getVirtualBarHeight(context: Context): Int {
        var vh = 0
        val windowManager = context
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val dm = DisplayMetrics()
        try {
            val c = Class.forName("android.view.Display")
            val method = c.getMethod("getRealMetrics",
                    DisplayMetrics::class.java)
            method.invoke(display, dm)
            // Real panel height minus the usable height, e.g. 2340 real and 2214 usable gives 126
            // px; stays 0 if the reflective getRealMetrics call throws.
            vh = dm.heightPixels - windowManager.defaultDisplay.height
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return vh

    }

    fun getStaredPhoneNumber(mobile: String): String {
        val builder = StringBuilder()
        if (!TextUtils.isEmpty(mobile)) {
            val mobileD = mobile
            // Only strings longer than 6 characters are masked; shorter or empty input returns an
            // empty string, not the original.
            if (mobileD.length > 6) {
                val count = mobileD.length
                for (i in 0 until count) {
                    val c = mobileD[i]
                    // Indices 3 to 6 become stars, e.g. 13812345678 becomes 138****5678.
                    if (3 <= i && 6 >= i) {
                        builder.append('*')
                    } else {
                        builder.append(c)
                    }
                }
            }
        }
        return builder.toString()
    }

    /**
     * 将sp转换为px
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 14 sp at
        // scaledDensity 3.0 gives 42 px.
        return (spValue * fontScale + 0.5f).toInt()
    }

    fun isImage(fileType: String): Boolean {
        for (type in StorageConfig.INSTANCE.imageExtensions) {
            // Prefix match, so a type such as jpeg matches an entry jpg only if the list holds
            // that prefix; the first match returns true.
            if (fileType.startsWith(type))
                return true
        }
        return false
    }

    /**
     * 判断指定坐标( x, y )是否落在参数 v 对象上。
     */
    fun hitTest(v: View, x: Int, y: Int): Boolean {

        // Translation is added to the layout bounds so a moved view is tested where it is drawn; x
        // and y must be in the parent's coordinate space.
        val tx = (ViewCompat.getTranslationX(v) + 0.5f).toInt()
        val ty = (ViewCompat.getTranslationY(v) + 0.5f).toInt()
        val left = v.left + tx
        val right = v.right + tx
        val top = v.top + ty
        val bottom = v.bottom + ty


        // All four edges are inclusive, so a point exactly on right or bottom counts as a hit.
        return x >= left && x <= right && y >= top && y <= bottom
    }

    /**
     * 将px值转换为sp值，保证文字大小不变
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 时间格式化函数<br></br>
     * <pre>
     * 即：如果i的值为0-9之间的时候，在前面增加一个0。变成00-09 .
     * 如果是其他值，则返回原值.
     * </pre>
     */
    fun unitFormat(i: Int): String {
        var retStr: String? = null
        // Only 0 to 9 get padding; negative values come back unpadded, e.g. -5 gives -5.
        if (i >= 0 && i <= 9) {
            retStr = "0" + Integer.toString(i)
        } else {
            retStr = "" + i
        }
        return retStr
    }

    /**
     * 修改指定view的权重
     */
    fun setLinearLayoutWeight(view: View, weight: Int) {
        if (view is LinearLayout) {
            val weightSum = weight.toFloat()
            // Sets the layout's weightSum to the given value, not a child's layout weight, and
            // does nothing for views that are not LinearLayout.
            view.weightSum = weightSum
        }
    }

    //把字符串复制到剪切板
    fun copyStringToClipBord(activity: Activity, data: String) {

        val clipboard = activity.getSystemService(
                Context.CLIPBOARD_SERVICE) as ClipboardManager
        val cData = ClipData.newPlainText("Label", data)
        // The clip carries the fixed label Label and replaces whatever the clipboard held.
        clipboard.primaryClip = cData
    }

    fun dp2px(context: Context, dp: Int): Int {
        // Scale is densityDpi over 160, e.g. 480 dpi gives 3.0, so 10 dp becomes 30 px after the
        // half-up rounding.
        val scale = context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        return (dp * scale + 0.5f).toInt()
    }

    fun px2dp(context: Context, px: Float): Int {
        val scale = context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat()
        return (px / scale + 0.5f).toInt()
    }

    fun sendEmail(activity: Activity, mailAddress: String, title: String, body: String) {
        // ACTION_SENDTO with a mailto URI limits the chooser to mail handlers; subject and body
        // travel as extras.
        val data = Uri.fromParts("mailto", mailAddress, null)
        val intent = Intent(Intent.ACTION_SENDTO, data)
        intent.putExtra(Intent.EXTRA_SUBJECT, title)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        activity.startActivity(Intent.createChooser(intent, "发送邮件..."))
    }

    fun getAppVersionName(context: Context): String {
        try {
            // Unlike getVersionName this needs a non-null context and logs the lookup failure
            // before returning an empty string.
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return ""
        }

    }

    fun decodeBoldString(source: String): SpannableString {
        val spannStr = SpannableString(source)
        // Searching the whole string for itself bolds the entire text.
        return decodeBoldString(spannStr, arrayOf(source))
    }

    fun decodeBoldString(source: SpannableString, regxs: Array<String>): SpannableString {
        var spannStr = SpannableString(source)
        for (regx in regxs) {
            // Case-insensitive search that marks only the first occurrence of each pattern;
            // patterns not found are skipped.
            val start = spannStr.indexOf(regx, 0, true)
            if (start >= 0)
                spannStr.setSpan(StyleSpan(android.graphics.Typeface.BOLD), start, start + regx.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannStr
    }


    /**
     * 设置文本部分放大、颜色
     */
    fun decodeString(source: String, regx: String, color: String, size: Float = 1f): SpannableString {
        // The default size of 1f still adds a RelativeSizeSpan, but at unchanged scale.
        return decodeString(source, arrayOf(regx), arrayOf(color), floatArrayOf(size))
    }

    @JvmOverloads
    fun decodeString(source: String, regxs: Array<String>, colors: Array<String>, size: FloatArray, draws: Array<Drawable>? = null,
                     drawsposi: Array<IntArray>? = null): SpannableString {
        val spannStr = SpannableString(source)

        val len = regxs.size
        var start: Int
        // colors and size are read at the same index as regxs, so both must be at least as long as
        // regxs; Color.parseColor throws on an unparseable color string.
        for (i in 0 until len) {
            val regx = regxs[i]
            start = source.indexOf(regx, 0, true)
            if (start >= 0) {
                spannStr.setSpan(ForegroundColorSpan(Color.parseColor(colors[i])), start, start + regx.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                // A size of 0 or below leaves the matched text at its normal size while still
                // applying the color.
                if (size[i] > 0) {
                    spannStr.setSpan(RelativeSizeSpan(size[i]), start, start + regx.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }

        // When draws is non-empty, drawsposi must be non-null with a matching entry per drawable,
        // each holding a start and an end index.
        if (draws != null && draws.size > 0) {
            for (i in draws.indices) {
                val drawable = draws[i]
                val position = drawsposi!![i]
                // ImageSpan draws with the drawable's bounds, so they are set to its minimum size
                // first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                spannStr.setSpan(ImageSpan(drawable), position[0], position[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        return spannStr
    }

    /**
     * 为文本中的标签设置圆角背景
     * @param source  原始文本
     * @param tags    标签
     * @param bgColor 背景色
     */
    fun decodeString(source: String, tags: List<String>, bgColor: String): SpannableString {
        val spannStr = SpannableString(source)
        for (tag in tags) {
            // Case-sensitive search that styles only the first occurrence of each tag; a repeated
            // tag gets another span on the same range.
            if (source.indexOf(tag) < 0) continue
            // Each tag gets the caller's background color with the fixed text color #4A4A4A.
            val backSpan = RoundBackgroundSpan(Color.parseColor(bgColor), Color.parseColor("#4A4A4A"))
            spannStr.setSpan(backSpan, source.indexOf(tag), source.indexOf(tag) + tag.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannStr
    }

    fun setCompoundNullDrawable(view: TextView) {
        view.setCompoundDrawables(null, null, null, null)
    }

    enum class CompoundOri {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /**
     * 设置图片
     * @param drawablePadding 单位dp
     */
    fun setCompoundDrawable(view: TextView, resId: Int, compoundOri: CompoundOri, drawablePadding: Int = 10) {
        var drawable: Drawable? = null
        try {
            // A failed resource lookup leaves drawable null, which clears the chosen side instead
            // of throwing.
            drawable = view.resources.getDrawable(resId)
        } catch (e: Exception) {
        }

        if (drawable != null) {
            // setCompoundDrawables shows nothing for a drawable without bounds, so its intrinsic
            // minimum size is applied here.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        }
        when (compoundOri) {
            // Argument order is left, top, right, bottom; each branch also clears the other three
            // sides.
            ViewUtils.CompoundOri.LEFT -> view.setCompoundDrawables(drawable, null, null, null)
            ViewUtils.CompoundOri.RIGHT -> view.setCompoundDrawables(null, null, drawable, null)
            ViewUtils.CompoundOri.TOP -> view.setCompoundDrawables(null, drawable, null, null)
            ViewUtils.CompoundOri.BOTTOM -> view.setCompoundDrawables(null, null, null, drawable)
        }
        // Padding is given in dp and converted to pixels, e.g. the default 10.
        view.compoundDrawablePadding = DensityUtil.INSTANCE.dp2px(view.context, drawablePadding.toFloat())
    }

    /**
     * 计算时长，返回时长00:00字符串格式
     * @param time 时长，单位秒
     */
    fun secToTime(time: Int): String {
        if (time <= 0)
            return "00:00"

        val timeStr: String
        // Minutes first; under 60 minutes the output is mm:ss, e.g. 125 s gives 02:05.
        val i = time / 60
        if (i < 60) {
            val j = time % 60
            timeStr = unitFormat(i) + ":" + unitFormat(j)
        } else {
            val h = i / 60
            // Capped once hours exceed 99, which is from 360000 seconds on.
            if (h > 99)
                return "99:59:59"
            val m = i % 60
            // Seconds left after whole hours and minutes, e.g. 3725 s gives h 1, m 2, s 5, shown
            // as 01:02:05.
            val s = time - h * 3600 - m * 60
            timeStr = unitFormat(h) + ":" + unitFormat(m) + ":" + unitFormat(s)
        }

        return timeStr
    }

    fun measureView(view: View, measureType: Int = 0) {
        // measureType is used as the MeasureSpec mode with size 0; the default 0 is UNSPECIFIED,
        // so the view reports its natural size.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, measureType)
        val heightMeasureSpec = View.MeasureSpec
                .makeMeasureSpec(0, measureType)
        view.measure(widthMeasureSpec, heightMeasureSpec)
    }

    fun measureTextViewHeight(context: Context, text: String, textSize: Int): Int {
        val tv = TextView(context)
        tv.text = text
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                DensityUtils.dp2px(context, 1.0), View.MeasureSpec.AT_MOST)
        val heightMeasureSpec = View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        tv.measure(widthMeasureSpec, heightMeasureSpec)
        return tv.lineCount
    }

    fun setFileIcon(imageView: ImageView, fileType: String?) {
        if (fileType == null)
            imageView.setImageResource(R.drawable.file_file)
        else if (fileType.startsWith("pdf"))
            imageView.setImageResource(R.drawable.file_pdf)
        else if (fileType.startsWith("doc") || fileType.startsWith("docx"))
            imageView.setImageResource(R.drawable.file_word)
        else if (fileType.startsWith("ppt") || fileType.startsWith("pptx"))
            imageView.setImageResource(R.drawable.file_ppt)
        else if (fileType.startsWith("xls") || fileType.startsWith("xlsx"))
            imageView.setImageResource(R.drawable.file_xls)
        else if (fileType.startsWith("txt"))
            imageView.setImageResource(R.drawable.file_text)
        else if (ViewUtils.isImage(fileType))
            imageView.setImageResource(R.drawable.file_image)
        else imageView.setImageResource(R.drawable.file_file)
    }
}
