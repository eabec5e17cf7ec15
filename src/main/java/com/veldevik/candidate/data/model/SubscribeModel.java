package com.veldevik.candidate.data.model;

/**
 * 求职意向页面的数据模型; 调用方只用到无参构造(ui/subscribe/SubscribeModelFactory)
 */
public final class SubscribeModel {
}
