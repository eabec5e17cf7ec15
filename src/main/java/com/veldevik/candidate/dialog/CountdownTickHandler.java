/*
 * Receives each remaining-seconds value from a phone's countdown stream. A nonzero value is stored
 * in PhoneCountdownTimer's per-phone map and handed to that phone's current callback. Zero or null
 * instead sends 0 to the callback, unsubscribes through the shared subscription reference and
 * removes the phone's timer entries.
 */
package com.veldevik.candidate.dialog;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;

final class CountdownTickHandler<T> implements rx.functions.Action1<Integer> {
    // 每秒更新剩余秒数并通知监听器，结束时取消订阅并清空缓存
    @Override
    public final void call(Integer it) {
        if (it != null && it != 0) {
            // Storing the value lets a later startCountdown call for this phone report the current
            // count to its new callback at once.
            PhoneCountdownTimer.getRemainingSeconds(PhoneCountdownTimer.instance).put(phone, it);

            // 通知监听器
            kotlin.jvm.functions.Function1<Integer, Unit> h = (kotlin.jvm.functions.Function1<Integer, Unit>) PhoneCountdownTimer.getPhoneCallbacks(PhoneCountdownTimer.instance).get(phone);
            // The callback can be null because clearPhoneCallback stores null instead of removing
            // the key.
            if (h != null) {
                Unit w = h.invoke(it);
            }
        } else {
            // 最后一次,通知监听器
            kotlin.jvm.functions.Function1<Integer, Unit> h = (kotlin.jvm.functions.Function1<Integer, Unit>) PhoneCountdownTimer.getPhoneCallbacks(PhoneCountdownTimer.instance).get(phone);
            if (h != null) {
                Unit w = h.invoke(0);
            }

            // The reference is filled by startCountdown from the return value of subscribe, so it
            // is read here rather than captured at construction; the null check covers it being
            // unset.
            rx.Subscription ref = (rx.Subscription) subscriptionRef.element;
            if (ref != null) {
                ref.unsubscribe();
            }

            // Frees this phone only.
            PhoneCountdownTimer.instance.clear(phone);

        }
    }

    CountdownTickHandler(String phone, Ref.ObjectRef h_2) {
        this.phone = phone;
        subscriptionRef = h_2;
    }

    final String phone;
    final Ref.ObjectRef subscriptionRef;

}
