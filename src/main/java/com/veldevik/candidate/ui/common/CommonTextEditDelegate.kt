/*
 * Sets up a single-field text editor with a title, a hint and a character counter. bindView limits
 * the field to the callback's max length and applies its input type, keeps a live count of the
 * text and focuses the field. setInitContent fills in the title, hint and text, then places the
 * cursor. Every view is found through a lazily created id-to-view map, which
 * clearFindViewByIdCache empties.
 */
package com.veldevik.candidate.ui.common

import android.annotation.SuppressLint
import android.os.Build
import android.support.v7.widget.AppCompatEditText
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.view.View
import android.widget.TextView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.model2.SimpleTextWatcher
import com.veldevik.candidate.dialog.DensityUtil
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate.BaseDelegateCallback
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import java.util.HashMap

class CommonTextEditDelegate : BaseViewDelegate<CommonTextEditDelegate.Callback>() {

    override val rootLayoutId: Int = R.layout.fragment_common_text_edit

    @SuppressLint("SetTextI18n")
    override fun bindView(viewPresenter: ViewPresenter<Callback>) {
        super.bindView(viewPresenter)
        // The filter array replaces any filters already on the field. setInitContent later finds
        // this LengthFilter to read the limit.
        val maxLength = callback.getMaxLength()
        val etInput = findCachedViewById(R.id.etInput) as AppCompatEditText
        etInput.filters = arrayOf(LengthFilter(maxLength))

        val inputType = callback.getInputType()
        // Bitwise test of the multi-line flag: TYPE_CLASS_TEXT or'ed with
        // TYPE_TEXT_FLAG_MULTI_LINE gives a nonzero result, so the field is made 260dp tall,
        // converted to pixels.
        if (inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0) {
            val etInput3: AppCompatEditText = findCachedViewById(R.id.etInput) as AppCompatEditText
            etInput3.layoutParams.height = DensityUtil.INSTANCE.dp2px(context, 260f)
        }
        val etInput2: AppCompatEditText = findCachedViewById(R.id.etInput) as AppCompatEditText
        etInput2.inputType = inputType
        val tvTotalCount = findCachedViewById(R.id.tvTotalCount) as TextView
        // Right-hand part of the counter, such as "/200", next to tvCurrentCount.
        tvTotalCount.text = "/" + maxLength
        val etInput1 = findCachedViewById(R.id.etInput) as AppCompatEditText
        // Fires on every change, including the setText in setInitContent, so the count stays in
        // step.
        etInput1.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                val tvCurrentCount = findCachedViewById(R.id.tvCurrentCount) as TextView
                tvCurrentCount.text = s.length.toString()
            }
        })

        val etInput5 = findCachedViewById(R.id.etInput) as AppCompatEditText
        // Posting defers requestFocus until the queued layout work has run.
        etInput5.post(object : Runnable{
            override fun run() {
                (findCachedViewById(R.id.etInput) as AppCompatEditText).requestFocus()
            }

        })
    }

    /**
     * Both values are read once, in bindView.
     */
    interface Callback : BaseDelegateCallback {
        fun getMaxLength(): Int
        fun getInputType(): Int
    }

    fun getContentText(): String? {
        return (findCachedViewById(R.id.etInput) as AppCompatEditText).text?.toString()
    }

    /**
     * Must run after bindView, because the cast below fails when the field has no LengthFilter.
     */
    fun setInitContent(title: String, hint: String, content: String) {
        val tvTitle = findCachedViewById(R.id.tvTitle) as TextView
        tvTitle.text = title
        val etInput1 = findCachedViewById(R.id.etInput) as AppCompatEditText
        etInput1.hint = hint
        (findCachedViewById(R.id.etInput) as AppCompatEditText).setText(content)
        val the : LengthFilter = ((findCachedViewById(R.id.etInput) as AppCompatEditText).filters.firstOrNull { it -> it is LengthFilter }) as LengthFilter
        // 内容超过最大长度时光标放到最大长度处
        val cursorPos = when{
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && content.length > the.max -> when{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP -> the.max
                else -> 10*20
            }
            else -> content.length
        }
        (findCachedViewById(R.id.etInput) as AppCompatEditText).setSelection(cursorPos)
        val tvCurrentCount = findCachedViewById(R.id.tvCurrentCount) as TextView
        // Uses the field's length after filtering, not content.length.
        tvCurrentCount.text = (findCachedViewById(R.id.etInput) as AppCompatEditText).length().toString()
    }

//    view缓存
    private var viewCache: HashMap<Int,View>? = null
//    查找缓存中是否有
    override fun findCachedViewById(id: Int): View? {
        // The map is created on first lookup.
        if(viewCache == null){
            viewCache = HashMap()
        }
        val ret : View?
        if(viewCache!![id] == null){
            val root = rootView
            if(root == null){
                return null
            }else{
                val viewById = root.findViewById<View>(id)
                viewCache!![id] = viewById
                ret = viewById
            }
        }else{
            ret = viewCache!![id]
        }
        return ret

    }

    /**
     * After clearing, the next lookups search rootView again.
     */
    override fun clearFindViewByIdCache() {
        if(viewCache != null){
            viewCache!!.clear()
        }
    }
}
