/*
 * A form row built as a LinearLayout: construction reads the styleable attributes into private
 * fields, then loadView inflates item_edit_text and binds its children. Those children are a label
 * EditText, an optional title TextView, an input EditText, an icon ImageView and a bottom line.
 * loadView sets the input's length filter and keyboard type, calls loadText to push the stored
 * text, sizes and colors into the children, applies the editable state and icon, and only then
 * adds the inflated tree. The child views are lateinit and assigned only inside loadView, so the
 * public setters rely on construction having finished. While the row is not editable, touch
 * interception makes it behave as one clickable item.
 */
package com.veldevik.candidate.widget

import android.content.Context
import android.os.Build
import android.support.annotation.ColorInt
import android.support.annotation.DrawableRes
import android.support.annotation.StyleRes
import android.support.v4.content.ContextCompat
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.veldevik.candidate.App
import com.veldevik.candidate.R
import com.veldevik.candidate.data.model2.SimpleTextWatcher
import com.veldevik.candidate.dialog.RegexFilterWatcher
import com.veldevik.candidate.dialog.ViewUtils

class SimpleEditTextLine @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private var leftHintText: String? = null

    private var leftTextContent: String? = null

    private var titleHintText: String? = null

    @ColorInt
    private var leftHintTextColor: Int? = null

    private var rightHintText: String? = null

    private var rightTextContent: String? = null

    @ColorInt
    private var rightHintTextColor: Int? = null

    private var titleHintTextColor: Int? = null

    private var leftHintTextSize: Float? = null

    /**
     * When false, the input cannot take focus and onInterceptTouchEvent consumes touches before
     * the children see them.
     */
    private var editAble: Boolean = false

    /**
     * A value of 0 means no start drawable is attached to the label.
     */
    private var drawableStart: Int = 0

    private lateinit var leftText: EditText

    private lateinit var titleText: TextView

    private lateinit var rightText: EditText

    private lateinit var rightTextRoot: LinearLayout

    /**
     * Only the value ICON_ORI_RIGHT selects the right-icon branch in initIcon; any other value,
     * such as the -1 set by setIconOriLeft, takes the left branch.
     */
    private var iconOri: Int = ICON_ORI_RIGHT

    @DrawableRes
    private var rightIconId: Int? = null

    /**
     * -1 means no text appearance is applied to the label.
     */
    @StyleRes
    private var leftTextStyle: Int = -1

    private var needLine: Boolean = true

    private var showTitleText: Boolean = false

    private var singleLine: Boolean = true

    private var leftTextBold: Boolean = false

    private var rightTextVisible: Boolean = true

    private lateinit var leftIconView: ImageView

    /**
     * Values 1, 2 and 4 have their own branches in loadView; every other value, TYPE_DIGITS
     * included, falls into the phone and digits branch.
     */
    private var inputType: Int = TYPE_DEFAULT

    /**
     * Caps the input's length through an InputFilter.LengthFilter.
     */
    private var default_max_number: Int = 50

    companion object {
        private const val ICON_ORI_RIGHT = 2
        private const val TYPE_DECIMAL = 1
        private const val TYPE_DEFAULT = 2
        private const val TYPE_DIGITS = 3
        private const val TYPE_FORMATTED = 4
    }

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * 初始化view
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The TypedArray must be recycled, which happens once every attribute has been read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleEditTextLine)
        leftHintText = a.getString(R.styleable.SimpleEditTextLine_left_hint_text)
        leftTextContent = a.getString(R.styleable.SimpleEditTextLine_left_text_content)
        drawableStart = a.getResourceId(R.styleable.SimpleEditTextLine_left_text_drawable_start, 0)
        rightHintText = a.getString(R.styleable.SimpleEditTextLine_right_hint_text)
        titleHintText = a.getString(R.styleable.SimpleEditTextLine_title_hint_text)
        rightTextContent = a.getString(R.styleable.SimpleEditTextLine_right_text_content)
        iconOri = a.getInt(R.styleable.SimpleEditTextLine_icon_ori, ICON_ORI_RIGHT)
        default_max_number = a.getInt(R.styleable.SimpleEditTextLine_default_max_number, 50)
        // getDimension returns pixels, and loadText applies the size in px, so the fallback of 13F
        // means 13 pixels, not 13sp.
        leftHintTextSize = a.getDimension(R.styleable.SimpleEditTextLine_left_text_size, 13F)
        leftTextStyle = a.getResourceId(R.styleable.SimpleEditTextLine_left_text_style, -1)
        inputType = a.getInt(R.styleable.SimpleEditTextLine_input_type, TYPE_DEFAULT)
        leftHintTextColor = a.getColor(R.styleable.SimpleEditTextLine_left_text_color, ContextCompat.getColor(context, R.color.black_333))
        rightHintTextColor = a.getColor(R.styleable.SimpleEditTextLine_right_text_color, ContextCompat.getColor(context, R.color.black_333))
        titleHintTextColor = a.getColor(R.styleable.SimpleEditTextLine_title_text_color, ContextCompat.getColor(context, R.color.black_333))
        // Assigning isClickable goes through the overridden setClickable, so this also picks the
        // row's background.
        isClickable = a.getBoolean(R.styleable.SimpleEditTextLine_clickable, true)
        singleLine = a.getBoolean(R.styleable.SimpleEditTextLine_right_single_line, true)
        leftTextBold = a.getBoolean(R.styleable.SimpleEditTextLine_left_text_bold, false)
        showTitleText = a.getBoolean(R.styleable.SimpleEditTextLine_title_text_show, false)
        // An absent attribute leaves rightIconId null, so the let block in loadView skips
        // initIcon.
        rightIconId = a.getResourceId(R.styleable.SimpleEditTextLine_right_icon_id, -1).takeIf { it != -1 }
        editAble = a.getBoolean(R.styleable.SimpleEditTextLine_edit_able, false)
        rightTextVisible = a.getBoolean(R.styleable.SimpleEditTextLine_right_text_visible, true)
        needLine = a.getBoolean(R.styleable.SimpleEditTextLine_bottom_line, true)
        a.recycle()
        // Must run last, because loadView and loadText read every field set above.
        loadView()
    }

    /**
     * 初始化icon
     */
    private fun initIcon(@DrawableRes iconId: Int) {
        if (iconOri == ICON_ORI_RIGHT) {
            // With the input visible, the icon is drawn as a right compound drawable on the input
            // and the separate ImageView is hidden. Otherwise the ImageView shows the icon.
            if (rightTextVisible) {
                ViewUtils.setCompoundDrawable(rightText, iconId, ViewUtils.CompoundOri.RIGHT)
                leftIconView.visibility = View.GONE
            } else {
                leftIconView.setImageResource(iconId)
                leftIconView.visibility = View.VISIBLE

            }
        } else {
            // In the left branch a resource id of 0 hides the icon instead of loading it.
            if (iconId == 0) {
                leftIconView.visibility = View.GONE
            } else {
                leftIconView.setImageResource(iconId)
                leftIconView.visibility = View.VISIBLE
            }
            rightText.layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * 设置输入框
     */
    private fun loadText() {

        if (leftTextStyle != -1) {
            // The resource-only setTextAppearance overload exists from API 23; older versions need
            // the Context overload.
            if (Build.VERSION.SDK_INT >= 23) {
                leftText.setTextAppearance(leftTextStyle)
            } else {
                leftText.setTextAppearance(context, leftTextStyle)
            }
        }

        val text = if (leftTextBold) ViewUtils.decodeBoldString(leftTextContent!!) else leftTextContent
        leftText.setText(text)

        leftText.hint = leftHintText

        // The non-null assertion holds after init because getDimension always yields a value,
        // using 13F when the attribute is absent.
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftHintTextSize!!)

        if (drawableStart != 0) {
            val drawable = context.resources.getDrawable(drawableStart)
            if (drawable != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                // 10dp converted to pixels; at density 2.0 this gives 20 px of padding between the
                // drawable and the label text.
                leftText.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        10F, context.resources.displayMetrics).toInt()
                leftText.setCompoundDrawables(drawable, null, null, null)
            }
        }

        leftHintTextColor?.let { leftText.setTextColor(it) }

        rightHintTextColor?.let { rightText.setTextColor(it) }

        rightText.hint = rightHintText

        rightText.setText(rightTextContent)

        // A hidden input lets its container wrap its content; a visible one gets zero width with
        // weight 1, so it fills the space the label leaves.
        if (!rightTextVisible) {
            rightTextRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        } else {
            rightTextRoot.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1F)
        }
        rightText.visibility = if (rightTextVisible) View.VISIBLE else View.GONE

        titleText.text = titleHintText
        // Safe to assert here because init always assigns this color, falling back to black_333.
        titleText.setTextColor(titleHintTextColor!!)
        titleText.visibility = if (showTitleText) View.VISIBLE else View.GONE
    }

    /**
     * 设置view
     */
    private fun loadView() {
        // Inflated without attaching so the fields can be bound first; the tree joins this layout
        // through addView at the end.
        val view = LayoutInflater.from(context).inflate(R.layout.item_edit_text, this, false) as ViewGroup

        rightTextRoot = view.findViewById(R.id.item_edit_text_edt_root)

        titleText = view.findViewById(R.id.item_edit_text_title_name)

        leftText = view.findViewById(R.id.item_edit_text_name)

        rightText = view.findViewById(R.id.item_edit_text_edt)

        // A fresh id keeps several rows in one screen from sharing the layout's id, which would
        // make EditText state restoration write one row's saved text into all of them.
        rightText.id = View.generateViewId()

        rightText.addTextChangedListener(RightTextWatcher())

        leftIconView = view.findViewById(R.id.item_edit_text_arrow)

        rightText.setSingleLine(singleLine)

        rightText.typeface = App.getIconfontTypeface()

        // Assigning the array replaces any filters set by the layout, leaving only the length cap.
        rightText.filters = arrayOf(InputFilter.LengthFilter(default_max_number))

        when (inputType) {

            TYPE_DECIMAL -> {
                rightText.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

            }
            TYPE_DEFAULT, TYPE_FORMATTED -> {
                // The formatted type keeps the layout's inputType and adds a RegexFilterWatcher.
                // The default type picks plain or multi-line text from singleLine.
                if (inputType == TYPE_FORMATTED) {
                    rightText.addTextChangedListener(RegexFilterWatcher(rightText))
                } else {
                    if (singleLine) {
                        rightText.inputType = InputType.TYPE_CLASS_TEXT
                    } else {
                        rightText.inputType = InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_CLASS_TEXT
                    }
                }
            }
            else -> {
                rightText.inputType = InputType.TYPE_CLASS_PHONE
                // The digits key listener limits accepted characters to 0 through 9 on top of the
                // phone keyboard.
                rightText.keyListener = DigitsKeyListener.getInstance("0123456789")
            }
        }

        loadText()

        val line = view.findViewById<TextView>(R.id.item_edit_text_bottom_line)

        // INVISIBLE rather than GONE keeps the line's space, so rows keep the same height with or
        // without it.
        line.visibility = if (!needLine) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        initEditAble(editAble)

        // Runs only when an icon id came from the attributes; later icons go through setRightIcon
        // or setRightTextIcon.
        rightIconId?.let {
            initIcon(it)
        }

        addView(view)
    }

    fun setIconOriRight() {
        iconOri = ICON_ORI_RIGHT
    }

    fun getRightText(): String {
        return rightText.text.toString()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true routes every touch to this row's own handlers, so the inner EditTexts
        // never receive it while editing is off.
        return if (!editAble) {
            true
        } else {
           return super.onInterceptTouchEvent(ev)
        }
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // Clickable rows get the selector background for press feedback; other rows get plain
        // white.
        setBackgroundResource(if (clickable) R.drawable.selector_recycler_item_bg else R.color.white)
    }

    /**
     * Updating the field keeps onInterceptTouchEvent in step with the input's focus state.
     */
    fun setEditAble(editAble: Boolean) {
        this.editAble = editAble
        initEditAble(editAble)
    }

    fun setLeftText(text: CharSequence?) {
        leftText.setText(text)
    }

    fun setRightIcon(@DrawableRes res: Int) {
        initIcon(res)
    }

    fun setRightText(text: CharSequence?) {
        rightText.setText(text)
    }

    fun setRightTextIcon(@DrawableRes resId: Int) {
        initIcon(resId)
    }

    /**
     * Changes only the field; the orientation is applied the next time initIcon runs.
     */
    fun setIconOriLeft() {
        iconOri = -1
    }

    /**
     * Only forwards to the SimpleTextWatcher callback and adds no behavior of its own.
     */
    private class RightTextWatcher : SimpleTextWatcher() {
        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            super.onTextChanged(charSequence, i, i1, i2)
        }
    }

    /**
     * 初始化是否可编辑的状态
     */
    private fun initEditAble(editAble: Boolean) {
        rightText.isFocusable = editAble
        rightText.isFocusableInTouchMode = editAble
        rightText.isCursorVisible = editAble
        // An editable input gets a minimum width of 200dp converted to pixels. Turning editing off
        // resets the width to wrap content and sets no IME action, which a later enable does not
        // restore.
        if (editAble) {
            rightText.minWidth = ViewUtils.dp2px(context, 200)
        } else {
            rightText.minWidth = LinearLayout.LayoutParams.WRAP_CONTENT
            rightText.imeOptions = EditorInfo.IME_ACTION_NONE
        }
    }

}
