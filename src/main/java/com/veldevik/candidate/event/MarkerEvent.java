package com.veldevik.candidate.event;

/**
 * 会话列表有变化时发出的标记事件，不带数据
 */
public final class MarkerEvent implements EventBus.BusEvent {
}
