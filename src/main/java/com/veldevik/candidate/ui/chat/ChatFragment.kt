/*
 * A chat screen built on the paged list presenter, with paging turned off. Local storage is the
 * source of what is shown. Server history, sent messages, send results and socket events are all
 * written there first, and the list is then shown again from a fresh local query. The socket
 * delivers messages, read receipts and conversation updates to this fragment while it is the
 * registered callback. Images wait in the uploading list until the upload finishes, and are shown
 * after the stored messages in the meantime.
 */
package com.veldevik.candidate.ui.chat

import android.app.Activity
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.ixlanor.app.luoboc.data.ws.model.ImMessageCallBack
import com.ixlanor.app.wssocket.WebSocketManager
import com.ixlanor.app.wssocket.error.SocketError
import com.veldevik.candidate.data.core.Api
import com.veldevik.candidate.data.core.cache.CacheHelper
import com.veldevik.candidate.data.core.database.dao.ImMessageDao
import com.veldevik.candidate.data.domain.exception.ApiException
import com.veldevik.candidate.data.domain.message.ImConversation
import com.veldevik.candidate.data.domain.message.ImImage
import com.veldevik.candidate.data.domain.message.ImInterview
import com.veldevik.candidate.data.domain.message.ImMessage
import com.veldevik.candidate.data.domain.message.ImMessageDirection
import com.veldevik.candidate.data.domain.message.ImPosition
import com.veldevik.candidate.data.domain.message.ImUser
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType
import com.veldevik.candidate.data.domain.message.socket.Offline
import com.veldevik.candidate.data.domain.message.socket.RegistSuccess
import com.veldevik.candidate.data.domain.message.socket.SystemInfo
import com.veldevik.candidate.data.model2.Location
import com.veldevik.candidate.data.proxy.ProxyFactory
import com.veldevik.candidate.data.text.AppInfo
import com.veldevik.candidate.dialog.FeedbackUtil
import com.veldevik.candidate.dialog.ImageUploader
import com.veldevik.candidate.dialog.LocationResolver
import com.veldevik.candidate.dialog.PhotoPicker
import com.veldevik.candidate.message.util.ImSocket
import com.veldevik.candidate.ui.ActivityRouter
import com.veldevik.candidate.ui.CommonActivity
import com.veldevik.candidate.ui.base.presenter.ItemListFragmentPresenter
import com.veldevik.candidate.ui.clusterutil.ui.MarkerIconGenerator
import com.veldevik.candidate.ui.message.ChatDelegate
import com.veldevik.candidate.ui.message.cell.BaseMessageCell
import com.veldevik.candidate.ui.message.cell.ChatImageRight
import com.veldevik.candidate.ui.message.cell.ChatTextLeftCell
import com.veldevik.candidate.ui.message.cell.ConfirmMessageCell
import com.veldevik.candidate.ui.message.cell.ImPositionCell
import com.veldevik.candidate.ui.message.cell.RightMessageCell
import com.veldevik.candidate.ui.message.cell.TipMessageCell
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.UUID

/**
 * 聊天页: 会话的消息取自本地存储(打开时先从服务端同步), 最早的在上; 发送文字、常用语和图片,
 * 交换微信/电话、发送简历, 回应对方的邀请; 对方的消息、已读回执与撤回经 [ImSocket] 到达.
 * 会话由 [CommonActivity.KEY_CONVERSATION] 参数给出.
 */
