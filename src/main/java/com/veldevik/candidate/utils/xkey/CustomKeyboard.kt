/*
 * Lays out a chat input bar above a fixed-height FuncLayout panel area and coordinates the soft
 * keyboard with those panels. The phrase button and the "+" button each call toggle, which
 * dismisses the soft keyboard before switching the panel stored under FUNC_STATEMENT or FUNC_APPS.
 * Focusing or clicking the input box hides every panel. The panel views come from setStatementView
 * and addAppsView. The host forwards key events to handleKeyEvent so Back can close an open panel,
 * and reset clears keyboard, panels and input focus in one call.
 */
package com.veldevik.candidate.utils.xkey

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.veldevik.candidate.R
import sj.keyboard.widget.FuncLayout

/**
 * 聊天的输入栏: "常用语"按钮、输入框、"+"(应用面板)按钮与发送按钮; 其下的功能面板显示常用语或应用,
 * 一次一个. 打开输入框的软键盘时面板收起.
 */
class CustomKeyboard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * 输入框; 其大小变化时通知 [ChatEditText.setOnSizeChangedListener] 的监听者
     */
    val etChat: ChatEditText = ChatEditText(context)

    /**
     * Only laid out here; sending on click is left to whoever holds this view.
     */
    val btnSend: Button = Button(context)

    private val btnStatement = TextView(context)

    private val btnApps = ImageView(context)

    private val funcLayout = FuncLayout(context)

    init {
        orientation = VERTICAL
        val bar = LinearLayout(context)
        bar.orientation = HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        val padding = dp(8)
        bar.setPadding(padding, padding, padding, padding)
        btnStatement.text = "常用语"
        btnStatement.setTextColor(resources.getColor(R.color.black_333))
        btnStatement.setPadding(padding, padding, padding, padding)
        bar.addView(btnStatement, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The input box grows with its text up to four lines and scrolls beyond that.
        etChat.maxLines = 4
        // Zero width with weight 1 gives the input box all bar width left after the fixed-size
        // buttons.
        bar.addView(etChat, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        btnApps.setImageResource(R.drawable.add_photo)
        btnApps.setPadding(padding, padding, padding, padding)
        bar.addView(btnApps, LayoutParams(dp(40), dp(40)))
        btnSend.text = "发送"
        bar.addView(btnSend, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The panel area's height is FUNC_HEIGHT_DP converted to pixels; funcLayout decides which
        // panel fills it.
        addView(funcLayout, LayoutParams(LayoutParams.MATCH_PARENT, dp(FUNC_HEIGHT_DP)))

        btnStatement.setOnClickListener { toggle(FUNC_STATEMENT) }
        btnApps.setOnClickListener { toggle(FUNC_APPS) }
        // Hides panels when the box gains focus; the click listener below covers taps on a box
        // that already has focus, which bring no focus change.
        etChat.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                funcLayout.hideAllFuncView()
            }
        }
        etChat.setOnClickListener { funcLayout.hideAllFuncView() }
    }

    /**
     * 应用面板(如添加图片)
     */
    fun addAppsView(view: View) {
        funcLayout.addFuncView(FUNC_APPS, view)
    }

    /**
     * 常用语面板
     */
    fun setStatementView(view: View) {
        funcLayout.addFuncView(FUNC_STATEMENT, view)
    }

    /**
     * 面板弹出与收起的监听者
     */
    fun setFuncListener(listener: FuncLayout.OnFuncKeyBoardListener) {
        funcLayout.setOnFuncKeyBoardListener(listener)
    }

    /**
     * 收起软键盘与面板
     */
    fun reset() {
        hideSoftInput()
        funcLayout.hideAllFuncView()
        etChat.clearFocus()
    }

    /**
     * 面板打开时返回键收起面板
     *
     * @return 是否处理了按键
     */
    fun handleKeyEvent(event: KeyEvent): Boolean {
        // Back is consumed on both DOWN and UP while a panel shows, so neither half reaches the
        // caller, and the panels close only on UP, once per press.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && funcLayout.isShowing) {
            if (event.action == KeyEvent.ACTION_UP) {
                reset()
            }
            return true
        }
        // Other keys, and Back with no panel open, are left to the caller.
        return false
    }

    private fun toggle(key: Int) {
        // Any open soft keyboard is dismissed first, then the panel with this key is toggled in
        // funcLayout.
        hideSoftInput()
        funcLayout.toggleFuncView(key)
    }

    private fun hideSoftInput() {
        // The cast is nullable, so a missing service skips the hide instead of throwing.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(etChat.windowToken, 0)
    }

    /**
     * Converts dp to whole pixels at the display density, truncating; for example, 8dp at density
     * 2.75 gives 22 px.
     */
    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()

    /**
     * 大小变化时通知监听者的输入框
     */
    class ChatEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {

        fun interface OnSizeChangedListener {
            fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
        }

        private var sizeChangedListener: OnSizeChangedListener? = null

        fun setOnSizeChangedListener(listener: OnSizeChangedListener?) {
            sizeChangedListener = listener
        }

        // super runs first so the view already has its new size when the listener gets the new and
        // old width and height.
        override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
            super.onSizeChanged(w, h, oldw, oldh)
            sizeChangedListener?.onSizeChanged(w, h, oldw, oldh)
        }
    }

    companion object {
        /**
         * 面板中应用视图的键
         */
        const val FUNC_APPS = -2

        /**
         * 面板中常用语视图的键
         */
        const val FUNC_STATEMENT = -3

        /**
         * Panel height in dp, turned into pixels by dp() when funcLayout is added in init.
         */
        private const val FUNC_HEIGHT_DP = 220
    }
}
