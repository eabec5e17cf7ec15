/*
 * Maps each socket message kind to a description and a numeric id, and turns ids back into kinds.
 * Companion.transFer scans every constant for a matching id, and the nested TypeAdapter uses it so
 * JSON carries the kind as a bare number. The ids are all distinct, so each id picks out at most
 * one kind.
 */
package com.veldevik.candidate.data.domain.message.socket.im;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum ImMessageType {
    IM_LOGIN("登录", 0), //登录
    IM_LOGOUT("退出登陆", 1), //退出
    MESSAGE_SEND_SUCCESS("注册成功消息", 2), //注册消息
    MESSAGE_ERR0R("错误消息", 3), //错误消息
    MESSAGE_HEARTBEAT("心跳消息", 4), //心跳
    MESSAGE_REGIST("设备注册", 5),
    MESSAGE_SYSTEM_PUSH("系统推送消息", 6), //系统推送消息
    MESSAGE_CLIENT_RECEIVE_ACK("通知服务端收到聊天的ack消息", 7), //客户端收到消息
    /**
     * Ids here leave the 0–7 range and start from 0x01000000, so they come in separate numeric
     * groups rather than one sequence.
     */
    MESSAGE_RECEIVED("收到聊天消息", 0x01000000),
    MESSAGE_CANCEL("撤销消息", 0x01000001), //撤销消息
    ESSAGE_ADD_GROUP("群聊添加人员", 0x01000002),
    MESSAGE_ADD_FRIEND("添加好友", 0x01000003),
    MESSAGE_LOGIN_FAILED("登录失败", 0x01000004),      // 登录失败通知
    MESSAGE_QUIT_GROUP("群聊删除人员", 0x01000005),
    MESSAGE_DISTURB_ME_2_OTHER("拉黑对方", 0x01000006),
    MESSAGE_DISTURB_OTHER_2_ME("对方拉黑我", 0x01000007),
    MESSAGE_SYSTEM("系统公告", 0x02000001), //系统公告
    MESSAGE_DYNAMICS("招聘动态", 0x02000002), //招聘动态消息
    MESSAGE_POSITON_LEFT("职位留言", 0x02000003), //职位留言
    IM_ACCOUNT_LOGOUT("退出账号", 0x02000004), //退出账号
    MESSAGE_UNREAD("未读消息", 0x03000004),
    MESSAGE_COVER_COUNT("发送会话未读消息", 0x03000005), //发送会话未读消息
    /**
     * Same id as ImErrorMessage.SERVICE_ACCOUNT_INVALID_MESSAGE, so transFer(0x03000001) returns
     * this constant.
     */
    FROZEN_ACCOUNT("冻结账户", 0x03000001), //冻结账户
    ORDER_CHANGE("订单状态变更", 0x03000009), //订单状态变更
    MESSAGE_TODO("代办事项提醒", 0x02000005); //代办事项提醒

    @NotNull
    private final String desc;
    private final int id;

    ImMessageType(@NotNull String desc, int id) {
        this.desc = desc;
        this.id = id;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final int getId() {
        return this.id;
    }

    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final ImMessageType.Companion Companion = new ImMessageType.Companion();

    public static final class Companion {
        // Looks up the message type by its id; null when no type matches
        @Nullable
        public final ImMessageType transFer(int id) {
            ImMessageType[] types;
            // values() hands back a fresh array on each call, and the loop is linear over all
            // constants.
            int count = (types = ImMessageType.values()).length;

            for (int index = 0; index < count; ++index) {
                ImMessageType v = types[index];
                if (v.getId() == id) {
                    return v;
                }
            }

            return null;
        }

        private Companion() {
        }
    }


    /**
     * Declared without static inside the enum, so building an instance needs an ImMessageType as
     * its enclosing object.
     */
    public final class MessageTypeDeserializer extends TypeAdapter<ImMessageType> {

        @Override
        public void write(@NotNull JsonWriter out, @NotNull ImMessageType value) throws IOException {
            // Writes the id as a raw JSON number, e.g. MESSAGE_CANCEL becomes 16777217.
            out.jsonValue(value.getId() + "");
        }


        @Override
        @Nullable
        public ImMessageType read(@NotNull JsonReader in) throws IOException {
            // An id with no matching kind yields null instead of an exception, so callers must
            // handle a null type.
            int id = in.nextInt();
            return Companion.transFer(id);
        }
    }

}
