/*
 * Runs one instant-messaging WebSocket session for the signed-in account. init opens the account's
 * cache, fetches the user, builds the login and heartbeat frames, creates the socket, registers a
 * handler for each frame type and then connects. Incoming chat frames pass through the SMessage
 * transformer into dealMessage, which acks them, resolves the sender from the cache or the API,
 * builds an ImMessage, and then updates the chat cache, conversations, notifications and the
 * callback. Outgoing chat, read and ack frames are wrapped in BaseSocketMessage envelopes and sent
 * with listeners. State is shared through currentImid, currentChatId and inited, and every send is
 * a no-op while appWebSocket is null, so init must run first.
 */
package com.veldevik.candidate.message.util

import android.content.Context
import android.content.pm.PackageManager
import android.os.Parcelable
import android.support.v4.content.ContextCompat
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.ixlanor.app.luoboc.data.ws.model.ImMessageCallBack
import com.ixlanor.app.wssocket.WebSocketManager
import com.ixlanor.app.wssocket.error.SocketError
import com.veldevik.candidate.data.DeviceUtils
import com.veldevik.candidate.data.core.Api
import com.veldevik.candidate.data.core.AppManager2
import com.veldevik.candidate.data.core.cache.CacheHelper
import com.veldevik.candidate.data.domain.message.ImConversation
import com.veldevik.candidate.data.domain.message.ImImage
import com.veldevik.candidate.data.domain.message.ImMessage
import com.veldevik.candidate.data.domain.message.ImReadMessage
import com.veldevik.candidate.data.domain.message.ImUser
import com.veldevik.candidate.data.domain.message.modeltype.ImConfirmType
import com.veldevik.candidate.data.domain.message.modeltype.ImDisplayType
import com.veldevik.candidate.data.domain.message.modeltype.ImOperationType
import com.veldevik.candidate.data.domain.message.modeltype.ImSendStatus
import com.veldevik.candidate.data.domain.message.modeltype.ImTextContentType
import com.veldevik.candidate.data.domain.message.socket.BaseSocketMessage
import com.veldevik.candidate.data.domain.message.socket.ImWsParams
import com.veldevik.candidate.data.domain.message.socket.LockMessage
import com.veldevik.candidate.data.domain.message.socket.Offline
import com.veldevik.candidate.data.domain.message.socket.RegistInfo
import com.veldevik.candidate.data.domain.message.socket.RegistSuccess
import com.veldevik.candidate.data.domain.message.socket.SMessage
import com.veldevik.candidate.data.domain.message.socket.SocketMessageType
import com.veldevik.candidate.data.domain.message.socket.SystemInfo
import com.veldevik.candidate.data.domain.message.socket.im.ImCancelMessage
import com.veldevik.candidate.data.domain.message.socket.im.ImConverCountWarpper
import com.veldevik.candidate.data.domain.message.socket.im.ImErrorMessage
import com.veldevik.candidate.data.domain.message.socket.im.ImMessageType
import com.veldevik.candidate.data.proxy.ProxyFactory
import com.veldevik.candidate.event.MarkerEvent
import com.veldevik.candidate.event.MessageEvent
import com.veldevik.candidate.dialog.NotificationHelper
import com.veldevik.candidate.ui.CommonActivity
import java.util.UUID

object ImSocket {

    /**
     * Manager created by init. stop does not set it back to null, so the isConnected check in a
     * later init reads the previous instance.
     */
    private var appWebSocket: WebSocketManager? = null
    /**
     * Own account id, set by init and cleared by stop. It is the sourceUid on logout and acks and
     * is how dealMessage tells own messages from others. dealRegistMessage does nothing while it
     * is null.
     */
    var currentImid: Long? = null
    /**
     * Receives connection, message, conversation, system and offline events. Every call on it is
     * null-safe, so events are simply dropped while it is unset.
     */
    var imMessageCallBack: ImMessageCallBack? = null
    /**
     * Id of the chat the UI has open; empty means none is open. It decides whether an incoming
     * message gets a receive ack, is shown live with a read ack, or becomes a conversation update
     * with a notification.
     */
    var currentChatId = ""
    /**
     * Makes the post-login steps in dealRegistMessage run once per session; stop sets it back to
     * false.
     */
    private var inited = false

