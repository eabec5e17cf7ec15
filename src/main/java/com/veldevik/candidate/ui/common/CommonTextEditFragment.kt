/*
 * Screen for editing one piece of text and returning it to the calling activity. Callers build its
 * arguments with createArguments and read the answer from the result Intent with getResultText;
 * both sides use the same private keys. When the delegate is bound it receives the title, hint and
 * starting text, and it pulls the length limit and input type through viewCallback. The save menu
 * item trims the text, sets RESULT_OK and closes the page.
 */
package com.veldevik.candidate.ui.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.veldevik.candidate.R
import com.veldevik.candidate.ui.base.presenter.BaseFragmentPresenter

/**
 * 文字编辑页: 标题、输入框(带字数统计)、菜单"保存"把输入的文字交回上一页
 */
class CommonTextEditFragment : BaseFragmentPresenter<CommonTextEditDelegate, CommonTextEditDelegate.Callback>() {

    companion object {
        private const val KEY_TITLE = "key_text_title"
        private const val KEY_HINT = "key_text_hint"
        private const val KEY_CONTENT = "key_text_content"
        private const val KEY_MAX_LENGTH = "key_text_max_length"
        private const val KEY_INPUT_TYPE = "key_text_input_type"
        private const val KEY_RESULT = "key_text_result"

        fun createArguments(title: String, hint: String, content: String, maxLength: Int, inputType: Int): Bundle =
                Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_HINT, hint)
                    putString(KEY_CONTENT, content)
                    putInt(KEY_MAX_LENGTH, maxLength)
                    putInt(KEY_INPUT_TYPE, inputType)
                }

        /**
         * 保存时输入的文字(去掉首尾空白)
         */
        fun getResultText(data: Intent): String = data.getStringExtra(KEY_RESULT) ?: ""
    }

    override val viewCallback: CommonTextEditDelegate.Callback = object : CommonTextEditDelegate.Callback {
        // A maximum of 50 characters and plain text input apply when the caller stored no value.
        override fun getMaxLength(): Int = getArgumentBundle().getInt(KEY_MAX_LENGTH, 50)

        override fun getInputType(): Int = getArgumentBundle().getInt(KEY_INPUT_TYPE, InputType.TYPE_CLASS_TEXT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, so the save item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewDelegateBound(vd: CommonTextEditDelegate) {
        super.onViewDelegateBound(vd)
        val args = getArgumentBundle()
        // A missing title, hint or content string is shown as empty text.
        vd.setInitContent(args.getString(KEY_TITLE) ?: "", args.getString(KEY_HINT) ?: "", args.getString(KEY_CONTENT) ?: "")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_save, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // If the delegate is already gone, an empty string is returned, still with RESULT_OK.
            val result = Intent().putExtra(KEY_RESULT, getViewDelegate()?.getContentText()?.trim() ?: "")
            requireActivity().setResult(Activity.RESULT_OK, result)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
