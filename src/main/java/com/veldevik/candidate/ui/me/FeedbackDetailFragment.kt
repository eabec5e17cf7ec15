/*
 * Shows a single feedback record. putRecord stores it as an Intent extra under a private key. Once
 * the view delegate is bound, the fragment reads the record from its arguments under that key and
 * passes it to setInitialData.
 */
package com.veldevik.candidate.ui.me

import android.content.Intent
import com.veldevik.candidate.data.model2.FeedbackRecord
import com.veldevik.candidate.ui.base.presenter.BaseFragmentPresenter

class FeedbackDetailFragment : BaseFragmentPresenter<FeedbackDetailDelegate, FeedbackDetailDelegate.Callback>() {
    private class FeedbackDetailDelegateCallback : FeedbackDetailDelegate.Callback

    companion object {
        private const val KEY_FEEDBACK_RECORD = "key_feedback_record"

        fun putRecord(intent: Intent, record: FeedbackRecord) {
            intent.putExtra(KEY_FEEDBACK_RECORD, record)
        }
    }

    override fun onViewDelegateBound(vd: FeedbackDetailDelegate) {
        super.onViewDelegateBound(vd)
        vd.setInitialData(initRecord)
    }

    /**
     * The record is read once, on first access. The arguments must exist and hold a FeedbackRecord
     * under the key, or the !! or the cast throws.
     */
    private val initRecord: FeedbackRecord by lazy { arguments!!.getSerializable(KEY_FEEDBACK_RECORD) as FeedbackRecord }

    override val viewCallback: FeedbackDetailDelegate.Callback by lazy {
        FeedbackDetailDelegateCallback()
    }
}
