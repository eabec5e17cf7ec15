// Plain stand-in for the GDT action-tracking SDK's Logger (not served): writes debug messages to the Android log.
package com.qq.gdt.action.util;

import android.util.Log;

public class Logger {

    public static void d(String message) {
        Log.d("GDTAction", String.valueOf(message));
    }
}
