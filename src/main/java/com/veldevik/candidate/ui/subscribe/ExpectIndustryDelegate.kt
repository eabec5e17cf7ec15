/*
 * Drives the expected-industry picker. initHead marks the given dicts selected, shows them as tags
 * in the flow layout and sets a hint counting them against a limit of 3. presentView wires tag
 * taps so that each tap reaches the callback as the tapped Dict.
 */
package com.veldevik.candidate.ui.subscribe

import android.os.Bundle
import android.view.View
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.model.dict.Dict
import com.veldevik.candidate.dialog.ViewUtils
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import com.veldevik.candidate.ui.subscribe.item.IndustryCell
import com.veldevik.candidate.widget.flowlayout.FlowLayout
import android.widget.TextView

class ExpectIndustryDelegate : ItemListDelegate<ExpectIndustryDelegate.Callback, IndustryCell>() {
    // fragment_expect_industry 中的视图
    private val flOptions: FlowLayout get() = findViewById<FlowLayout>(R.id.flOptions)!!
    private val fragment_expect_industry_hint: TextView get() = findViewById<TextView>(R.id.fragment_expect_industry_hint)!!
    interface Callback : ItemListDelegate.ItemListDelegateCallback<IndustryCell> {
        fun onTagSelected(tag: Dict)
    }

    override val rootLayoutId: Int
        get() = R.layout.fragment_expect_industry

    // Marks every given dict as selected and shows the selected count out of 3.
    fun initHead(data: List<Dict>) {
        flOptions.apply {
            // map is used only for its side effect, so the caller's own Dict objects are changed.
            data.map { it.isSelected = true }
            setTags(data)
        }

        fragment_expect_industry_hint.apply {
            // For two dicts the text is "2/3", and "2" is the part passed along with the colour
            // and the 1.0f value.
            text = ViewUtils.decodeString("${data.size}/3", "${data.size}", "#AB8442", 1.0f)
        }
    }

    override fun presentView(viewPresenter: ViewPresenter<Callback>, savedInstanceState: Bundle?) {
        super.presentView(viewPresenter, savedInstanceState)

        flOptions.setOnTagClickListener(object : FlowLayout.OnTagClickListener {
            override fun onTagClick(flowLayout: FlowLayout?, view: View?, tagValue: Any?, pos: Int) {
                // The cast relies on the tags having been set from Dict values in initHead.
                callback.onTagSelected(tagValue as Dict)
            }
        })
    }
}
