/*
 * Lists the socket message kinds the client can receive. Each constant pairs an id taken from
 * ImMessageType with the class its body maps to, and exposes both through the MessageType
 * interface. getMessageKey returns "method" and getBodyKey returns "body" for every constant,
 * naming the JSON fields that hold the id and the payload. Several kinds are deprecated and use
 * Object.class, so they name no concrete body class. The heartbeat kind uses the raw
 * BaseSocketMessage envelope as its body type.
 */
package com.veldevik.candidate.data.domain.message.socket;

import com.ixlanor.app.wssocket.protocol.message.MessageType;
import com.veldevik.candidate.data.domain.message.ImReadMessage;
import com.veldevik.candidate.data.domain.message.socket.im.ImCancelMessage;
import com.veldevik.candidate.data.domain.message.socket.im.ImConverCountWarpper;
import com.veldevik.candidate.data.domain.message.socket.im.ImErrorMessage;
import com.veldevik.candidate.data.domain.message.socket.im.ImMessageType;

/**
 * 可以接收到的消息类型.
 */

public enum SocketMessageType implements MessageType {
		//登录
		IM_LOGIN("登录", "method", ImMessageType.IM_LOGIN.getId(), "body", RegistInfo.class),

		/**
		 * Shares RegistInfo as body type with IM_LOGIN above.
		 */
		@Deprecated
		//退出
		IM_LOGOUT("登出", "method", ImMessageType.IM_LOGOUT.getId(), "body", RegistInfo.class),

		//注册成功
		MESSAGE_SEND_SUCCESS("注册成功", "method", ImMessageType.MESSAGE_SEND_SUCCESS.getId(), "body", RegistSuccess.class),

		//错误消息
		MESSAGE_ERR0R("错误消息", "method", ImMessageType.MESSAGE_ERR0R.getId(), "body", ImErrorMessage.class),

		//心跳消息
		MESSAGE_HEARTBEAT("心跳消息", "method", ImMessageType.MESSAGE_HEARTBEAT.getId(), "body", BaseSocketMessage.class),

		/**
		 * This and the other deprecated kinds with Object.class give no specific target type for
		 * their body.
		 */
		@Deprecated
		//设备注册
		MESSAGE_REGIST("设备注册", "method", ImMessageType.MESSAGE_REGIST.getId(), "body", Object.class),

		@Deprecated
		//系统推送消息
		MESSAGE_SYSTEM_PUSH("系统推送消息", "method", ImMessageType.MESSAGE_SYSTEM_PUSH.getId(), "body", Object.class),

		//收到聊天消息
		MESSAGE_RECEIVED("收到聊天消息", "method", ImMessageType.MESSAGE_RECEIVED.getId(), "body", SMessage.class),

		//撤销消息
		MESSAGE_CANCEL("撤销消息", "method", ImMessageType.MESSAGE_CANCEL.getId(), "body", ImCancelMessage.class),


		@Deprecated
		//添加好友消息
		MESSAGE_ADD_FRIEND("添加好友", "method", ImMessageType.MESSAGE_ADD_FRIEND.getId(), "body", Object.class),

		@Deprecated
		//登录失败
		MESSAGE_LOGIN_FAILED("登录失败", "method", ImMessageType.MESSAGE_LOGIN_FAILED.getId(), "body", Object.class),

		//系统公告消息
		MESSAGE_SYSTEM("系统公告", "method", ImMessageType.MESSAGE_SYSTEM.getId(), "body", SystemInfo.class),

		//动态信息
		MESSAGE_DYNAMICS("招聘动态", "method", ImMessageType.MESSAGE_DYNAMICS.getId(), "body", SystemInfo.class),

		@Deprecated
		//职位留言
		MESSAGE_POSITON_LEFT("职位留言", "method", ImMessageType.MESSAGE_POSITON_LEFT.getId(), "body", Object.class),

		/**
		 * 退出账号
		 */
		IM_ACCOUNT_LOGOUT("退出账号", "method", ImMessageType.IM_ACCOUNT_LOGOUT.getId(), "body", Offline.class),


		@Deprecated
		//代办事项提醒
		MESSAGE_TODO("代办事项提醒", "method", ImMessageType.MESSAGE_TODO.getId(), "body", Object.class),

		//锁定账户
		MESSAGE_LOCK_USER("锁定账户", "method", ImMessageType.FROZEN_ACCOUNT.getId(), "body", LockMessage.class),

		/**
		 * 统计单条消息未读人数.
		 */
		MESSAGE_READ("统计单条消息未读人数个数", "method", ImMessageType.MESSAGE_UNREAD.getId(), "body", ImReadMessage.class),

		/**
		 * 处理会话未读消息
		 */
		MESSAGE_COVER_COUNT("处理会话未读消息", "method", ImMessageType.MESSAGE_COVER_COUNT.getId(), "body", ImConverCountWarpper.class),


/**
 * Constant names need not match ImMessageType names. MESSAGE_LOCK_USER uses the FROZEN_ACCOUNT id
 * and MESSAGE_READ uses the MESSAGE_UNREAD id.
 */
;

	String desc;
	String messagekey;
	/**
	 * Holds whatever ImMessageType's getId returns, boxed as Object. Comparing it with equals
	 * against a value of a different boxed type, such as Integer against Long, gives false.
	 */
	Object messageValue;
	String bodyKey;
	/**
	 * Raw Class that names the type a received body maps to.
	 */
	Class messageTarget;


	/**
	 * Fields are assigned in parameter order: description, id key, id value, body key and body
	 * class.
	 */
	SocketMessageType(String desc, String messagekey, Object messageValue, String bodyKey, Class messageTarget) {
		this.desc = desc;
		this.messagekey = messagekey;
		this.messageValue = messageValue;
		this.bodyKey = bodyKey;
		this.messageTarget = messageTarget;
	}


	@Override
	public String getBodyKey() {
		return bodyKey;
	}

	@Override
    public String getMessageKey() {
		return messagekey;
	}

	@Override
	public Class getMessageTarget() {
		return messageTarget;
	}

	@Override
    public Object getMessageValue() {
		// Returns the stored id unchanged, so it has the same type that getId produced.
		return messageValue;
	}
}
