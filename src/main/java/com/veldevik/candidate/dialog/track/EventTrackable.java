/*
 * Marks anything that can be tracked as an event by its id.
 */
package com.veldevik.candidate.dialog.track;

import org.jetbrains.annotations.NotNull;

/**
 * 可统计的事件
 */
public interface EventTrackable {
    @NotNull
    String getEventId();
}