    fun init(context: Context, imWsParams: ImWsParams) {
        // Only a connected previous socket gets a logout through stop. An unconnected one is
        // replaced directly, and inited keeps whatever value it had.
        if (appWebSocket != null && appWebSocket!!.isConnected()) {
            stop()
        }
        // Assigned first because the cache, the login frame and every later handler read this id.
        currentImid = imWsParams.imid
        // The account's own IM store, <imid>_app_im.db
        CacheHelper.instance.open(context, "${imWsParams.imid}_app_im.db", imWsParams.imid)
        //同步联系人列表
        ProxyFactory.INSTANCE.createIdProxy { imid: Long -> Api.INSTANCE.im.getUser(imid) }
                .onSuccess { _, data ->
                    CacheHelper.instance.openDatabase(context).saveUser(data)
                }
                .request(imWsParams.imid)
        //构造注册消息
        val registe: BaseSocketMessage<RegistInfo> = BaseSocketMessage()
        // Login frame. Its body holds the device id from getImei (empty without permission), the
        // token, the platform string and the channel, and it gets a fresh random requestId.
        registe.apply {
            body = RegistInfo(getImei(context), imWsParams.imToken, "android", imWsParams.channel)
            this.method = ImMessageType.IM_LOGIN
            requestId = UUID.randomUUID().toString()
            sourceUid = imWsParams.imid

        }
        //构造heartbeat
        val beat: BaseSocketMessage<Any> = BaseSocketMessage()
        // Heartbeat carries only the sender and the method, with no body or requestId, and is
        // handed to WebSocketManager.create together with the login frame.
        beat.apply {
            this.sourceUid = imWsParams.imid
            this.method = ImMessageType.MESSAGE_HEARTBEAT
        }
        //连接
        appWebSocket = WebSocketManager.create(registe, beat, (if (imWsParams
                        .needSSL) "wss://"
                else "ws://") + imWsParams.imHost + "/chat", SocketMessageType.values()
                , BaseSocketMessage::class.java, io.reactivex.schedulers.Schedulers.io(), io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), imWsParams.needSSL)
        //对sMessage进行特殊处理
        appWebSocket?.registerWithTransformer(SMessage::class.java, { sMessage ->
            dealMessage(sMessage)
        }, object : WebSocketManager.MessageTransformer<SMessage, BaseSocketMessage<SMessage>> {

            // Copies routing fields from the envelope onto the SMessage body before dealMessage
            // sees it. The frame yields null when the envelope has no target id or ver is not 2:
            // ver 1 with targetGids ["c1"] gives null, and dealMessage returns at once on null.
            // Only the first target id becomes chatId. requestId is copied even when the result is
            // null.
            override fun transform(parent: BaseSocketMessage<SMessage>, target: SMessage): SMessage? {
                target.requestId = parent.requestId
                if (parent.targetGids.isNullOrEmpty() || parent.ver.toInt() != 2) return null
                target.chatId = parent.targetGids.firstOrNull()
                target.sourceId = parent.sourceUid
                target.seqNo = parent.seqNo
                target.mid = parent.mid
                target.messageType = parent.messageType
                target.methodType = parent.method
                return target
            }
        }
        )

        // A RegistSuccess frame starts the one-time post-login steps in dealRegistMessage.
        appWebSocket?.register(RegistSuccess::class.java, {
            dealRegistMessage()
        })
        appWebSocket?.register(LockMessage::class.java, { dealLockMessage(it) })
        appWebSocket?.register(SystemInfo::class.java, { dealWithSystemMessage(it) })

        // Read receipts. transform stamps the envelope's sender onto the body as imid and rewrites
        // the envelope as MESSAGE_UNREAD aimed at the receipt's chat. It hands that envelope to
        // the BaseSocketMessage overload of dealUnReadMessage, while the returned body goes to the
        // ImReadMessage overload, which does the receipt handling.
        appWebSocket?.registerWithTransformer(ImReadMessage::class.java, { dealUnReadMessage(it) }, object : WebSocketManager.MessageTransformer<ImReadMessage, BaseSocketMessage<ImReadMessage>> {
            override fun transform(parent: BaseSocketMessage<ImReadMessage>, target: ImReadMessage): ImReadMessage {
                target.imid = parent.sourceUid
                parent.targetGids = listOf(target.chatId)
                parent.method = ImMessageType.MESSAGE_UNREAD
                dealUnReadMessage(parent)
                return target
            }
        })

