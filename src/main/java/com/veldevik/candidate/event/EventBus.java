package com.veldevik.candidate.event;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 应用内事件总线
 * Listeners subscribe to an event class and get every posted event of that class or a subclass,
 * always on the main thread. A sticky post also keeps the event, and a sticky subscription gets
 * the kept event of its class at once.
 */
public final class EventBus {

    /**
     * 可经由 EventBus 发送的事件
     */
    public interface BusEvent {
    }

    public interface OnEventListener<E extends BusEvent> {
        void onEvent(@NotNull E e);
    }

    private static final class Subscription {
        final Class<? extends BusEvent> type;
        final OnEventListener<? extends BusEvent> listener;

        Subscription(Class<? extends BusEvent> type, OnEventListener<? extends BusEvent> listener) {
            this.type = type;
            this.listener = listener;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Map<Class<? extends BusEvent>, BusEvent> stickyEvents = new HashMap<>();

    public void post(@NotNull final BusEvent e) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(e);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatch(e);
                }
            });
        }
    }

    /**
     * The event is kept as the latest of its class, then posted like any other.
     */
    public void postSticky(@NotNull BusEvent e) {
        synchronized (stickyEvents) {
            stickyEvents.put(e.getClass(), e);
        }
        post(e);
    }

    public <E extends BusEvent> void subscribe(@NotNull Class<? extends E> type, @NotNull OnEventListener<? super E> listener) {
        synchronized (subscriptions) {
            subscriptions.add(new Subscription(type, listener));
        }
    }

    /**
     * Like subscribe, and the kept sticky events of the class are delivered at once.
     */
    public <E extends BusEvent> void subscribeSticky(@NotNull Class<? extends E> type, @NotNull OnEventListener<? super E> listener) {
        subscribe(type, listener);
        List<BusEvent> kept = new ArrayList<>();
        synchronized (stickyEvents) {
            for (BusEvent event : stickyEvents.values()) {
                if (type.isInstance(event)) {
                    kept.add(event);
                }
            }
        }
        for (final BusEvent event : kept) {
            deliver(listener, event);
        }
    }

    /**
     * Removes every subscription of the listener.
     */
    public void unsubscribe(@NotNull OnEventListener<? extends BusEvent> listener) {
        synchronized (subscriptions) {
            Iterator<Subscription> iterator = subscriptions.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().listener == listener) {
                    iterator.remove();
                }
            }
        }
    }

    private void dispatch(BusEvent e) {
        List<OnEventListener<? extends BusEvent>> listeners = new ArrayList<>();
        synchronized (subscriptions) {
            for (Subscription subscription : subscriptions) {
                if (subscription.type.isInstance(e)) {
                    listeners.add(subscription.listener);
                }
            }
        }
        for (OnEventListener<? extends BusEvent> listener : listeners) {
            deliver(listener, e);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliver(final OnEventListener<? extends BusEvent> listener, final BusEvent e) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ((OnEventListener<BusEvent>) listener).onEvent(e);
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ((OnEventListener<BusEvent>) listener).onEvent(e);
                }
            });
        }
    }
}
