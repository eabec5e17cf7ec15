package com.veldevik.candidate.haolieb.popup.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow

/**
 * 弹窗基类: 内容是 [rootLayoutResId] 的布局, 显示在锚点 view 下方 [anchorOffset] 处
 */
abstract class BasicPopupWindow(context: Context, width: Int, height: Int) : PopupWindow(context) {
    abstract val rootLayoutResId: Int

    /**
     * 弹窗与锚点 view 的纵向间距(px)
     */
    var anchorOffset = 0

    private val rootView: View by lazy {
        LayoutInflater.from(context).inflate(rootLayoutResId, null)
    }

    init {
        this.width = width
        this.height = height
    }

    // Subclasses may hold a context property of their own, so this is named apart on the JVM.
    @JvmName("getPopupContext")
    fun getContext(): Context = rootView.context

    fun <T : View> findViewById(id: Int): T = rootView.findViewById(id)

    fun outSideTouchEnable(enable: Boolean) {
        isOutsideTouchable = enable
    }

    fun touchEnable(enable: Boolean) {
        isTouchable = enable
    }

    fun focusable(enable: Boolean) {
        isFocusable = enable
    }

    fun show(anchor: View) {
        contentView = rootView
        showAsDropDown(anchor, 0, anchorOffset)
    }
}