        // Copies the envelope's sender and method onto RegistInfo frames before they reach
        // dealLogMessage.
        appWebSocket?.registerWithTransformer(RegistInfo::class.java, { dealLogMessage(it) }, object : WebSocketManager.MessageTransformer<RegistInfo, BaseSocketMessage<RegistInfo>> {
            override fun transform(parent: BaseSocketMessage<RegistInfo>, target: RegistInfo): RegistInfo {
                target.sourceUid = parent.sourceUid
                target.imMessageType = parent.method
                return target
            }
        })

        appWebSocket?.register(RegistSuccess::class.java, { dealRegistMessage() })
        appWebSocket?.register(ImErrorMessage::class.java, {
            // errCode is cast to Int? and compared with one fixed code. Only that code is reported
            // as account loss, to both the callback and the event bus with a fixed text; every
            // other error code is ignored here.
            if (it.errCode as Int? == 50331649) {
                imMessageCallBack?.onOffline(Offline("账号失效"))
                AppManager2.instance.eventBus.post(MessageEvent("账号失效"))
            }
        })
        // A server-pushed Offline goes to the callback and to the event bus, carrying the frame's
        // own text.
        appWebSocket?.register(Offline::class.java, {
            imMessageCallBack?.onOffline(it)
            AppManager2.instance.eventBus.post(MessageEvent(it.offlineMsg))
        })
        // Sets the lock body's imid from the envelope's sender.
        appWebSocket?.registerWithTransformer(LockMessage::class.java, { dealLockMessage(it) }, object : WebSocketManager.MessageTransformer<LockMessage, BaseSocketMessage<LockMessage>> {
            override fun transform(parent: BaseSocketMessage<LockMessage>, target: LockMessage): LockMessage {
                target.imid = parent.sourceUid
                return target
            }
        })
        appWebSocket?.register(ImCancelMessage::class.java, { dealCancelMessage(it) })
        // Unread-count push. Null entries are dropped, each remaining entry becomes an unread-only
        // conversation through createUnRead, and all are saved in one batch. Nothing is saved when
        // no session is open.
        appWebSocket?.register(ImConverCountWarpper::class.java, {
            CacheHelper.instance.currentSession?.run {
                this.saveConversations(it.unReadCountArr.filterNotNull().map {
                    ImConversation.createUnRead(it.chatId, it.unreadCount)
                })
            }
        })
        // Connects last, so every handler is already registered before frames can arrive.
        appWebSocket?.connect()
    }


    /**
     * Logs out and releases the manager. The logout frame is built and sent while currentImid
     * still holds the id; clearing it first would send a null sourceUid. Resetting inited lets the
     * next RegistSuccess run the post-login steps again.
     */
    fun stop() {
        inited = false
        val logout: BaseSocketMessage<Any> = BaseSocketMessage()
        val requestId = UUID.randomUUID().toString()
        logout.apply {
            this.method = ImMessageType.IM_LOGOUT
            this.requestId = requestId
            sourceUid = currentImid
        }
        appWebSocket?.send(logout)
        currentImid = null
        WebSocketManager.release()
    }

    /**
     * Logs out of the socket and closes it, as [stop].
     */
    fun disconnect() = stop()


    //撤销消息
    private fun dealCancelMessage(message: ImCancelMessage) {
        // Looks up the latest cached message with the cancel frame's requestId, retypes it as
        // CANCELMSG, re-inserts it and reports it. Without a chat cache or a match nothing
        // happens. The conversation, which also raises a notification, is updated only while some
        // chat is open.
        var currentChatCache = CacheHelper.instance.currentChatCache?.findLatestMessageOf(message.requestId)
        if (currentChatCache != null) {
            currentChatCache.messageType = ImTextContentType.CANCELMSG
            CacheHelper.instance.currentChatCache?.insertMessage(currentChatCache)
            imMessageCallBack?.onMessageReceived(currentChatCache)
            if (this.currentChatId.isNotEmpty())
                updateConversation(currentChatCache)
        }

    }

    //lock & unlock logMessage
    private fun dealLockMessage(lockMessage: LockMessage) {
    }

    //注册成功后只处理一次
    private fun dealRegistMessage() {
        // Checks inited before currentImid. A RegistSuccess that arrives while currentImid is null
        // leaves inited false, so a later RegistSuccess can still finish the login.
        if (!inited) {
            if (currentImid != null) {
                // Order: mark the manager registered, flag the session, tell the callback, then
                // ask for the unread counts.
                appWebSocket?.onRegistered()
                inited = true
                imMessageCallBack?.onConnected()
                // The !! follows the null check above but reads the var a second time.
                sendConversationReadMessage(currentImid!!)
            }
        }
    }


    //新消息通知
    private fun sendNotify(conversation: ImConversation) {
        // Notification id is the counterpart's imid cut to Int, so each counterpart shares one
        // slot; for example 4294967301 becomes 5. When no last-message content exists, the body is
        // the sender's name plus a fixed suffix, and a null currentImid is passed as 0.
        val intent = CommonActivity.createPendingIntent(AppManager2.instance.appContext, conversation)
        NotificationHelper.instance.sendNotification(
                conversation.targetAccount.imid.toInt(),
                conversation.title ?: "",
                conversation?.lastMessage?.getConversationContent(currentImid
                        ?: 0) ?: conversation.targetAccount.name + "发送了一条消息", intent)
    }

    /**
     * System frames go straight to the callback with no caching.
     */
    private fun dealWithSystemMessage(systemInfo: SystemInfo) {
        imMessageCallBack?.onSystemInfo(systemInfo)
    }


    /**
     * A cached conversation gets this message as lastMessage and is saved, reported and notified.
     * An uncached one is fetched from the API, and on success the fetched data is saved, reported
     * and notified as returned, without setting lastMessage to this message.
     */
    private fun updateConversation(message: ImMessage) {
        val conversation = CacheHelper.instance.currentSession?.findConversation(message.chatId)
        if (conversation == null) {
            ProxyFactory.INSTANCE.createIdProxy { chatId: String -> Api.INSTANCE.im.getConversation(chatId) }
                    .onSuccess { _, data ->
                        CacheHelper.instance.currentSession?.saveConversation(data)
                        imMessageCallBack?.onConversationUpdated(data)
                        sendNotify(data)
                    }
                    .request(message.chatId)
        } else {
            conversation.lastMessage = message
            CacheHelper.instance.currentSession?.saveConversation(conversation)
            imMessageCallBack?.onConversationUpdated(conversation)
            sendNotify(conversation)


        }
    }

    private fun dealLogMessage(message: RegistInfo) {
    }

    //处理所有的网络消息
    private fun dealMessage(sMessage: SMessage, sourceUser: ImUser) {

        // Builds extraInfo by content type. Images use the frame's own metadata, with a missing
        // url giving "" and a missing size, width or height giving 0. Project cards and interview
        // invites are looked up through the Api with referenceId, or "" when it is absent. Any
        // other type gets null.
        var extraInfo: Parcelable? = null
        when (sMessage.messageType) {
            ImTextContentType.IMAGE -> {
                // requestId!! throws if the frame had none.
                extraInfo = ImImage(sMessage.requestId!!, "",
                        sMessage.url ?: "",
                        sMessage.size?.toLong() ?: 0,
                        false,
                        sMessage.width?.toLong() ?: 0,
                        sMessage.height?.toLong() ?: 0)
            }
            ImTextContentType.SWITCH_DISCUSS_PROJECT, ImTextContentType.NEW_DISCUSS_PROJECT -> {
                extraInfo = Api.INSTANCE.im.getPosition(sMessage.referenceId ?: "")
            }
            ImTextContentType.INVITE_INTERVIEW -> {
                //面试邀请
                extraInfo = Api.INSTANCE.im.findInterview(sMessage.referenceId ?: "")
            }
            else -> {
                extraInfo = null
            }
        }
        // The message is built as unread with status SUCCESS. A missing type, confirm type or
        // display type defaults to UNKNOWN, UNKNOWN and ALL, and only the first meta operation is
        // used.
        val chatMessage = ImMessage(
                null,
                sMessage.chatId!!,
                sMessage.mid,
                sourceUser,
                sMessage.requestId!!,
                false,
                sMessage.messageType ?: ImTextContentType.UNKNOWN,
                sMessage.referenceId,
                sMessage.imConfirmType ?: ImConfirmType.UNKNOWN,
                null,
                ImOperationType.transFer(sMessage.meta?.operations?.firstOrNull()
                        ?: ""),
                sMessage.meta?.displayType
                        ?: ImDisplayType.ALL,
                ImSendStatus.SUCCESS, sMessage.seqNo, sMessage.textContent, sMessage.myText, sMessage.othersText, extraInfo)
        // An own message with display type OTHERS only refreshes card-type conversations.
        // Otherwise, when the open chat matches, it is read-acked, refreshed and shown. When no
        // chat is open, the conversation is removed from the session, a MarkerEvent is posted and
        // the conversation is updated and notified. When a different chat is open, the message is
        // only stored.
        if (currentImid != null && currentImid == sourceUser.imid && chatMessage.imDisplayType == ImDisplayType.OTHERS) {
            updateConversation(chatMessage.messageType, chatMessage.chatId)
        } else {
            chatMessage.senderUser = sourceUser
            when {
                (!TextUtils
                        .isEmpty(currentChatId) && currentChatId == chatMessage.chatId) -> {
                    sendReadMessage(chatMessage)
                    updateConversation(chatMessage.messageType, chatMessage.chatId)
                    imMessageCallBack?.onMessageReceived(chatMessage)
                }

                TextUtils.isEmpty(currentChatId) -> {
                    // The deletion comes before updateConversation looks the chat up in the
                    // session.
                    CacheHelper.instance.currentSession?.deleteConversation(chatMessage?.chatId)
                    AppManager2.instance.eventBus.post(MarkerEvent())
                    updateConversation(chatMessage)
                }
            }

        }
        // Every branch stores the message in the chat cache, own messages included.
        CacheHelper.instance.currentChatCache?.insertMessage(chatMessage)
    }

    //获取设备的Imei标识
    fun getImei(context: Context?): String {
        // Returns the telephony device id only when READ_PHONE_STATE is granted. A denied
        // permission, a null id or any Throwable, such as a null context, gives an empty string.
        try {
            val tm = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val permissionCheck = ContextCompat.checkSelfPermission(context,
                    "android.permission.READ_PHONE_STATE")
            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {

                return tm.deviceId ?: ""
            }
        } catch (e: Throwable) {
        }
        return ""
    }

    /**
     * Only these five types trigger a server refresh of the conversation; every other type does
     * nothing.
     */
    private fun updateConversation(messageType: ImTextContentType, chatId: String) {
        when (messageType) {
            ImTextContentType.AGREE_DELIVER_RESUME, ImTextContentType.REJECT_INTERVIEW, ImTextContentType.NEW_DISCUSS_PROJECT, ImTextContentType.SWITCH_DISCUSS_PROJECT, ImTextContentType.INVITE_INTERVIEW -> updateConversation(chatId)
            else -> {
            }
        }
    }


    private fun dealMessage(sMessage: SMessage?) {
        // The transformer can yield null, for instance for a frame whose ver is not 2.
        if (sMessage == null) return

        // A frame for any chat other than the open one gets a client-receive ack right away. A
        // frame for the open chat is instead read-acked in the other overload.
        if (sMessage.chatId != currentChatId) {
            sendAckMessage(sMessage.requestId!!, ImMessageType.MESSAGE_CLIENT_RECEIVE_ACK, null)
        }
        //获取联系人
        val user = CacheHelper.instance.database?.getUser(sMessage.sourceId!!)
        if (user == null || user == ImUser.EMPTY) {
            ProxyFactory.INSTANCE.createIdProxy { imid: Long -> Api.INSTANCE.im.getUser(imid) }
                    .onSuccess { _, data ->
                        dealMessage(sMessage, data)
                    }
                    .request(sMessage.sourceId!!)
        } else {
            dealMessage(sMessage, user)
        }
    }

    /**
     * Sends a MESSAGE_SEND_SUCCESS ack for the message's requestId. Only after the server reports
     * success are the object and its cache row marked read; errors are ignored.
     */
    fun sendReadMessage(imMessage: ImMessage) {
        sendAckMessage(imMessage.requestId,
                ImMessageType.MESSAGE_SEND_SUCCESS, object : WebSocketManager.OnMessageListener<Any> {
            override fun onSuccess(data: Any) {
                imMessage.read = true
                CacheHelper.instance.currentChatCache?.markAsRead(true, imMessage.chatId, imMessage.requestId)
            }

            override fun onError(e: SocketError) {
            }
        })
    }


    //处理对方的已读回执
    private fun dealUnReadMessage(unreadMessage: ImReadMessage) {
        // Acts only on a receipt for the open chat that comes from another account. It stores that
        // reader's read seqNo, then reloads the latest message up to that seq and reports it as
        // updated.
        if (unreadMessage.chatId == currentChatId) {
            if (unreadMessage.imid != currentImid) {
                CacheHelper.instance.currentChatCache?.updateReadSeq(unreadMessage.chatId, unreadMessage.seqNo, unreadMessage.imid)
                val latestmessage = CacheHelper.instance.currentChatCache?.findLatestMessage(unreadMessage.chatId,
                        unreadMessage.seqNo)
                if (latestmessage != null) imMessageCallBack?.onMessageUpdated(latestmessage)
            }
        }

    }

    private fun dealUnReadMessage(unreadMessage: BaseSocketMessage<ImReadMessage>) {
    }


    //请求各会话的未读数
    fun sendConversationReadMessage(imid: Long) {
        // Asks for per-conversation unread counts. The reply is either an Offline, handled like
        // the pushed one, or a count wrapper, saved like the pushed counts; null or any other type
        // is ignored.
        val conversationReadMessage: BaseSocketMessage<Any> = BaseSocketMessage()
        conversationReadMessage.sourceUid = imid
        conversationReadMessage.method = ImMessageType.MESSAGE_COVER_COUNT
        conversationReadMessage.requestId = UUID.randomUUID().toString()

        appWebSocket?.sendWithListener(conversationReadMessage, object : WebSocketManager.OnMessageListener<Any> {
            override fun onSuccess(data: Any?) {
                if (data != null) {
                    var datas = data
                    if (datas is Offline) {
                        imMessageCallBack?.onOffline(datas)
                        AppManager2.instance.eventBus.post(MessageEvent(datas.offlineMsg))
                    } else if (datas is ImConverCountWarpper) {
                        CacheHelper.instance.currentSession?.run {
                            saveConversations(datas.unReadCountArr.filterNotNull().map {
                                ImConversation.createUnRead(it.chatId, it.unreadCount)
                            })
                        }

                    }
                }
            }

            override fun onError(e: SocketError?) {
            }
        }, null)
    }

    private fun sendCancelMessage(baseSocketMessage: BaseSocketMessage<*>, onMessageListener: WebSocketManager.OnMessageListener<*>) {
        appWebSocket?.sendWithListener(baseSocketMessage, onMessageListener as WebSocketManager.OnMessageListener<BaseSocketMessage<*>>, null)
    }


    //发送已读消息
    fun sendReadMessage(requestId: String, chatId: String) {
        // Same read ack as the ImMessage overload for callers that hold only ids, so only the
        // cache row is marked.
        sendAckMessage(requestId, ImMessageType.MESSAGE_SEND_SUCCESS, object : WebSocketManager.OnMessageListener<Any> {
            override fun onSuccess(data: Any) {
                CacheHelper.instance.currentChatCache?.markAsRead(true, chatId, requestId)
            }

            override fun onError(e: SocketError) {
            }
        })
    }

    //sendchatMessage with content
    fun sendChatMessage(imMessage: ImMessage, onMessageListener: WebSocketManager.OnMessageListener<RegistSuccess>) {
        // transFerSendMessage also rewrites imMessage with the new requestId, sendTime and SENDING
        // status, so the caller's object matches the outgoing frame.
        sendChatMessage(transFerSendMessage(imMessage), onMessageListener)
    }

    private fun sendChatMessage(sMessage: SMessage, onMessageListener: WebSocketManager.OnMessageListener<RegistSuccess>) {
        // The envelope repeats the body's routing: the single chat as targetGids, plus method,
        // type, sender and requestId.
        val message: BaseSocketMessage<SMessage> = BaseSocketMessage()
        message.targetGids = listOf(sMessage.chatId)
        message.method = sMessage.methodType
        message.messageType = sMessage.messageType
        message.body = sMessage
        message.sourceUid = sMessage.sourceId
        message.requestId = sMessage.requestId
        appWebSocket?.sendWithListener(message, onMessageListener, null)
    }

    //發送消息確認
    fun sendAckMessage(requestId: String, imMessageType: ImMessageType, onMessageListener: WebSocketManager.OnMessageListener<*>?) {
        // Stamps the ack with currentImid, which is null after stop. The listener is cast
        // unchecked so it fits sendWithListener, and a null listener passes through as null.
        val message = transFerAckMessage(requestId, imMessageType)
        message.sourceUid = currentImid
        appWebSocket?.sendWithListener(message, onMessageListener as WebSocketManager.OnMessageListener<BaseSocketMessage<*>>?, null)
    }

    /**
     * The ack carries the acknowledged message's requestId in both the envelope and the
     * RegistSuccess body.
     */
    fun transFerAckMessage(requestId: String, imMessageType: ImMessageType): BaseSocketMessage<RegistSuccess> {
        val success = BaseSocketMessage<RegistSuccess>()
        success.method = imMessageType
        success.requestId = requestId
        val data = RegistSuccess()
        data.requestId = requestId
        success.body = data
        return success
    }

    fun transFerSendMessage(imMessage: ImMessage): SMessage {
        // Each send gets a new UUID requestId and a mid taken from the current time in
        // milliseconds. The same values go back into imMessage, so a later lookup by requestId, as
        // in dealCancelMessage, finds the local copy.
        val requestId = UUID.randomUUID().toString()
        val sendTime = System.currentTimeMillis()
        val sendMessage = SMessage()
        sendMessage.apply {
            this.chatId = imMessage.chatId
            this.requestId = requestId
            this.mid = sendTime
            this.methodType = ImMessageType.MESSAGE_RECEIVED
            this.messageType = imMessage.messageType
            this.textContent = imMessage.text
            this.sourceId = imMessage.senderUser?.imid
        }
        sendMessage.requestId = requestId
        imMessage.sendStatus = ImSendStatus.SENDING
        imMessage.requestId = requestId
        imMessage.sendTime = sendTime

        when (imMessage.messageType) {
            // Text and confirm messages carry their display type and operation name in meta; a
            // null operation gives an empty list.
            ImTextContentType.TEXT, ImTextContentType.SIMPLE_CONFIRM -> {
                //文本信息 ， 携带文本信息
                sendMessage.meta = SMessage.Meta()
                sendMessage.meta?.displayType = imMessage.imDisplayType
                sendMessage.meta?.operations = listOfNotNull(imMessage?.imOperationType?.name)
            }
            ImTextContentType.IMAGE -> {
                // The cast throws when the message's object is not an ImImage. The image is tied
                // to the new requestId, and its url is sent with the image host stripped: with
                // host "h/", "h/a.png" becomes "a.png", while a url that does not start with the
                // host is sent unchanged.
                val message = imMessage.`object` as ImImage
                message.imMessageid = imMessage.requestId
                //图片尺寸
                sendMessage.size = message.orgSize.toDouble()
                sendMessage.height = message.orgHeight.toDouble()
                sendMessage.width = message.orgWidth.toDouble()
                sendMessage.url = message.orgUrl.removePrefix(DeviceUtils.imageHost())
            }
            else -> {
            }
        }
        return sendMessage
    }

    /**
     * Fetches the conversation and merges it through updateConversations. Unlike the ImMessage
     * overload, it fires no callback and no notification.
     */
    private fun updateConversation(chatId: String) {
        ProxyFactory.INSTANCE.createIdProxy { chatId: String -> Api.INSTANCE.im.getConversation(chatId) }
                .onSuccess { _, data ->
                    CacheHelper.instance.currentSession?.updateConversations(listOf(data))
                }
                .request(chatId)
    }
}
