/*
 * Converts an image's pixel size into its chat display size in screen pixels. The longer side is
 * scaled to 150dp, a side that ends up under 60dp is raised to 60dp, and both sides are then
 * capped at 150dp. Each result is multiplied by the pixels-per-dp value that is read once in the
 * constructor.
 */
package com.veldevik.candidate.ui.chat.image

import android.content.Context
import android.util.SizeF
import android.util.TypedValue

/**
 * 聊天中图片的显示大小: 保持宽高比, 长边不超过 150dp, 短边不小于 60dp; 不知道大小的图片显示为 120dp 的方块
 */
class ChatImageSizer(context: Context) {

    private val density = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

    /**
     * 原图 width x height 的显示大小(像素)
     */
    fun computeSize(width: Long, height: Long): SizeF {
        if (width <= 0 || height <= 0) {
            return SizeF(UNKNOWN_DP * density, UNKNOWN_DP * density)
        }
        // After this scaling the longer side is 150, so at most one of the two checks below can
        // fire; for 1000x200 the scale is 0.15, giving 150x30, the second check makes it 300x60,
        // and the final cap yields 150x60 dp.
        val scale = MAX_DP / Math.max(width, height).toFloat()
        var w = width * scale
        var h = height * scale
        if (w < MIN_DP) {
            h = h * MIN_DP / w
            w = MIN_DP
        }
        if (h < MIN_DP) {
            w = w * MIN_DP / h
            h = MIN_DP
        }
        return SizeF(Math.min(w, MAX_DP) * density, Math.min(h, MAX_DP) * density)
    }

    companion object {
        private const val MAX_DP = 150f
        private const val MIN_DP = 60f
        private const val UNKNOWN_DP = 120f
    }
}
