package com.veldevik.candidate.dialog;

import i.o2.t.g1;
import i.w1;

final class CountdownTickHandler<T> implements n.r.b_2<Integer> {
    // 每秒更新剩余秒数并通知监听器，结束时取消订阅并清空缓存
    @Override
    public final void call(Integer it) {
        // Nonzero values store the remaining seconds and notify. Zero or null is treated as the
        // final tick.
        if (it != null && it != 0) {
            PhoneCountdownTimer.getRemainingSeconds(PhoneCountdownTimer.instance).put(phone, it);

            // 通知监听器
            i.o2.s.l_2<Integer, w1> h = (i.o2.s.l_2<Integer, w1>) PhoneCountdownTimer.getPhoneCallbacks(PhoneCountdownTimer.instance).get(phone);
            if (h != null) {
                w1 w = h.invoke(it);
            }
        } else {
            // 最后一次,通知监听器
            i.o2.s.l_2<Integer, w1> h = (i.o2.s.l_2<Integer, w1>) PhoneCountdownTimer.getPhoneCallbacks(PhoneCountdownTimer.instance).get(phone);
            if (h != null) {
                w1 w = h.invoke(0);
            }

            // The shared box lets the handler unsubscribe its own subscription.
            n.o ref = (n.o) subscriptionRef.a;
            if (ref != null) {
                ref.unsubscribe();
            }

            // Clears the state of every phone, not only this one.
            PhoneCountdownTimer.instance.clearAll();

        }
    }

    CountdownTickHandler(String phone, g1.h_2 h_2) {
        this.phone = phone;
        subscriptionRef = h_2;
    }

    final String phone;
    final g1.h_2 subscriptionRef;

}
