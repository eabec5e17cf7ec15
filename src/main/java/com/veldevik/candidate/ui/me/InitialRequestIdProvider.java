/*
 * Exposes, as a singleton zero-argument function, the phone number held by the app-wide manager;
 * RemoveAccountFragment passes it to Kotlin lazy, so the number is read once, on first access.
 */
package com.veldevik.candidate.ui.me;

import com.veldevik.candidate.data.core.AppManager2;

final class InitialRequestIdProvider extends kotlin.jvm.internal.Lambda<java.lang.String> implements kotlin.jvm.functions.Function0<java.lang.String> {
    public static final com.veldevik.candidate.ui.me.InitialRequestIdProvider INSTANCE = new InitialRequestIdProvider();
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String invoke() {
        return AppManager2.Companion.getInstance().getPhone();
    }
    
    InitialRequestIdProvider() {
        // Arity 0 matches the Function0 interface.
        super(0);
    }
}
