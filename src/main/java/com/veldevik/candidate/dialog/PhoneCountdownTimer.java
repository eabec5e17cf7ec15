package com.veldevik.candidate.dialog;

import h.d.s0.d.a;

import i.o2.t.g1;
import i.w1;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时器
 */
public final class PhoneCountdownTimer {
    /**
     * All state is static and keyed by phone, so every caller shares one countdown per phone.
     */
    public static final PhoneCountdownTimer instance = new PhoneCountdownTimer();
    private static HashMap<String, Integer> remainingSeconds = new HashMap<>();
    private static HashMap<String, n.o> timerSubscriptions = new HashMap<>();
    private static HashMap<String, i.o2.s.l_2<Integer, w1>> phoneCallbacks = new HashMap<>();

    @l.e.a.d_2
    public final n.o startCountdown(@l.e.a.d_2
    java.lang.String phone, @l.e.a.d_2
    i.o2.s.l_2<? super java.lang.Integer, w1> onTimer) {
        // Mutable boxes shared with CountdownMapper and CountdownTickHandler, which read and
        // update them later.
        g1.h_2 subscriptionRef = new g1.h_2<>();
        subscriptionRef.a = timerSubscriptions.get(phone);
        g1.h_2 secondsRef = new g1.h_2<>();
        secondsRef.a = remainingSeconds.get(phone);
        // A phone with no stored value starts at 60 seconds.
        if (secondsRef.a == null) {
            secondsRef.a = 60;
            remainingSeconds.put(phone, 60);
        }
        // The callback gets the current remaining seconds at once, before any tick.
        onTimer.invoke((Integer) secondsRef.a);
        // The newest callback replaces the previous one, and a running timer reports to it.
        phoneCallbacks.put(phone, (i.o2.s.l_2<Integer, w1>) onTimer);
        // Only one subscription per phone; a repeat call returns the existing one.
        if (subscriptionRef.a == null) {
            // 每秒回调一次剩余秒数
            subscriptionRef.a = n.g_2.d(0L, 1L, TimeUnit.SECONDS).d(n.w.c_2.f()).a(g.a.a.a.k_2.a(a.a()))
                    .k(((Integer) secondsRef.a).intValue() + 1).s(new CountdownMapper(secondsRef))
                    .g(new CountdownTickHandler(phone, subscriptionRef));
            timerSubscriptions.put(phone, (n.o) subscriptionRef.a);
        }
        return (n.o) subscriptionRef.a;
    }

    /**
     * Free means no stored subscription. Any countdown ending calls clearAll, which frees every
     * phone.
     */
    public final boolean isPhoneFree(@l.e.a.d_2
    java.lang.String phone) {
        return timerSubscriptions.get(phone) == null;
    }

    public final void clearPhoneCallback(@l.e.a.d_2
    java.lang.String phone) {
        // Stores null instead of removing, so the timer keeps running but skips callbacks.
        phoneCallbacks.put(phone, null);
    }

    /**
     * Drops references only: it does not unsubscribe anything, and callbacks are kept.
     */
    public final void clearAll() {
        timerSubscriptions.clear();
        remainingSeconds.clear();
    }

    private PhoneCountdownTimer() {
        super();
    }

    /**
     * Accessors for the static maps, used by CountdownTickHandler; the instance argument is not
     * read.
     */
    public static final HashMap getPhoneCallbacks(PhoneCountdownTimer timer) {
        return phoneCallbacks;
    }

    public static final HashMap getRemainingSeconds(PhoneCountdownTimer timer) {
        return remainingSeconds;
    }

    public static final void setPhoneCallbacks(PhoneCountdownTimer timer, HashMap callbacks) {
        phoneCallbacks = callbacks;
    }

    public static final void setRemainingSeconds(PhoneCountdownTimer timer, HashMap seconds) {
        remainingSeconds = seconds;
    }
}
