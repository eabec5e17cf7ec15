// Plain stand-in for the GDT action-tracking SDK's GDTAction (not served): logs no action anywhere; both calls do nothing.
package com.qq.gdt.action;

import android.content.Context;

public class GDTAction {

    public static void init(Context context, String actionSetId, String secretKey) {
    }

    public static void logAction(String actionType) {
    }
}
