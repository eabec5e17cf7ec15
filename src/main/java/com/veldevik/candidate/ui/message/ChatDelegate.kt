/*
 * Runs a chat screen: a message list that sticks to the newest message, an input bar with an apps
 * grid and common-statement panel, and a header slot above the list that holds either a
 * contact-exchange row or an interview invitation with a map. presentView wires the bar and
 * installs the exchange row; updateHead later swaps in the interview header and fills it, and can
 * swap the row back. Keyboard panel events hide or restore the interview header, and header clicks
 * go to Callback. updateHead must run before the header is expanded or collapsed, since it
 * measures the heights those animations use.
 */
package com.veldevik.candidate.ui.message

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.TextureMapView
import com.veldevik.candidate.R
import com.veldevik.candidate.data.domain.message.ImInterview
import com.veldevik.candidate.data.domain.utils.DateFormat
import com.veldevik.candidate.data.domain.utils.DateFormatter
import com.veldevik.candidate.ui.base.delegate.ItemListDelegate
import com.veldevik.candidate.ui.base.presenter.ViewPresenter
import com.veldevik.candidate.ui.message.cell.BaseMessageCell
import com.veldevik.candidate.dialog.ViewUtils
import com.veldevik.candidate.utils.xkey.CommonStatementView
import com.veldevik.candidate.utils.xkey.CustomKeyboard
import com.veldevik.candidate.utils.xkey.SimpleAppsGridView

import sj.keyboard.widget.FuncLayout

/**
 * Implements FuncLayout.OnFuncKeyBoardListener so the input bar can report panel pops and closes;
 * presentView registers this object as that listener.
 */
class ChatDelegate : ItemListDelegate<ChatDelegate.Callback, BaseMessageCell>(), FuncLayout.OnFuncKeyBoardListener {
    override val rootLayoutId = R.layout.fragment_chat
    /**
     * Auto-scroll flag. onRecyclerViewScrolled clears it when the user scrolls away from the
     * bottom; sending a message or a resize of the input field sets it again.
     */
    private var canScrollTo = true
    /**
     * Created on first use, so updateCommonStatement and presentView share one instance.
     */
    private val commonStatementView: CommonStatementView by lazy { CommonStatementView(context) }
    /**
     * Inflated once and reused; initExChangeView re-adds this same view each time it is called.
     */
    private val exChangeRoot: View by lazy { LayoutInflater.from(context).inflate(R.layout.item_im_head, null) }
    /**
     * Set by initHeadMap and cleared only when initExChangeView runs with firstLoad true. While it
     * is set, keyboard panel events hide and restore the map header.
     */
    var interviewMode = false
    /**
     * Header height when only the simple content shows (its measured height plus margins),
     * computed in updateHead; stays 0 until then.
     */
    private var expandHeight = 0
    /**
     * Full height of the expanded detail area, computed in updateHead; expandView grows to it.
     */
    private var mapTotalHeight = 0
    /**
     * Inflated once; initHeadMap inserts it into the header slot and updateHead fills its views.
     */
    val mapRoot: View by lazy { LayoutInflater.from(context).inflate(R.layout.im_invite_interview_head, null) }
    /**
     * True only while expandView or collapseView is running. It blocks another toggle and any hide
     * or show started by the keyboard panel.
     */
    var isAnimate = false

    /**
     * Registers an empty refresh listener with zero arguments on the adapter the base class
     * builds.
     */
    override fun onCreateAdapter() = super.onCreateAdapter().apply { setRefreshListener(0, 0, 0) { } }


    /**
     * Starts stacked from the end, so the newest messages sit at the bottom; setListShowOri can
     * change this later.
     */
    override fun onCreateLayoutManager(): RecyclerView.LayoutManager = (super.onCreateLayoutManager() as LinearLayoutManager).apply {
        stackFromEnd = true
    }

