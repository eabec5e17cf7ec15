/*
 * Runs one countdown per phone number, with static maps of remaining seconds, active subscriptions
 * and callbacks, all keyed by phone. startCountdown gives the caller the current count at once and
 * records its callback. Only when no subscription is stored does it start a one-second interval,
 * mapped to remaining seconds by CountdownMapper and consumed by CountdownTickHandler. The handler
 * uses the static accessors to update seconds and notify callbacks, and it calls clear when the
 * count reaches zero.
 */
package com.veldevik.candidate.dialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时器
 */
public final class PhoneCountdownTimer {
    public static final PhoneCountdownTimer instance = new PhoneCountdownTimer();
    private static HashMap<String, Integer> remainingSeconds = new HashMap<>();
    private static HashMap<String, rx.Subscription> timerSubscriptions = new HashMap<>();
    private static HashMap<String, kotlin.jvm.functions.Function1<Integer, Unit>> phoneCallbacks = new HashMap<>();

    @NotNull
    public final rx.Subscription startCountdown(@NotNull
    java.lang.String phone, @NotNull
    kotlin.jvm.functions.Function1<? super java.lang.Integer, Unit> onTimer) {
        Ref.ObjectRef subscriptionRef = new Ref.ObjectRef<>();
        // A stored subscription means a countdown is already running for this phone; it is reused
        // rather than restarted.
        subscriptionRef.element = timerSubscriptions.get(phone);
        Ref.ObjectRef secondsRef = new Ref.ObjectRef<>();
        secondsRef.element = remainingSeconds.get(phone);
        // A phone with no stored count starts from 60.
        if (secondsRef.element == null) {
            secondsRef.element = 60;
            remainingSeconds.put(phone, 60);
        }
        onTimer.invoke((Integer) secondsRef.element);
        // This replaces any earlier callback for the phone, so only the latest caller receives
        // ticks.
        phoneCallbacks.put(phone, (kotlin.jvm.functions.Function1<Integer, Unit>) onTimer);
        // interval emits 0 first, so taking count+1 ticks yields count down to 0. For example, 60
        // gives 61 emissions from 60 to 0, and the final 0 triggers cleanup. Ticks are produced on
        // the io scheduler and delivered on the Android main thread.
        if (subscriptionRef.element == null) {
            // 每秒回调一次剩余秒数
            subscriptionRef.element = rx.Observable.interval(0L, 1L, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Scheduler(AndroidSchedulers.mainThread()))
                    .take(((Integer) secondsRef.element).intValue() + 1).map(new CountdownMapper(secondsRef))
                    .subscribe(new CountdownTickHandler(phone, subscriptionRef));
            // Stored so that isPhoneFree and later startCountdown calls see the running countdown.
            timerSubscriptions.put(phone, (rx.Subscription) subscriptionRef.element);
        }
        return (rx.Subscription) subscriptionRef.element;
    }

    /**
     * Free means no stored subscription. A countdown ending frees its own phone.
     */
    public final boolean isPhoneFree(@NotNull
    java.lang.String phone) {
        return timerSubscriptions.get(phone) == null;
    }

    public final void clearPhoneCallback(@NotNull
    java.lang.String phone) {
        // Only the listener is detached; the countdown keeps running and still updates the stored
        // seconds.
        phoneCallbacks.put(phone, null);
    }

    /**
     * Stops every countdown; callbacks are kept.
     */
    public final void clearAll() {
        for (rx.Subscription subscription : timerSubscriptions.values()) {
            subscription.unsubscribe();
        }
        timerSubscriptions.clear();
        // Clearing the counts means the next start for any phone begins again at 60.
        remainingSeconds.clear();
    }

    /**
     * Frees phone once its countdown has ended.
     */
    public final void clear(@NotNull java.lang.String phone) {
        timerSubscriptions.remove(phone);
        remainingSeconds.remove(phone);
    }

    private PhoneCountdownTimer() {
        super();
    }

    /**
     * These accessors return the static maps themselves, so writes made by the handler change the
     * shared state directly.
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
