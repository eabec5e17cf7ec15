/*
 * Builds the conversation list screen: a list with a search field whose edits are reported to the
 * Callback as queries. It also supplies an adapter that enables item swipe only when the callback
 * allows it.
 */
package com.veldevik.candidate.ui.chat

import android.os.Bundle
import android.text.Editable
import android.view.inputmethod.EditorInfo
import com.veldevik.candidate.R
import com.veldevik.candidate.data.model2.SimpleTextWatcher
import com.veldevik.candidate.ui.base.delegate.CommonListWrapperDelegate
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallback
import com.veldevik.candidate.ui.base.flyweight.adapter.ItemBindingCallbackImpl
import com.veldevik.candidate.ui.base.viewholder.ItemViewHolder
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import com.veldevik.candidate.ui.message.cell.ConversationListCell
import android.widget.EditText

class ConversationListDelegate : ItemListDelegate<ConversationListDelegate.Callback, ConversationListCell>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_conversation_list
    }

    override val dataViewId: Int
        get() = R.id.list_view

    private val fragment_conversation_query_text: EditText
        get() = findViewById<EditText>(R.id.fragment_conversation_query_text)

    override fun presentView(viewPresenter: ViewPresenter<Callback>, savedInstanceState: Bundle?) {
        super.presentView(viewPresenter, savedInstanceState)
        fragment_conversation_query_text.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // Fires on every edit with surrounding spaces trimmed, so " abc " is reported as
                // "abc".
                callback.onQueryChanged(editable.toString().trim())
            }
        })
        // The search key sends the untrimmed text, so the callback can receive the same query
        // twice, once trimmed and once not. Returning true consumes the search action, while false
        // leaves other actions to default handling.
        fragment_conversation_query_text.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                callback.onQueryChanged(v.text.toString())
                true
            } else {
                false
            }
        }
    }

    /**
     * The presenter implements this to receive every query change from the search field.
     */
    interface Callback : ItemListDelegate.ItemListDelegateCallback<ConversationListCell> {
        fun onQueryChanged(query: String)
    }

    override fun createAdapter(): ItemBindingCallback<ConversationListCell, ItemViewHolder<ConversationListCell>> {
        val adapter = ItemBindingCallbackImpl<ConversationListCell, ItemViewHolder<ConversationListCell>>(this, this, CommonListWrapperDelegate.ItemWrapper())
        // isSwipeEnabled is read once, when the adapter is created. Later changes to it have no
        // effect on an adapter that already exists.
        if (callback.isSwipeEnabled) {
            adapter.setSwipeEnabledListener(0, 0, 0, 2) { item -> callback.onSwipeEnabledChanged(item) }
        }
        return adapter
    }
}