class ChatFragment : ItemListFragmentPresenter<ChatDelegate, ChatDelegate.Callback, String, BaseMessageCell, List<ImMessage>>(),
    ImMessageCallBack {

    /**
     * 打开的会话; 会话更新时随之替换
     */
    lateinit var conversation: ImConversation
        /**
         * Written in onCreate from the arguments and replaced in onConversationUpdated.
         * initialRequestId throws if it is read before onCreate.
         */
        private set

    /**
     * The chat id serves as the request id for the local message query.
     */
    override val initialRequestId: String
        get() = conversation.chatId

    override val viewCallback: ChatDelegate.Callback by lazy { ChatCallback() }

    /**
     * 消息由 [scheduleRefresh] 显示, 不在视图绑定后自动加载
     */
    override val setupMode: Int = SETUP_DEFAULT and SETUP_LOAD.inv()

    /**
     * Turns off loadMore, because transformData then always marks all data as received.
     */
    override val isEnablePage: Boolean = false

    /**
     * 当前显示的消息, 最早的在前
     */
    private var messages: List<ImMessage> = emptyList()

    /**
     * 正在上传、尚未发出的图片消息, 显示在最后
     */
    private val uploading = ArrayList<ImMessage>()

    /**
     * Disposed before each new query, so only the latest one updates the list.
     */
    private var messagesDisposable: Disposable? = null

    /**
     * Posts refreshes to the main thread. Its pending callbacks are removed in onDestroy.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val chatCache: ImMessageDao
        get() = CacheHelper.INSTANCE.getChatCache(context)

    /**
     * 当前用户的 imid
     */
    private val myImid: Long
        get() = ImSocket.currentImid ?: CacheHelper.INSTANCE.openDatabase(context).getCurrentImid()

    /**
     * 当前用户, 作为自己消息的发送者
     */
    private val me: ImUser
        get() {
            val user = CacheHelper.INSTANCE.openDatabase(context).getUser(myImid)
            // With no stored user, a placeholder carrying only myImid is used, so own messages
            // still match myImid in toCell.
            return if (user == ImUser.EMPTY) ImUser(0L, myImid, "", "", "", "", "", null) else user
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so initialRequestId can be read from here on without
        // throwing. A missing argument throws here.
        conversation = getArgumentBundle().getParcelable(CommonActivity.KEY_CONVERSATION)!!
        super.onCreate(savedInstanceState)
        // Registers this fragment with the socket for the open chat, then clears the unread count
        // both locally and on the server.
        ImSocket.currentChatId = conversation.chatId
        ImSocket.imMessageCallBack = this
        markConversationRead()
        ProxyFactory.INSTANCE.createIdProxy { chatId: String -> Api.INSTANCE.im.markRead(chatId, null) }.request(conversation.chatId)
    }

    override fun onDestroy() {
        super.onDestroy()
        messagesDisposable?.dispose()
        mainHandler.removeCallbacksAndMessages(null)
        // Clears the registration only if it still points to this fragment, so a newer chat screen
        // that replaced it keeps its callback.
        if (ImSocket.imMessageCallBack === this) {
            ImSocket.imMessageCallBack = null
            ImSocket.currentChatId = ""
        }
    }

    override fun onViewDelegateBound(vd: ChatDelegate) {
        super.onViewDelegateBound(vd)
        // Loads the stored phrases, the interview header and the message history each time a view
        // delegate is bound.
        vd.updateCommonStatement()
        loadInterview()
        syncMessages()
    }

    /**
     * Returns false when there is no view delegate.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean = getViewDelegate()?.getEkbarevent(event) ?: false

    override fun getApiObservable(id: String, page: Int, size: Int): Observable<List<ImMessage>> =
        chatCache.observeMessagesPage(id, myImid, System.currentTimeMillis() + REFRESH_AHEAD_MILLIS, MESSAGE_COUNT, false)
            .take(1)
            .map { it.asReversed() }

    override fun transformUIData(page: Int, itemList: MutableList<BaseMessageCell>, data: List<ImMessage>) {
        // The loaded messages are remembered for read receipts. The cells include uploads still in
        // progress.
        messages = data
        itemList.addAll(toCells(data + uploading))
    }

    /**
     * 服务端的最近消息存入本地后显示全部消息; 同步失败时只显示本地消息
     */
    private fun syncMessages() {
        // Created before the request, so the success path and the failure path share one refresh
        // object.
        val refresh = ScheduledRefresh(this)
        ProxyFactory.INSTANCE.createIdProxy { chatId: String ->
            Api.INSTANCE.im.getMessages(chatId, 0L, 0, MESSAGE_COUNT.toInt(), 0L, ImMessageDirection.OLDER)
        }.onSuccess { chatId, list ->
            // 已读不变回未读: 对方的已读回执可能先于同步的结果到达
            list.forEach { it.read = it.read || chatCache.findMessageByClientId(chatId, it.requestId)?.read == true }
            // The server's most recent MESSAGE_COUNT messages (100, passed as an Int) are stored
            // locally before the list is shown again.
            chatCache.insertMessages(list)
            refresh.invoke()
        }.onFailed { chatId, e ->
            ImRefreshCallback(refresh).onEvent(chatId, e)
        }.request(conversation.chatId)
    }

    /**
     * 重新显示 lastTime 之前的消息, 随后把数量与消息交给 onMessages
     */
    private fun showMessages(lastTime: Long, onMessages: (Int, List<ImMessage>) -> Unit) {
        // Disposing first drops any query still running, so an older result cannot overwrite a
        // newer one.
        messagesDisposable?.dispose()
        // Runs the local query on the io scheduler and delivers the result on the main thread.
        messagesDisposable = chatCache.observeMessagesPage(conversation.chatId, myImid, lastTime, MESSAGE_COUNT, false)
            .take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                messages = list.asReversed()
                getViewDelegate()?.let {
                    // The count passed includes uploads in progress, matching the cells given just
                    // after.
                    it.setListShowOri(messages.size + uploading.size)
                    it.setInitialData(toCells(messages + uploading))
                }
                // onMessages gets the number of stored messages only, without uploads.
                onMessages(messages.size, messages)
            }, { e ->
                FeedbackUtil.showAlert(ApiException.from(e).errorMessage)
            })
    }

    /**
     * 稍后(本次消息处理结束、消息已存入本地后)重新显示消息
     */
    private fun refreshLater() {
        // Posting waits until the current main-thread work is done, so several changes made in one
        // handler are shown in one pass.
        mainHandler.post { ScheduledRefresh(this).invoke() }
    }

    private fun markConversationRead() {
        // Saves this chat's conversation with an unread count of 0.
        CacheHelper.INSTANCE.getSession(context).saveConversations(listOf(ImConversation.createUnRead(conversation.chatId, 0L)))
    }

    private fun toCells(list: List<ImMessage>): List<BaseMessageCell> {
        val cells = ArrayList<BaseMessageCell>(list.size)
        // Each cell receives the send time of the message before it, starting at 0. With times
        // 100, null and 300, the three cells receive 0, 100 and 100.
        var lastTime = 0L
        for (message in list) {
            toCell(message, lastTime)?.let { cells.add(it) }
            // A message with no send time keeps the previous time.
            lastTime = message.sendTime ?: lastTime
        }
        return cells
    }

    private fun toCell(message: ImMessage, lastTime: Long): BaseMessageCell? {
        // A message is the user's own when its sender's imid equals myImid. A message with no
        // sender counts as the other side's.
        val mine = message.senderUser?.imid == myImid
        return when (message.messageType) {
            // Own text messages get a cell that can resend. Others get a plain left cell.
            ImTextContentType.TEXT ->
                if (mine) RightMessageCell(message, lastTime) { resend(it.item) } else ChatTextLeftCell(message, lastTime)
            // Only an own message that carries an ImImage shows as an image. Any other image
            // message shows its conversation text on the left.
            ImTextContentType.IMAGE ->
                if (mine && message.`object` is ImImage) ChatImageRight(message, lastTime) { resend(it.item) }
                else ChatTextLeftCell(withText(message, message.getConversationContent(myImid)), lastTime)
            // The other side's invitations get confirm buttons that call confirm. The user's own
            // invitations show as text.
            ImTextContentType.SIMPLE_CONFIRM, ImTextContentType.INVITE_DELIVER_RESUME ->
                if (mine) RightMessageCell(withText(message, message.getConversationContent(myImid)), lastTime) { resend(it.item) }
                else ConfirmMessageCell(message, lastTime) { accept, cell -> confirm(cell.item, accept) }
            // A position card is shown only when the message carries an ImPosition. Otherwise a
            // tip with the conversation text is shown.
            ImTextContentType.NEW_DISCUSS_PROJECT, ImTextContentType.SWITCH_DISCUSS_PROJECT ->
                if (message.`object` is ImPosition) ImPositionCell(message, lastTime)
                else TipMessageCell(withText(message, message.getConversationContent(myImid)), lastTime)
            // A recalled message is shown as a tip, worded for whichever side recalled it.
            ImTextContentType.CANCELMSG ->
                TipMessageCell(withText(message, if (mine) "你撤回了一条消息" else "对方撤回了一条消息"), lastTime)
            // UNKNOWN messages get no cell. resend sets this type on the failed copy, which hides
            // it.
            ImTextContentType.UNKNOWN -> null
            else -> TipMessageCell(withText(message, message.getConversationContent(myImid)), lastTime)
        }
    }

    /**
     * message 的副本, 显示的文字为 text
     */
    private fun withText(message: ImMessage, text: String): ImMessage = ImMessage(message.id, message.chatId, message.sendTime,
        message.senderUser, message.requestId, message.read, message.messageType, message.referenceId, message.imConfirmType,
        message.imConfirmStatus, message.imOperationType, message.imDisplayType, message.sendStatus, message.seqNo, text,
        message.myText, message.othersText, message.`object`)

    /**
     * Each new message has a fresh random UUID as its requestId. Send status updates and read
     * marks find the stored message by that id.
     */
    private fun newMessage(type: ImTextContentType, text: String?, image: ImImage?): ImMessage =
        ImMessage(null, conversation.chatId, System.currentTimeMillis(), me, UUID.randomUUID().toString(), false, type, null,
            null, null, null, ImDisplayType.ALL, ImSendStatus.SENDING, null, text, null, null, image)

    /**
     * 发出 message: 存入本地(发送中), 服务端确认后为已发送, 出错时可重发
     */
    private fun send(message: ImMessage) {
        // The listener is registered before the message is stored. Its success and error paths
        // change only the send status of the message found by requestId.
        ImSocket.sendChatMessage(message, object : WebSocketManager.OnMessageListener<RegistSuccess> {
            override fun onSuccess(data: RegistSuccess) {
                // A missing seqNo or member count is stored as 0.
                chatCache.updateSendStatus(ImSendStatus.SUCCESS, data.seqNo ?: 0L, data.memberCount ?: 0L, message.requestId,
                    message.chatId, message.requestId)
                refreshLater()
            }

            override fun onError(e: SocketError) {
                chatCache.updateSendStatus(ImSendStatus.FAILED, 0L, 0L, message.requestId, message.chatId, message.requestId)
                refreshLater()
            }
        })
        // Stored as sending and shown at once, before any reply from the server.
        chatCache.insertMessage(message)
        refreshLater()
    }

    /**
     * 发送失败的消息删去后重新发送
     */
    private fun resend(message: ImMessage) {
        // The failed message is hidden by setting its type to UNKNOWN, and a new message with a
        // fresh requestId is sent in its place.
        chatCache.updateContentType(message.requestId, ImTextContentType.UNKNOWN)
        val image = message.`object` as? ImImage
        if (image != null) {
            // For an image, orgUrl is passed as a path. After a successful upload it holds the
            // upload key, so sendImage finds no such file and sends it again without uploading.
            sendImage(image.orgUrl)
        } else {
            // A resent text keeps its type and text but gets a new requestId and send time.
            send(newMessage(message.messageType, message.text, null))
        }
    }

    /**
     * 上传 path 的图片(上传中显示在最后), 成功后发出
     */
    private fun sendImage(path: String) {
        val file = File(path)
        // A path with no file behind it is sent as an image message straight away, without size
        // information.
        if (!file.exists()) {
            // an image already uploaded goes out again as it is
            send(newMessage(ImTextContentType.IMAGE, null, ImImage("", file.name, path, 0L, false, 0L, 0L)))
            return
        }
        val options = BitmapFactory.Options()
        // Decodes only the bounds, to read the width and height without loading the pixels.
        // BitmapFactory sets them to -1 if decoding fails.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val image = ImImage("", file.name, path, file.length(), true, options.outWidth.toLong(), options.outHeight.toLong())
        val message = newMessage(ImTextContentType.IMAGE, null, image)
        // Shown at the end of the list while uploading. It is not stored locally until the upload
        // succeeds or fails.
        uploading.add(message)
        refreshLater()
        ImageUploader.INSTANCE.upload(path, file.name, object : ImageUploader.UploadCallbackAdapter() {
            override fun onProgress(progress: Double) {
                // The progress is truncated, so 42.9 is shown as 42.
                image.progress = progress.toInt()
                getViewDelegate()?.refresh()
            }

            // The same message object goes out with the upload key as its orgUrl, and send then
            // stores it locally.
            override fun onSuccess(key: String) {
                uploading.remove(message)
                image.orgUrl = key
                image.isUploading = false
                send(message)
            }

            override fun onError(errorMsg: String) {
                uploading.remove(message)
                message.sendStatus = ImSendStatus.FAILED
                // Stored first and then marked failed, so it shows in the list with the resend
                // action.
                chatCache.insertMessage(message)
                chatCache.updateSendStatus(ImSendStatus.FAILED, 0L, 0L, message.requestId, message.chatId, message.requestId)
                FeedbackUtil.showAlert(errorMsg)
                refreshLater()
            }
        })
    }

    /**
     * 回应对方的邀请(投递简历、交换电话或微信)
     */
    private fun confirm(message: ImMessage, accept: Boolean) {
        ProxyFactory.INSTANCE.createIdProxy { agree: Boolean ->
            Api.INSTANCE.im.confirmInvite(conversation.chatId, message.requestId, message.imConfirmType ?: ImConfirmType.UNKNOWN, agree)
        }.onSuccess { _, _ ->
            refreshLater()
        }.onFailed { agree, e ->
            ResumeConfirmHandler.INSTANCE.onConfirm(agree, e)
        }.request(accept)
    }

    /**
     * 面试会话的头部显示所谈职位的面试邀请
     */
    private fun loadInterview() {
        // A null isInterview counts as false.
        if (conversation.isInterview != true) {
            return
        }
        ProxyFactory.INSTANCE.createIdProxy(ImInterviewQuery.INSTANCE).onSuccess { _, interview ->
            showInterview(interview)
        }.request(conversation.projectId)
    }

    /**
     * 头部显示面试邀请: 地图以面试地点为中心, 点按打开地图页
     */
    private fun showInterview(interview: ImInterview) {
        getViewDelegate()?.updateHead(interview) { location, map ->
            val place = Location(0.0, 0.0, location, false)
            LocationResolver.geocode(location) { latLng ->
                place.latitude = latLng.latitude
                place.longitude = latLng.longitude
                map.setMapStatus(MapStatusUpdateFactory.newLatLng(latLng))
                map.addOverlay(MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(MarkerIconGenerator.from(context).makeIcon(location))))
            }
            map.setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                override fun onMapClick(latLng: LatLng?) = ActivityRouter.openMap(requireContext(), place)

                override fun onMapPoiClick(poi: MapPoi?) = ActivityRouter.openMap(requireContext(), place)
            })
        }
    }

    override fun onOffline(offline: Offline) {
        FeedbackUtil.showAlert(offline.offlineMsg)
    }

    override fun onConnected() {
        // Every socket reconnect fetches the history again, so messages missed while offline are
        // stored and shown.
        syncMessages()
    }

    override fun onMessageReceived(message: ImMessage) {
        // Messages for other chats are ignored here.
        if (message.chatId != conversation.chatId) {
            return
        }
        if (message.messageType == ImTextContentType.INVITE_INTERVIEW) {
            (message.`object` as? ImInterview)?.let { showInterview(it) }
        }
        // The chat is open, so the conversation is marked read again, and the list is refreshed
        // once the message has been stored.
        markConversationRead()
        refreshLater()
    }

    /**
     * 对方已读到 message: 自己在它之前(含)发出的消息都标为已读
     */
    override fun onMessageUpdated(message: ImMessage) {
        // A receipt with no seqNo is ignored. With seqNo 12, own unread messages with seq 10 and
        // 12 are marked read, and one with seq 13 is not.
        val seqNo = message.seqNo ?: return
        for (m in messages) {
            val seq = m.seqNo
            if (!m.read && m.senderUser?.imid == myImid && seq != null && seq <= seqNo) {
                chatCache.markAsRead(true, conversation.chatId, m.requestId)
            }
        }
        refreshLater()
    }

    override fun onConversationUpdated(conversation: ImConversation) {
        // Only an update for this chat replaces the conversation, and the interview header is then
        // loaded again for it.
        if (conversation.chatId == this.conversation.chatId) {
            this.conversation = conversation
            loadInterview()
        }
    }

    override fun onSystemInfo(systemInfo: SystemInfo) {
    }

    private inner class ChatCallback : ItemListCallback(), ChatDelegate.Callback {
        override fun respondInterview(interviewId: String, accept: Boolean) {
            // The request id is the accept choice, so onSuccess can hide the buttons according to
            // it.
            ProxyFactory.INSTANCE.createIdProxy { agree: Boolean ->
                Api.INSTANCE.im.updateStatus(agree, conversation.chatId, interviewId)
            }.onSuccess { agree, _ ->
                getViewDelegate()?.hideInterviewOperation(agree)
            }.onFailed { _, e ->
                FeedbackUtil.showAlert(e.errorMessage)
            }.request(accept)
        }

        override fun onPhoneClick(num: String) {
            ActivityRouter.callPhone(requireActivity(), num)
        }

        override fun sendMessage(string: String) {
            // Empty text is not sent. Any other text, whitespace included, is.
            if (string.isNotEmpty()) {
                send(newMessage(ImTextContentType.TEXT, string, null))
            }
        }

        override fun onResumeClick() {
            // Only failures are handled here, through the shared callback. Success has no handler.
            ProxyFactory.INSTANCE.createIdProxy(ImExistsQuery.INSTANCE).onFailed { chatId, e ->
                ImDefaultCallback.INSTANCE.onEvent(chatId, e)
            }.request(conversation.chatId)
        }

        override fun onWechatClick() {
            ProxyFactory.INSTANCE.createIdProxy(ImLookupQuery.INSTANCE).onFailed { chatId, e ->
                ImLookupCallback.INSTANCE.onEvent(chatId, e)
            }.request(conversation.chatId)
        }

        override fun onPhoneExchangeClick() {
            ProxyFactory.INSTANCE.createIdProxy(ImTextQuery.INSTANCE).onFailed { chatId, e ->
                ImEventCallback.INSTANCE.onEvent(chatId, e)
            }.request(conversation.chatId)
        }

        override fun onPopClose() {
            getViewDelegate()?.resetKeyBar()
        }

        override fun onAddPhotoClick() {
            PhotoPicker.pickFromAlbum(requireActivity()) { resultCode, data, error ->
                val uri = data?.data
                // A path is used only when the result is OK and it resolves from the returned uri.
                val path = if (resultCode == Activity.RESULT_OK && uri != null) AppInfo.DensityUtils.getPathFromUri(context, uri) else null
                if (path != null) {
                    sendImage(path)
                } else if (error != null) {
                    FeedbackUtil.showAlert(error.message ?: "无法选择图片")
                }
            }
        }
    }

    companion object {
        /**
         * 显示的消息条数
         */
        private const val MESSAGE_COUNT = 100L

        /**
         * 显示的消息截至现在之后这么久(对方与本机时钟的差)
         */
        private const val REFRESH_AHEAD_MILLIS = 300000L

        /**
         * fragment 的聊天列表代理; 没有视图时为 null
         */
        @JvmStatic
        fun getDelegate(fragment: ChatFragment): ChatDelegate? = fragment.getViewDelegate()

        /**
         * fragment 重新显示 lastTime 之前的消息, 随后把数量与消息交给 onMessages
         */
        @JvmStatic
        fun scheduleRefresh(fragment: ChatFragment, lastTime: Long, onMessages: (Int, List<ImMessage>) -> Unit) {
            // showMessages is private, so outside code calls this static method instead.
            fragment.showMessages(lastTime, onMessages)
        }
    }
}
