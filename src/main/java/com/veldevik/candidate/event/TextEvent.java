package com.veldevik.candidate.event;

/**
 * 首页据此重新加载
 */
public final class TextEvent implements EventBus.BusEvent {
}
