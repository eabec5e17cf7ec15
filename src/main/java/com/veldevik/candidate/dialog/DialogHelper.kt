/*
 * Builds and shows the app's dialogs: centered confirm, error and permission prompts,
 * bottom-anchored option sheets, a web-backed agreement dialog, an address picker, an environment
 * switcher and loading or download progress dialogs. Most dialogs are built through DialogBuilder
 * with a layout, style, size and gravity. They are then wired by finding views by id and attaching
 * click listeners that dismiss the dialog and report the choice through a callback or an rx
 * Observable. The only shared state is dialogMap, which holds at most one progress dialog per
 * Context. Repeated showProgress calls update or reuse that dialog, and hideProgress finds it
 * there; dismiss listeners and an activity-destroyed callback drop the entries.
 */
package com.veldevik.candidate.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.addressSelector.AddressProvider
import com.addressSelector.AddressSelector
import com.addressSelector.OnAddressSelectedListener
import com.kelin.okpermission.Renewable
import com.veldevik.candidate.EnvConfig
import com.veldevik.candidate.R
import com.veldevik.candidate.data.StorageConfig
import com.veldevik.candidate.data.core.Api
import com.veldevik.candidate.data.login.dialog.DialogBuilder
import com.veldevik.candidate.data.model2.OrgExecutive
import com.veldevik.candidate.data.model2.Region
import com.veldevik.candidate.data.proxy.ActionParameter
import com.veldevik.candidate.data.proxy.ProxyFactory
import com.veldevik.candidate.data.text.DensityUtils
import com.veldevik.candidate.widget.PictureView
import rx.Observable
import java.text.DecimalFormat

object DialogHelper {

    /**
     * Shared by both showProgress overloads and hideProgress, so a download dialog and a loading
     * dialog for the same context occupy one slot, and hideProgress dismisses whichever is stored.
     */
    private val dialogMap = HashMap<Context, Dialog>()

    /**
     * The application whose destroyed activities drop their dialog from dialogMap; one callback
     * serves every dialog.
     */
    private var releasingApp: Application? = null

