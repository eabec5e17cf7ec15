package com.veldevik.candidate.data.domain.message.socket;

/**
 * 系统公告 / 招聘动态: the body of a MESSAGE_SYSTEM or MESSAGE_DYNAMICS frame, handed as is to
 * ImMessageCallBack.onSystemInfo.
 */
public class SystemInfo {

    public String title;

    public String content;
}
