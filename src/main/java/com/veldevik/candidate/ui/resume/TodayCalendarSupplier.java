/*
 * Returns a new Calendar set to the current time on each call, through one shared no-argument
 * function used to lazily fill the editor's today value.
 */
package com.veldevik.candidate.ui.resume;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TodayCalendarSupplier extends Lambda<Calendar> implements Function0<Calendar>
{
    public static final TodayCalendarSupplier INSTANCE;
    
    static {
        INSTANCE = new TodayCalendarSupplier();
    }
    
    TodayCalendarSupplier() {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }
    
    @Override
    public final Calendar invoke() {
        return Calendar.getInstance();
    }
}