    /**
     * Contexts that are not an Activity return at once, so their entries leave the map only
     * through dismissal. Passing an activity of a different Application object replaces
     * releasingApp and registers a further callback.
     */
    private fun releaseOnDestroy(context: Context) {
        val app = (context as? Activity)?.application ?: return
        // This identity check keeps each showProgress call from stacking another lifecycle
        // callback on the same application.
        if (releasingApp === app) return
        releasingApp = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle?) {}
            override fun onActivityDestroyed(a: Activity) {
                // Only the map entry is dropped, not the dialog itself, so the map no longer keeps
                // a destroyed activity reachable as a key.
                dialogMap.remove(a)
            }
        })
    }

    /**
     * The callback gets true from the sure button and false from the cancel button. The dialog is
     * cancelable, so closing it with back or an outside touch calls neither.
     */
    fun showCenterConfirmAgainDialog(context: Activity, msg: String, sureText: String, cancelText: String, dismiss: (Boolean)-> Unit) {
        val dialog = DialogBuilder
                .Builder(context)
                .setLayout(R.layout.dialog_center_confirm_again)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .build()
        val tvMsg = dialog.findViewById<TextView>(R.id.tvMsg)
        val btnSure = dialog.findViewById<TextView>(R.id.btnSure)
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        tvMsg.text = msg
        btnSure.text = sureText
        btnCancel.text = cancelText
        //取消键不显示时
        if (TextUtils.isEmpty(cancelText)) {
            btnCancel.visibility = View.GONE
            // When sure is the only button left, it takes the background meant for a lone button.
            btnSure.setBackgroundResource(R.drawable.bg_dialog_error_commit)
        }

        // The dialog is dismissed before the callback runs. showCommonDialog and the bottom sheets
        // do it the other way round and invoke the callback first.
        btnSure.setOnClickListener {
            dialog.dismiss()
            dismiss.invoke(true)
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
            dismiss.invoke(false)
        }
        dialog.show()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showUserProtocolDialog(activity: Activity, onOperation: (Boolean) -> Unit) {
        // Not cancelable, so agree or disagree is the only way out. The dialog is shown only from
        // the request's success or failure callback, so it never appears before the protocol
        // request finishes either way.
        val dialog = DialogBuilder.Builder(activity)
                .setLayout(R.layout.dialog_user_protocol)
                .setCancelable(false)
                .setStyle(R.style.CommonWidgetDialog)
                .setSize(DensityUtils.widthByRatio(activity, 0.86), DensityUtils.heightByRatio(activity, 0.72))
                .setGravity(Gravity.CENTER)
                .build()
        val wvProtocol = dialog.findViewById<WebView>(R.id.wvContent)
        val btnAgree = dialog.findViewById<TextView>(R.id.btnAgree)
        val btnDisagree = dialog.findViewById<TextView>(R.id.btnDisagree)

        val settings = wvProtocol.settings
        settings.javaScriptEnabled = true

        // 先加载接口返回的协议内容，失败时加载静态协议页面
        ProxyFactory.INSTANCE.createActionProxy { Api.INSTANCE.common.im }
                .onSuccess {
                    // Using baseUrl as the base lets relative links and resources in the returned
                    // HTML resolve against the server.
                    wvProtocol.loadDataWithBaseURL(StorageConfig.baseUrl, it, "text/html", "UTF-8", null)
                    dialog.show()
                }
                .onFailed {
                    // The error message is surfaced, but the dialog still opens so the user can
                    // agree or disagree.
                    FeedbackUtil.showAlert(it.errorMessage)
                    wvProtocol.loadUrl(StorageConfig.baseUrl + "/staticPages/userAgreement/")
                    dialog.show()
                }
                .request(ActionParameter.create())

        // These listeners are attached right after the request is issued, while the dialog is
        // shown later from the request callbacks.
        btnAgree.setOnClickListener {
            dialog.dismiss()
            onOperation(true)
        }
        btnDisagree.setOnClickListener {
            dialog.dismiss()
            onOperation(false)
        }
    }


    /**
     * Passing null as the negative text hides the cancel button and divider, and cancelable is
     * false. That leaves one button, so the listener only ever receives true.
     */
    fun showCommonErrorDialog(context: Activity, title: CharSequence?, msg: CharSequence, btnPositiveText: String = "确定", dismissListener: (Boolean) -> Unit) {
        showCommonDialog(context, R.drawable.ic_dialog_error, title, msg, null, btnPositiveText, false, dismissListener)
    }

    /**
     * Every part is optional. An icon of 0 leaves the icon hidden, an empty title leaves the title
     * hidden, an empty msg hides the message, and a null or empty negative text removes that
     * button. The listener runs before dismissal. Back or outside dismissal, when cancelable is
     * true, calls it with nothing.
     */
    fun showCommonDialog(context: Activity, @DrawableRes icon: Int, title: CharSequence?, msg: CharSequence, btnNegativeText: String? = "取消", btnPositiveText: String = "确定", cancelable: Boolean = false, dismissListener: (Boolean) -> Unit) {
        val dialog = DialogBuilder
                .Builder(context)
                .setLayout(R.layout.dialog_error_hint)
                .setStyle(R.style.CommonWidgetDialog)
                .setCancelable(cancelable)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .build()

        // 0 is the "no resource" value, so ivIcon is made visible only for a real drawable.
        if (icon != 0) {
            dialog.findViewById<ImageView>(R.id.ivIcon).apply {
                visibility = View.VISIBLE
                setImageResource(icon)
            }
        }
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvMsg = dialog.findViewById<TextView>(R.id.tvMsg)
        if (!title.isNullOrEmpty()) {
            tvTitle.visibility = View.VISIBLE
            tvTitle.text = title
        } else {
            // With no title, the message becomes the main text and is drawn in the darker
            // black_333 color.
            tvMsg.setTextColor(context.resources.getColor(R.color.black_333))
        }
        tvMsg.text = msg
        if (TextUtils.isEmpty(msg)) {
            tvMsg.visibility = View.GONE
        }

        val btnNegative = dialog.findViewById<Button>(R.id.btnNegative)
        val btnPositive = dialog.findViewById<Button>(R.id.btnPositive)

        if (!btnNegativeText.isNullOrEmpty()) {
            btnNegative.text = btnNegativeText
        } else {
            //取消键不显示时
            btnNegative.visibility = View.GONE
            // The divider between the two buttons is hidden along with the negative button.
            val tvBtnSlicer = dialog.findViewById<View>(R.id.tvBtnSlicer)
            tvBtnSlicer.visibility = View.GONE
            btnPositive.setBackgroundResource(R.drawable.bg_dialog_error_commit)
        }

        btnPositive.text = btnPositiveText

        btnNegative.setOnClickListener {
            dismissListener.invoke(false)
            dialog.dismiss()
        }
        btnPositive.setOnClickListener {
            dismissListener.invoke(true)
            dialog.dismiss()
        }
        dialog.show()
    }

    fun showMissNotificationPermissionDialog(activity: Activity, dismiss: (Boolean) -> Unit) {
        // Not cancelable, so the user must choose. btnStartNow reports true and btnClose reports
        // false, each before dismissal.
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_miss_notification)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setStyle(R.style.CommonWidgetDialog)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .build()

        dialog.findViewById<View>(R.id.btnStartNow).setOnClickListener {
            dismiss.invoke(true)
            dialog.dismiss()
        }

        dialog.findViewById<View>(R.id.btnClose).setOnClickListener {
            dismiss.invoke(false)
            dialog.dismiss()
        }
        dialog.show()
    }


    /**
     * The percentage is current / total * 100 truncated to an Int. For example, total 20 and
     * current 7.5 give 37.5, which becomes 37. Float-to-Int conversion turns NaN (0/0) into 0 and
     * clamps Infinity (current > 0, total 0) to Int.MAX_VALUE.
     */
    fun showProgress(context: Activity, total: Float, current: Float) {
        // The pattern prints at least one integer digit and exactly two decimals. So 7.5 becomes
        // "7.50", and an update reads "7.50M/20.00M", while the first-show branch uses toString
        // and would read "7.5M/20.0M".
        var df = DecimalFormat("######0.00")
        val dialog = dialogMap.get(context)
        val progressNum = (current / total * 100).toInt()
        // An existing dialog is updated only while it is showing. A stored but hidden dialog is
        // replaced by a new one, and put overwrites its entry.
        if (dialog != null && dialog.isShowing)  {
            val mProgressBar = dialog!!.findViewById<ProgressBar>(R.id.progress) as ProgressBar
            val mTvPercentage = dialog.findViewById<TextView>(R.id.tv_percentage) as TextView
            val mTvTotalRange = dialog.findViewById<TextView>(R.id.tv_totalrange) as TextView
            // The values are written into the views' tags, and the posted runnables read them when
            // they run on the UI thread. If several updates arrive before a post executes, each
            // runnable picks up the newest tag value rather than a stale captured one.
            mTvTotalRange.tag = df.format(current) +"M/"+ df.format(total) + "M"
            mProgressBar.tag = progressNum
            mTvPercentage.tag =progressNum
            mTvPercentage.post {
                mTvPercentage.text = mTvPercentage.tag.toString()+"%"
                mTvPercentage.postInvalidate()
            }
            mProgressBar.post {
                mProgressBar.progress = mProgressBar.tag as Int
                mProgressBar.postInvalidate()
            }
            mTvTotalRange.post {
                mTvTotalRange.text = mTvTotalRange.tag as String
                mTvTotalRange.postInvalidate()
            }
        } else {
            val dialog = DialogBuilder
                    .Builder(context)
                    .setLayout(R.layout.dialog_horizontal_progress_layout)
                    .setCancelable(true)
                    .setStyle(R.style.CommonWidgetDialog)
                    .setSize(DensityUtils.widthByRatio(context, 0.75), WindowManager.LayoutParams.WRAP_CONTENT)
                    .setGravity(Gravity.CENTER)
                    .build()
            val mProgressBar = dialog.findViewById<ProgressBar>(R.id.progress) as ProgressBar
            val mTvPercentage = dialog.findViewById<TextView>(R.id.tv_percentage) as TextView
            val mTvTotalRange = dialog.findViewById<TextView>(R.id.tv_totalrange) as TextView
            mTvTotalRange.text = current.toString()+"M/"+total+"M"
            mProgressBar.progress = progressNum
            mTvPercentage.text = progressNum.toString()+"%"
            // This overrides the builder's cancelable(true), so the user cannot close the download
            // dialog. It is closed through hideProgress.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // Removing the entry on dismissal makes the next call build a fresh dialog instead of
            // touching a dismissed one.
            dialog.setOnDismissListener {
                dialogMap.remove(context)
            }
            dialog.show()
            dialogMap.put(context, dialog)
            // The lifecycle cleanup is registered after the entry is stored. For a non-Activity
            // context it does nothing.
            releaseOnDestroy(context)
        }
    }

    /**
     * A null context is a no-op. An existing entry is reused whether or not it is showing: only
     * the text is refreshed, and the cancelable argument applies only when the dialog is first
     * created.
     */
    fun showProgress(context: Context?, cancelable: Boolean = true, text: String = "请稍候...") {
        if (context == null) return
        var progressDialog = dialogMap[context]
        if (progressDialog == null) {
            progressDialog = Dialog(context, R.style.loading_dialog)
            progressDialog.setContentView(R.layout.loading_progress)
            val mWindow = progressDialog.getWindow()
            // The window is widened to full width after setContentView, and the changed attributes
            // are assigned back so the window applies them.
            val lp = mWindow!!.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            progressDialog.getWindow()!!.attributes = lp
            progressDialog.setCanceledOnTouchOutside(false)
            progressDialog.setCancelable(cancelable)
            // When the dialog is cancelable, a back-press dismissal also runs this listener, so
            // the map does not keep a closed dialog.
            progressDialog.setOnDismissListener {
                dialogMap.remove(context)
            }
            progressDialog.show()
            dialogMap.put(context, progressDialog)
            releaseOnDestroy(context)
        }
        val tvLoadDialog = progressDialog.findViewById<TextView>(R.id.tv_load_dialog)
        // An empty text hides the label and leaves only the spinner. A non-empty text is set and
        // forced visible again, because a reused dialog may have hidden the label earlier.
        if (text.isEmpty()) {
            tvLoadDialog.visibility = View.GONE
        } else {
            tvLoadDialog.text = text
            tvLoadDialog.visibility = View.VISIBLE
        }
    }

    /**
     * Only a showing dialog is dismissed and removed. A stored entry that is not showing stays in
     * the map.
     */
    fun hideProgress(context: Context?) {
        if (context == null) return
        val dialog = dialogMap[context]
        if (dialog != null && dialog!!.isShowing()) {
            dialog!!.dismiss()
            dialogMap.remove(context)
        }
    }

    /**
     * 加载对话框(调用方称 showLoadingDialog), 即 [showProgress] 的默认参数形式:
     * mask 第 2 位表示 cancelable 取默认值 true, 第 3 位表示 text 取默认值
     */
    @JvmStatic
    fun `showLoadingDialog$default`(helper: DialogHelper, context: Context?, cancelable: Boolean, text: String?, mask: Int, marker: Any?) {
        // mask bit 2 forces cancelable to true and bit 4 forces the default text; a null text also
        // falls back to the default, and marker is unused. For example, mask 6 gives cancelable
        // true with the default text, and mask 2 with text "x" gives true with "x".
        helper.showProgress(context, if (mask and 2 != 0) true else cancelable, if (mask and 4 != 0 || text == null) "请稍候..." else text)
    }

    /**
     * 同 showLoadingDialog
     */
    @JvmStatic
    fun `showLoading$default`(helper: DialogHelper, context: Context?, cancelable: Boolean, text: String?, mask: Int, marker: Any?) {
        `showLoadingDialog$default`(helper, context, cancelable, text, mask, marker)
    }

    /**
     * 同 [hideProgress]
     */
    @JvmStatic
    fun dismissLoadingDialog(context: Context?) = hideProgress(context)

    /**
     * 同 [hideProgress]
     */
    @JvmStatic
    fun dismissLoading(context: Context?) = hideProgress(context)

    /**
     * 同 [showCenterConfirmAgainDialog]
     */
    fun showConfirmDialog(context: Activity, msg: String, sureText: String, cancelText: String, dismiss: (Boolean) -> Unit) =
            showCenterConfirmAgainDialog(context, msg, sureText, cancelText, dismiss)


    /**
     * The bottom sheet reports true from the operation button and false from cancel, each before
     * dismissal. Dismissing by back or an outside touch reports nothing.
     */
    fun show1OperationDialog(activity: Activity,  operationText: String, onOperation: (Boolean) -> Unit) {
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_one_operation)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()

        val btnOperation = dialog.findViewById<Button>(R.id.btnOperation)

        btnOperation.setOnClickListener {
            onOperation.invoke(true)
            dialog.dismiss()
        }
        btnOperation.text = operationText
        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener {
            onOperation.invoke(false)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Indexes here are zero-based (0 and 1), unlike show3OperationDialog and show4OperationDialog,
     * which report 1-based values. Cancel shares the listener, but its id matches no branch, so it
     * only dismisses.
     */
    fun show2OperationDialog(activity: Activity, operation1Text: String, operation2Text: String, title: String? = null, onClick: (Int) -> Unit) {
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_two_operation)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()
        if (!title.isNullOrEmpty()) {
            dialog.findViewById<View>(R.id.llTitle).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tvTitle).text = title
        } else {
            val btnOperation1 = dialog.findViewById<Button>(R.id.btnOperation1)
            // Without a title row, the first button is the topmost item and gets a different
            // background.
            btnOperation1.setBackgroundResource(R.drawable.selector_grey_f7f7f7_item_bg_10r_tl_tr)
        }

        val listener = View.OnClickListener { v ->
            when (v?.id) {
                R.id.btnOperation1 ->
                    onClick.invoke(0)
                R.id.btnOperation2 ->
                    onClick.invoke(1)
            }
            dialog.dismiss()
        }

        val btnOperation1 = dialog.findViewById<Button>(R.id.btnOperation1)
        val btnOperation2 = dialog.findViewById<Button>(R.id.btnOperation2)

        btnOperation1.setOnClickListener(listener)
        btnOperation1.text = operation1Text

        btnOperation2.setOnClickListener(listener)
        btnOperation2.text = operation2Text

        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener(listener)
        dialog.show()
    }


    /**
     * Nothing is shown until the Observable is subscribed, because create runs its block per
     * subscription. Each subscription re-attaches the listeners to the same dialog and shows it.
     * The buttons emit 1, 2 or 3, cancel emits nothing, and any dismissal completes the stream.
     */
    fun show3OperationDialog(activity: Activity, operation1Text: String, operation2Text: String, operation3Text: String, title: String? = null): Observable<Int> {
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_three_operation)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()
        if (!title.isNullOrEmpty()) {
            dialog.findViewById<View>(R.id.llTitle).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tvTitle).text = title
        } else {
            val btnOperation1 = dialog.findViewById<Button>(R.id.btnOperation1)
            btnOperation1.setBackgroundResource(R.drawable.selector_grey_f7f7f7_item_bg_10r_tl_tr)
        }


        return Observable.create {
            val listener = View.OnClickListener { v ->
                when (v?.id) {
                    R.id.btnOperation1 ->
                        it.onNext(1)
                    R.id.btnOperation2 ->
                        it.onNext(2)
                    R.id.btnOperation3 ->
                        it.onNext(3)
                }
                dialog.dismiss()
            }

            dialog.findViewById<Button>(R.id.btnOperation1).setOnClickListener(listener)
            dialog.findViewById<Button>(R.id.btnOperation1).text = operation1Text

            dialog.findViewById<Button>(R.id.btnOperation2).setOnClickListener(listener)
            dialog.findViewById<Button>(R.id.btnOperation2).text = operation2Text

            dialog.findViewById<Button>(R.id.btnOperation3).setOnClickListener(listener)
            dialog.findViewById<Button>(R.id.btnOperation3).text = operation3Text

            dialog.findViewById<View>(R.id.btnCancel).setOnClickListener(listener)

            // This runs on every kind of dismissal, including back and outside touch, so a
            // subscriber always sees completion even without a choice.
            dialog.setOnDismissListener { _ ->
                it.onCompleted()
                if (!it.isUnsubscribed) {
                    it.unsubscribe()
                }
            }
            dialog.show()
        }
    }


    /**
     * The callback gets the 1-based position 1 to 4. Cancel matches no branch and only dismisses.
     */
    fun show4OperationDialog(activity: Activity, operation1Text: String, operation2Text: String, operation3Text: String, operation4Text: String, title: String? = null, onClick: (Int) -> Unit) {
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_four_operation)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()
        if (!title.isNullOrEmpty()) {
            dialog.findViewById<View>(R.id.llTitle).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.tvTitle).text = title
        } else {
            val btnOperation1 = dialog.findViewById<Button>(R.id.btnOperation1)
            btnOperation1.setBackgroundResource(R.drawable.selector_grey_f7f7f7_item_bg_10r_tl_tr)
        }


        val listener = View.OnClickListener { v ->
            when (v?.id) {
                R.id.btnOperation1 ->
                    onClick.invoke(1)
                R.id.btnOperation2 ->
                    onClick.invoke(2)
                R.id.btnOperation3 ->
                    onClick.invoke(3)
                R.id.btnOperation4 ->
                    onClick.invoke(4)
            }
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btnOperation1).setOnClickListener(listener)
        dialog.findViewById<Button>(R.id.btnOperation1).text = operation1Text

        dialog.findViewById<Button>(R.id.btnOperation2).setOnClickListener(listener)
        dialog.findViewById<Button>(R.id.btnOperation2).text = operation2Text

        dialog.findViewById<Button>(R.id.btnOperation3).setOnClickListener(listener)
        dialog.findViewById<Button>(R.id.btnOperation3).text = operation3Text

        dialog.findViewById<Button>(R.id.btnOperation4).setOnClickListener(listener)
        dialog.findViewById<Button>(R.id.btnOperation4).text = operation4Text

        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener(listener)
        dialog.show()
    }

    /**
     * An empty list shows nothing. The callback gets the zero-based position of the tapped
     * operation, and cancel or back dismisses without a callback.
     */
    fun showMostOperationDialog(activity: Activity, title: String? = null, operations: List<String>, onClick: (Int) -> Unit) {
        if (operations.isEmpty()) {
            return
        }
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_most_operation)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()
        val llRoot = dialog.findViewById<ViewGroup>(R.id.llRoot)
        // The layout's own first button serves operations[0]; later operations get inflated
        // buttons.
        val btnOperation = llRoot.findViewById<Button>(R.id.btnOperation1)
        if (!title.isNullOrEmpty()) {
            llRoot.findViewById<View>(R.id.llTitle).visibility = View.VISIBLE
            llRoot.findViewById<TextView>(R.id.tvTitle).text = title
        } else {
            btnOperation.setBackgroundResource(R.drawable.selector_grey_f7f7f7_item_bg_10r_tl_tr)
        }

        // A single operation uses this branch, which behaves the same as index 0 of the loop
        // below.
        if (operations.size == 1) {
            btnOperation.text = operations[0]
            btnOperation.setOnClickListener {
                onClick(0)
                dialog.dismiss()
            }
        } else {
            val layoutInflater = LayoutInflater.from(activity)
            operations.forEachIndexed { index, s ->
                if (index == 0) {
                    btnOperation.text = s
                    btnOperation.setOnClickListener {
                        onClick(index)
                        dialog.dismiss()
                    }
                    return@forEachIndexed
                }
                // Inflating with llRoot as parent but not attaching it gives the item llRoot's
                // layout params.
                val inflate = layoutInflater.inflate(R.layout.layout_operation_dialog_item, llRoot, false)
                val itemBtn = inflate.findViewById<TextView>(R.id.btnOperation)
                itemBtn.text = s
                itemBtn.setOnClickListener {
                    onClick(index)
                    dialog.dismiss()
                }
                // Each item goes before llRoot's last child, so order is kept. For [A, B, C], A
                // sits on btnOperation1, then B and then C are inserted ahead of the last child,
                // giving A, B, C above it.
                llRoot.addView(inflate, llRoot.childCount - 1)
            }
        }

        dialog.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * 此弹窗内有两个按钮“sureText”“cancelText”，分别代表两个按钮展示的文字
     */
    fun showCommonConfirmAgainDialog(activity: Activity, msg: String, sureText: String, cancelText: String): Observable<Boolean> {
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_common_confirm_again)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()
        val tvMsg = dialog.findViewById<TextView>(R.id.tvMsg)
        val btnSure = dialog.findViewById<TextView>(R.id.btnSure)
        val btnCancel = dialog.findViewById<TextView>(R.id.btnCancel)
        tvMsg.text = msg
        btnSure.text = sureText
        btnCancel.text = cancelText


        return Observable.create { t ->
            btnSure.setOnClickListener {
                t.onNext(true)
                dialog.dismiss()
            }
            btnCancel.setOnClickListener {
                t.onNext(false)
                dialog.dismiss()
            }
            dialog.setOnDismissListener { _ ->
                t.onCompleted()
                if (!t.isUnsubscribed) {
                    t.unsubscribe()
                }
            }
            dialog.show()
        }
    }

    @SuppressLint("InflateParams")
    fun showAddressSelectorDialog(context: Activity, addressProvider: AddressProvider<Region, Region, Region, Region>): Observable<Region> {
        // The content view is inflated before building, so tvCancel and flContent can be looked up
        // on it directly.
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_address, null)
        val dialog = DialogBuilder
                .Builder(context)
                .setContentView(contentView)
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.heightByRatio(context, 0.6))
                .build()
        val tvCancel = contentView.findViewById<View>(R.id.tvCancel)
        val flContent = contentView.findViewById<FrameLayout>(R.id.flContent)
        // On subscribe, an AddressSelector is placed into flContent, given the provider, and the
        // dialog is shown. Each pick emits once, and dismissal by tvCancel, back or a pick
        // completes the stream.
        return Observable.create {

            dialog.setOnDismissListener { _ ->
                it.onCompleted()
                it.unsubscribe()
            }

            tvCancel.setOnClickListener {
                dialog.dismiss()
            }

            val selector = AddressSelector<Region>(context)
            selector.setOnAddressSelectedListener(object : OnAddressSelectedListener<Region, Region, Region, Region> {
                override fun onAddressSelected(province: Region?, city: Region?, region: Region?, street: Region?) {
                    // 取最末一级已选地区，名称拼接为完整路径
                    val targetRegion = street ?: region ?: city ?: province
                    val regions = listOfNotNull(province, city, region, street)
                    // The chosen Region object itself is renamed. With province "A", city "B",
                    // region "C" and no street, region C is emitted named "A/B/C".
                    targetRegion!!.setName(regions.joinToString("/") { it.name })
                    it.onNext(targetRegion)
                    dialog.dismiss()
                }
            })
            flContent.addView(selector.getView())
            selector.setAddressProvider(addressProvider)
            dialog.show()
        }
    }

    /**
     * This is a plain AlertDialog that cannot be cancelled, so one of the buttons always resumes
     * the renewable: false for the negative button and true for the settings button.
     */
    fun showMissCameraDialog(activity: Activity, renewable: Renewable) {

        AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("使用相机前，应用需要获取相机的使用权限")
                .setNegativeButton("取消") { _, _ ->
                    renewable.continueWorking(false)
                }
                .setPositiveButton("去设置") { _, _ ->
                    renewable.continueWorking(true)
                }
                .show()
    }

    /**
     * 缺少权限时的提示(调用方是相机扫码), 同 [showMissCameraDialog]
     */
    fun showPermissionDialog(activity: Activity, renewable: Renewable) = showMissCameraDialog(activity, renewable)

    /**
     * This has the same contract as showMissCameraDialog, with a message supplied by the caller.
     */
    fun showMissStorageDialog(activity: Activity, renewable: Renewable, msg: String) {

        AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage(msg)
                .setNegativeButton("取消") { _, _ ->
                    renewable.continueWorking(false)
                }
                .setPositiveButton("去设置") { _, _ ->
                    renewable.continueWorking(true)
                }
                .show()
    }

    @SuppressLint("SetTextI18n")
    fun showEnvSwitcherDialog(context: Activity, onSwitch: (EnvConfig.Type) -> Unit) {
        val dialog = DialogBuilder
                .Builder(context)
                .setLayout(R.layout.dialog_env_switcher)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog)
                .setSize(DensityUtils.widthByRatio(context, 0.5), WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.CENTER)
                .build()
        val dialogDev = dialog.findViewById<Button>(R.id.dialog_dev)
        val dialogTest = dialog.findViewById<Button>(R.id.dialog_test)
        val dialogRelease = dialog.findViewById<Button>(R.id.dialog_release)
        val dialogPre = dialog.findViewById<Button>(R.id.dialog_prepare)

        val buttons = listOf<Button>(dialogDev, dialogTest, dialogRelease, dialogPre)
        var index = 0
        EnvConfig.Type.values().forEach { envType ->
            val button = buttons[index++]
            button.visibility = View.VISIBLE
            button.text = "${envType.alias}环境"
            button.setOnClickListener {
                FeedbackUtil.showSystem("已切换至${envType.alias}环境")
                dialog.dismiss()
                onSwitch(envType)
            }
        }
        dialog.show()

    }

    /**
     * This dialog only displays the executive's avatar, name and description. It has no buttons
     * and closes through back or an outside touch.
     */
    fun showCompanyExecutiveDialog(activity: Activity, executive: OrgExecutive) {
        val dialog = DialogBuilder
                .Builder(activity)
                .setLayout(R.layout.dialog_company_executive)
                .setCancelable(true)
                .setStyle(R.style.CommonWidgetDialog_BottomAnim)
                .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build()

        dialog.findViewById<PictureView>(R.id.pictureView).setPicture(executive.avatar)
        dialog.findViewById<TextView>(R.id.tvExecutiveName).text = executive.name
        dialog.findViewById<TextView>(R.id.tvExecutiveDesc).text = executive.desc
        dialog.show()
    }
}
