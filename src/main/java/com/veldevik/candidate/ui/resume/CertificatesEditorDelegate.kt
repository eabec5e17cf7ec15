/*
 * Drives the certificate editing screen, where setInitialData shows the given Dict list as tags
 * or, if the list is empty, the empty state. Tapping a tag removes it from the layout and from
 * that same list, switching to the empty state once the last one goes. The add button is forwarded
 * to Callback.onAddClicked. setInitialData must run before any tag tap, since the listener reads
 * the lateinit list.
 */
package com.veldevik.candidate.ui.resume

import android.view.View
import android.widget.Button
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.model.dict.Dict
import com.veldevik.candidate.ui.base.delegate.BaseViewDelegate
import com.veldevik.candidate.ui.base.delegate.CommonViewDelegate
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import com.veldevik.candidate.widget.flowlayout.FlowLayout

class CertificatesEditorDelegate : CommonViewDelegate<CertificatesEditorDelegate.Callback, ArrayList<Dict>>() {

    override val pageStateFlags = 4
    override val rootLayoutId = R.layout.fragment_certificates_editor
    override val dataViewId = R.id.rlDataView

    override fun onConfigurationEmptyOption(option: BaseViewDelegate.StateOption) {
        option.message = "您还没有选择任何证书"
    }

    override fun bindView(viewPresenter: ViewPresenter<Callback>) {
        super.bindView(viewPresenter)

        findViewById<FlowLayout>(R.id.tgSelectedCertificates)!!.apply {
            setOnTagClickListener(object : FlowLayout.OnTagClickListener {
                override fun onTagClick(parent: FlowLayout, view: View, tag: Any, position: Int) {
                    parent.removeViewAt(position)
                    // Removes the first Dict equal to the tapped tag, while the view is dropped by
                    // position, so the two stay in step only while tag order matches list order.
                    initData.remove(tag)
                    if (initData.isEmpty()) {
                        showEmptyState()
                    }
                }
            })
        }
        setClickViews(findViewById<Button>(R.id.btnAddCertificates))
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v) {
            findViewById<Button>(R.id.btnAddCertificates) -> callback.onAddClicked()
        }
    }

    private lateinit var initData: ArrayList<Dict>

    override fun setInitialData(data: ArrayList<Dict>) {
        // The reference is stored, not a copy, so tag removals also change the caller's list.
        initData = data

        if (data.isEmpty()) {
            showEmptyState()
        } else {
            findViewById<FlowLayout>(R.id.tgSelectedCertificates)!!.setTags(data)
            showContent()
        }
    }

    interface Callback : CommonViewDelegate.CommonViewDelegateCallback {
        fun onAddClicked()
    }
}
