/*
 * Backs the expected-position search screen, whose list sits in list_view. Every edit of the
 * search box is trimmed and sent to onSearchTextChanged. showChildList refreshes the list and then
 * reports the search box to onViewClick.
 */
package com.veldevik.candidate.ui.subscribe

import android.os.Bundle
import android.text.Editable
import android.view.View
import com.veldevik.candidate.R
import com.veldevik.candidate.data.model2.SimpleTextWatcher
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate
import com.veldevik.candidate.ui.base.listcell.Cell
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import android.widget.EditText

class ExpectPostionDelegate : ItemListDelegate<ExpectPostionDelegate.Callback, Cell>() {
    // fragment_expect_postion 中的搜索框
    private val fragment_expect_position_search_text: EditText get() = findViewById<EditText>(R.id.fragment_expect_position_search_text)!!

    override val rootLayoutId: Int = R.layout.fragment_expect_postion

    interface Callback : ItemListDelegate.ItemListDelegateCallback<Cell> {
        fun onViewClick(view: View)
        fun onSearchTextChanged(content: String)
    }

    override val dataViewId: Int
        get() = R.id.list_view

    override fun presentView(viewPresenter: ViewPresenter<Callback>, savedInstanceState: Bundle?) {
        super.presentView(viewPresenter, savedInstanceState)

        fragment_expect_position_search_text.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Runs after each change, so "  sales " arrives as "sales", and clearing the box
                // sends an empty string.
                callback.onSearchTextChanged(s.toString().trim())
            }
        })
    }

    fun showChildList() {
        // The adapter is notified first, so the list is refreshed before the callback reacts to
        // the search box.
        adapter.notifyDataSetChanged()
        callback.onViewClick(fragment_expect_position_search_text)
    }
}