    /**
     * Switches the header slot to the interview view. It replaces the child at index 0, so the
     * slot must already hold one child, which presentView provides through initExChangeView(true).
     */
    fun initHeadMap() {
        interviewMode = true
        findViewById<LinearLayout>(R.id.fragment_chat_head_root).removeViewAt(0)
        // The widths and heights -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header spans
        // the width and sizes itself to its content.
        findViewById<LinearLayout>(R.id.fragment_chat_head_root).addView(mapRoot, 0, LinearLayout.LayoutParams(-1, -2))
        // Every gesture is turned off, so the map is a static picture of the location.
        mapRoot.findViewById<TextureMapView>(R.id.bdMapView).map.uiSettings.apply {
            isRotateGesturesEnabled = false
            isScrollGesturesEnabled = false
            isOverlookingGesturesEnabled = false
            isZoomGesturesEnabled = false
            setAllGesturesEnabled(false)
        }
        mapRoot.findViewById<TextureMapView>(R.id.bdMapView).showScaleControl(false)
        mapRoot.findViewById<TextureMapView>(R.id.bdMapView).showZoomControls(false)
        mapRoot.findViewById<TextureMapView>(R.id.bdMapView).getChildAt(1).alpha = 0.1f
        mapRoot.findViewById<TextureMapView>(R.id.bdMapView).apply { map.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f)) }
        // Clicks on these four views arrive in onViewClick, which tells them apart by comparing
        // views.
        setClickableViews(mapRoot.findViewById<TextView>(R.id.im_invite_interview_hide_button),
                mapRoot.findViewById<Button>(R.id.im_invite_interview_accept),
                mapRoot.findViewById<Button>(R.id.im_invite_interview_reject),
                mapRoot.findViewById<LinearLayout>(R.id.im_invite_phone_root)
        )
    }

    fun resetKeyBar() {
        findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).reset()
    }

    fun updateCommonStatement() {
        commonStatementView.onSendListener = { callback.sendMessage(it) }
    }

    /**
     * Skipped only when auto-scroll is off and the position is past the last index. For example,
     * with 10 items position 10 is dropped, while position 9 (what moveToLast asks for) still
     * scrolls.
     */
    override fun moveToPosition(position: Int) {
        if (!canScrollTo && position > adapter.items.size - 1) {
            return
        }
        super.moveToPosition(position)
    }

    /**
     * Stacks from the end only when there are more than 5 items: 6 gives true, 5 gives false, so
     * short chats fill from the top.
     */
    fun setListShowOri(dataSize: Int) {
        (recyclerView.layoutManager as LinearLayoutManager).stackFromEnd = dataSize > 5
    }

    /**
     * Called by the input bar when its panel closes. It restores the map header only in interview
     * mode.
     */
    override fun OnFuncClose() {
        if (interviewMode) {
            // A hide still running is stopped and the head is shown again.
            if (hideSet?.isRunning == true) {
                hideSet?.cancel()
                showView()
                return
            }
            // An expand or collapse animation is in progress; changing the header height now would
            // conflict with it.
            if (isAnimate) {
                return
            }
            // Skips the show when the header is already visible, so repeated closes do not replay
            // the animation.
            if (mapRoot.visibility != View.VISIBLE) {
                showView()
            }
        }
    }

    /**
     * Called when the input bar's panel opens. A height of -3 is passed on to onPopClose in any
     * mode, before the interview check.
     */
    override fun OnFuncPop(height: Int) {
        if (height == -3) {
            callback.onPopClose()
        }
        if (interviewMode) {
            if (isAnimate) {
                return
            }
            // Hides the header only if it is visible; hideView records its current height first so
            // showView can restore it.
            if (mapRoot.visibility == View.VISIBLE) {
                hideView()
            }
        }
    }


    /**
     * Puts the exchange row at index 0 of the header slot. With firstLoad false, the current
     * header (usually the map view) is removed first. With firstLoad true nothing is removed and
     * interview mode is cleared.
     */
    fun initExChangeView(firstLoad: Boolean) {
        if (!firstLoad) {
            findViewById<LinearLayout>(R.id.fragment_chat_head_root).removeViewAt(0)
        } else {
            interviewMode = false
        }
        findViewById<LinearLayout>(R.id.fragment_chat_head_root).addView(exChangeRoot, 0)
        setClickableViews(exChangeRoot.findViewById<TextView>(R.id.item_im_head_wechat)
                , exChangeRoot.findViewById<TextView>(R.id.item_im_head_phone)
                , exChangeRoot.findViewById<TextView>(R.id.item_im_head_resume))
    }

    /**
     * Example: with 20 items, the last visible position 15 and dy -5, isBottom becomes false. Any
     * dy above 0 keeps it true without checking positions.
     */
    override fun onRecyclerViewScrolled(view: RecyclerView?, dx: Int, dy: Int, curState: Int) {
        // Auto-scrolling stays on only while the last item is visible or the list moves down
        var isBottom = true
        if (dy <= 0) {
            val layoutManager = view?.layoutManager as LinearLayoutManager
            if (layoutManager.findLastVisibleItemPosition() < adapter.items.size - 1) {
                isBottom = false
            }
        }
        canScrollTo = isBottom
    }

    override fun onRecyclerViewScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onRecyclerViewScrollStateChanged(recyclerView, newState)
        // Once the user starts dragging the list, the input bar is reset, as in resetKeyBar.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).reset()
        }
    }

    /**
     * Passes the key event to the input bar and returns the bar's answer about whether it handled
     * it.
     */
    fun getEkbarevent(keyevent: KeyEvent): Boolean {
        return findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).handleKeyEvent(keyevent)
    }

    override fun presentView(viewPresenter: ViewPresenter<Callback>, savedInstanceState: Bundle?) {
        super.presentView(viewPresenter, savedInstanceState)
        // Only the grid item with the add-photo icon does anything; other items are ignored.
        val gridView = SimpleAppsGridView(context) {
            if (it.iconResId == R.drawable.add_photo) {
                callback.onAddPhotoClick()
            }
        }
        findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).addAppsView(gridView)
        findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).setStatementView(commonStatementView)
        // Makes the bar report panel changes to OnFuncPop and OnFuncClose.
        findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).setFuncListener(this)
        // When the input field changes size, auto-scroll is switched back on and the list moves to
        // the last item after moveToLast's delay.
        findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).etChat.setOnSizeChangedListener { _, _, _, _ ->
            canScrollTo = true
            moveToLast()
        }
        // The text is read before it is cleared; only a non-empty text is sent and scrolls to the
        // last item.
        findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).btnSend.setOnClickListener {
            canScrollTo = true
            if (!findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).etChat.text.isNullOrEmpty()) {
                callback.sendMessage(findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).etChat.text.toString())
                moveToLast()
            }
            findViewById<CustomKeyboard>(R.id.im_chat_ek_bar).etChat.setText("")
        }
        // Installs the exchange row as the first header; interview data later replaces it through
        // updateHead.
        initExChangeView(true)
    }

    /**
     * Hides both answer buttons and sets the status text to the accepted or rejected label chosen
     * by accepted. The map header stays in place.
     */
    fun hideInterviewOperation(accepted: Boolean) {
        mapRoot.findViewById<Button>(R.id.im_invite_interview_accept).visibility = View.GONE
        mapRoot.findViewById<Button>(R.id.im_invite_interview_reject).visibility = View.GONE
        mapRoot.findViewById<TextView>(R.id.im_invite_interview_status).text = if (accepted) "已接受" else "已拒绝"
    }

    /**
     * Matches the clicked view by comparing it with the views looked up in both headers. Looking
     * one up inflates that header's lazy root if needed. Anything unmatched goes to the base
     * class.
     */
    override fun onViewClick(v: View) {
        if (v == exChangeRoot.findViewById<TextView>(R.id.item_im_head_resume)) {
            callback.onResumeClick()
        } else if (v == exChangeRoot.findViewById<TextView>(R.id.item_im_head_wechat)) {
            callback.onWechatClick()
        } else if (v == exChangeRoot.findViewById<TextView>(R.id.item_im_head_phone)) {
            callback.onPhoneExchangeClick()
        } else if (v == mapRoot.findViewById<TextView>(R.id.im_invite_interview_hide_button)) {
            showHideInterView()
        } else if (v == mapRoot.findViewById<Button>(R.id.im_invite_interview_accept)) {
            // The interview id comes from the button tag written by updateHead.
            callback.respondInterview(mapRoot.findViewById<Button>(R.id.im_invite_interview_accept).tag as String, true)
        } else if (v == mapRoot.findViewById<Button>(R.id.im_invite_interview_reject)) {
            callback.respondInterview(mapRoot.findViewById<Button>(R.id.im_invite_interview_reject).tag as String, false)
        } else if (v == mapRoot.findViewById<LinearLayout>(R.id.im_invite_phone_root)) {
            // The phone number comes from the tag updateHead sets to interviewMobile.
            callback.onPhoneClick(mapRoot.findViewById<LinearLayout>(R.id.im_invite_phone_root).tag as String)
        } else {
            super.onViewClick(v)
        }
    }

    /**
     * Header height saved by hideView; showView animates back up to it.
     */
    private var normalHeight = 0
    /**
     * Kept so OnFuncClose can cancel a hide that is still running.
     */
    private var hideSet: AnimatorSet? = null
    /**
     * Shrinks the whole header from its current height to 0 and fades it out over 200 ms, then
     * sets it GONE. Example: animated value 25 gives alpha 0.75.
     */
    private fun hideView() {
        // Read before the fixed heights are applied, because each update replaces the layout
        // height with a fixed value.
        normalHeight = mapRoot.height
        val va1 = ValueAnimator.ofInt(normalHeight, 0)
        va1.addUpdateListener {
            mapRoot.layoutParams.height = it.animatedValue as Int
            mapRoot.requestLayout()
        }
        val va2 = ValueAnimator.ofInt(0, 100)
        va2.addUpdateListener {
            val value = it.animatedValue as Int
            mapRoot.alpha = (100 - value).toFloat() / 100f
        }
        val set = AnimatorSet()
        hideSet = set
        set.playTogether(va1, va2)
        set.duration = 200L
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                mapRoot.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
        set.start()
    }

    /**
     * Toggles the header: when the simple content shows it expands, otherwise it collapses. It
     * ignores the call while an expand or collapse is running.
     */
    private fun showHideInterView() {
        if (isAnimate) {
            return
        }
        if (mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root).visibility == View.VISIBLE) {
            expandView()
        } else {
            collapseView()
        }
    }

    /**
     * Over 300 ms, shrinks the detail area from mapTotalHeight down to expandHeight. At the same
     * time the simple content fades in and the details fade out; for example, value 40 gives
     * alphas 0.4 and 0.6.
     */
    private fun collapseView(
            originalHeight: Int = mapTotalHeight,
            targetHeight: Int = expandHeight
    ) {
        mapRoot.findViewById<TextView>(R.id.im_invite_interview_hide_button).text = "查看完整信息"
        ViewUtils.instance.setCompoundDrawable(mapRoot.findViewById<TextView>(R.id.im_invite_interview_hide_button), R.drawable.ic_down_arrow_grey, ViewUtils.CompoundOri.TOP, 10)
        val va1 = ValueAnimator.ofInt(originalHeight, targetHeight)
        va1.addUpdateListener {
            mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).layoutParams.height = it.animatedValue as Int
            mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).requestLayout()
        }
        val va2 = ValueAnimator.ofInt(0, 100)
        va2.addUpdateListener {
            val value = it.animatedValue as Int
            mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root).alpha = value.toFloat() / 100f
            mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).alpha = (100 - value).toFloat() / 100f
        }
        val set = AnimatorSet()
        set.playTogether(va1, va2)
        set.duration = 300L
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // When the animation ends the details are fully hidden and GONE, and the toggle guard
            // is released.
            override fun onAnimationEnd(animation: Animator?) {
                mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).alpha = 0f
                mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).visibility = View.GONE
                isAnimate = false
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            // The simple content is made visible before it fades in. The header height goes back
            // to WRAP_CONTENT, dropping any fixed height left by hideView or showView.
            override fun onAnimationStart(animation: Animator?) {
                isAnimate = true
                mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root).visibility = View.VISIBLE
                mapRoot.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mapRoot.requestLayout()
            }
        })
        set.start()
    }

    /**
     * Mirror of collapseView: over 300 ms the detail area grows from expandHeight to
     * mapTotalHeight and fades in while the simple content fades out.
     */
    private fun expandView(
            originalHeight: Int = expandHeight,
            targetHeight: Int = mapTotalHeight
    ) {
        mapRoot.findViewById<TextView>(R.id.im_invite_interview_hide_button).text = "点击收起"
        ViewUtils.instance.setCompoundDrawable(mapRoot.findViewById<TextView>(R.id.im_invite_interview_hide_button), R.drawable.ic_up_arrow_grey, ViewUtils.CompoundOri.TOP, 10)
        val va1 = ValueAnimator.ofInt(originalHeight, targetHeight)
        va1.addUpdateListener {
            mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).layoutParams.height = it.animatedValue as Int
            mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).requestLayout()
        }
        val va2 = ValueAnimator.ofInt(0, 100)
        va2.addUpdateListener {
            val value = it.animatedValue as Int
            mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root).alpha = (100 - value).toFloat() / 100f
            mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).alpha = value.toFloat() / 100f
        }
        val set = AnimatorSet()
        set.playTogether(va1, va2)
        set.duration = 300L
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // The simple content is removed from layout only after it has fully faded.
                mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root).visibility = View.GONE
                isAnimate = false
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                isAnimate = true
                // The details start transparent before being made visible, so they fade in instead
                // of flashing.
                mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).alpha = 0f
                mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).visibility = View.VISIBLE
                mapRoot.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mapRoot.requestLayout()
            }
        })
        set.start()
    }

    /**
     * Grows the header from 0 back to normalHeight and fades it in over 200 ms. Once it ends, the
     * header keeps that fixed height until collapseView or expandView resets it to WRAP_CONTENT.
     */
    private fun showView() {
        val va1 = ValueAnimator.ofInt(0, normalHeight)
        va1.addUpdateListener {
            mapRoot.layoutParams.height = it.animatedValue as Int
            mapRoot.requestLayout()
        }
        val va2 = ValueAnimator.ofInt(0, 100)
        va2.addUpdateListener {
            val value = it.animatedValue as Int
            mapRoot.alpha = value.toFloat() / 100f
        }
        val set = AnimatorSet()
        set.playTogether(va1, va2)
        set.duration = 200L
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            // The header must be visible before it grows, since hideView left it GONE.
            override fun onAnimationStart(animation: Animator?) {
                mapRoot.visibility = View.VISIBLE
                mapRoot.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                mapRoot.requestLayout()
            }
        })
        set.start()
    }


    @JvmOverloads
    fun moveToLast(delayTime: Long = 300L) {
        recyclerView.postDelayed({
            // the chat may have been left in the meantime, its views gone
            if (rootView != null) moveToPosition(adapter.items.size - 1)
        }, delayTime)
    }

    /**
     * True when the adapter has no items.
     */
    fun isEmpty() = adapter.items.isEmpty()

    /**
     * Binds every row again, e.g. after read states changed.
     */
    fun refresh() = adapter.notifyDataSetChanged()

    /**
     * Fills the interview header from data, installing it first if it is not already the first
     * child of the header slot. An empty interviewId leaves everything unchanged.
     */
    fun updateHead(data: ImInterview, resultListener: (location: String, baiduMap: BaiduMap) -> Unit) {
        if (data.interviewId.isEmpty()) {
            return
        }
        if (mapRoot.findViewById<ConstraintLayout>(R.id.im_chat_invite_head_root) == null) {
            initHeadMap()
        } else if (findViewById<LinearLayout>(R.id.fragment_chat_head_root).getChildAt(0).id != mapRoot.findViewById<ConstraintLayout>(R.id.im_chat_invite_head_root).id) {
            initHeadMap()
        }
        // Interview status 2 and 3 map to the accepted and rejected labels; any other status
        // clears the label.
        mapRoot.findViewById<TextView>(R.id.im_invite_interview_status).text = when (data.interviewStatus) {
            2 -> "已接受"
            3 -> "已拒绝"
            else -> ""
        }
        // A positive number shows a day count, 0 shows the today text and reveals the hint, and a
        // negative number marks the interview as ended.
        val days = DateFormatter.daysUntil(data.time)
        if (days > 0) {
            mapRoot.findViewById<TextView>(R.id.im_invite_interview_up_time).text = ViewUtils.instance.decodeString("${days}天后", "天后", "#CC000000", 0.1625f)
            mapRoot.findViewById<TextView>(R.id.im_invite_interview_hint_text).visibility = View.GONE
        } else if (days == 0) {
            mapRoot.findViewById<TextView>(R.id.im_invite_interview_up_time).text = ViewUtils.instance.decodeString("今天", "今天", "#000000", 0.4f)
            mapRoot.findViewById<TextView>(R.id.im_invite_interview_hint_text).visibility = View.VISIBLE
        } else {
            mapRoot.findViewById<TextView>(R.id.im_invite_interview_hint_text).visibility = View.GONE
            mapRoot.findViewById<TextView>(R.id.im_invite_interview_status).text = "已结束"
            mapRoot.findViewById<TextView>(R.id.im_invite_interview_up_time).text = ViewUtils.instance.decodeString("已结束", "已结束", "#000000", 0.4f)
        }
        mapRoot.findViewById<TextView>(R.id.im_invite_interview_down_time).text = DateFormatter.format(DateFormat.DATE_FORMAT_CHAT, data.time)
        mapRoot.findViewById<TextView>(R.id.im_invite_scale_time).text = DateFormatter.format(DateFormat.DATE_FORMAT_CHAT, data.time)
        ViewUtils.instance.measureView(findViewById<TextView>(R.id.im_invite_interview_up_time))
        // Answer buttons show only for status 1 with the day today or later. Status 3 switches the
        // header back to the exchange row and returns early, so the tags, texts, map and heights
        // below are not updated.
        if (data.interviewStatus == 1 && days >= 0) {
            mapRoot.findViewById<Button>(R.id.im_invite_interview_accept).visibility = View.VISIBLE
            mapRoot.findViewById<Button>(R.id.im_invite_interview_reject).visibility = View.VISIBLE
        } else if (data.interviewStatus == 3) {
            initExChangeView(false)
            return
        } else {
            mapRoot.findViewById<Button>(R.id.im_invite_interview_accept).visibility = View.GONE
            mapRoot.findViewById<Button>(R.id.im_invite_interview_reject).visibility = View.GONE
        }
        mapRoot.findViewById<Button>(R.id.im_invite_interview_accept).tag = data.interviewId
        mapRoot.findViewById<Button>(R.id.im_invite_interview_reject).tag = data.interviewId
        mapRoot.findViewById<TextView>(R.id.im_invite_interview_phone).text = data.interviewMobile
        mapRoot.findViewById<TextView>(R.id.im_invite_interview_location).text = data.interviewAddress
        mapRoot.findViewById<TextView>(R.id.im_invite_scale_location).text = data.interviewAddress
        // Hands the location text and the header's map to the caller, which places the location on
        // it.
        resultListener(data.projectLocationText, mapRoot.findViewById<TextureMapView>(R.id.bdMapView).map)
        ViewUtils.instance.measureView(mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root))
        val params = mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root).layoutParams as ViewGroup.MarginLayoutParams
        // Example: top and bottom margins of 8 and a measured height of 120 give 136; collapseView
        // shrinks the detail area to this height.
        expandHeight = params.bottomMargin + params.topMargin + mapRoot.findViewById<LinearLayout>(R.id.im_invite_interview_content_simple_root).measuredHeight
        ViewUtils.instance.measureView(mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root))
        val params1 = mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).layoutParams as ViewGroup.MarginLayoutParams
        // Measured height of expand_root plus its top and bottom margins, e.g. 400 + 12 + 12 =
        // 424; expandView grows to this and collapseView starts from it.
        mapTotalHeight =
                params1.topMargin + params1.bottomMargin + +mapRoot.findViewById<ConstraintLayout>(R.id.im_invite_interview_expand_root).measuredHeight
        mapRoot.findViewById<LinearLayout>(R.id.im_invite_phone_root).tag = data.interviewMobile
    }

    /**
     * Actions the delegate asks its host to carry out. Each is triggered by a header click, the
     * input bar or the apps grid, as wired above.
     */
    interface Callback : ItemListDelegate.ItemListDelegateCallback<BaseMessageCell> {
        /**
         * Receives the interview id read from a button tag, with accept true for the accept button
         * and false for the reject button.
         */
        fun respondInterview(interviewId: String, accept: Boolean)
        fun onPhoneClick(num: String)
        fun sendMessage(string: String)
        fun onResumeClick()
        fun onWechatClick()
        fun onPhoneExchangeClick()
        /**
         * Called when OnFuncPop receives a height of -3.
         */
        fun onPopClose()
        fun onAddPhotoClick()
    }
}
