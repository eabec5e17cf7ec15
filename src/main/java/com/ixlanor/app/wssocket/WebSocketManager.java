package com.ixlanor.app.wssocket;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.ixlanor.app.wssocket.error.SocketError;
import com.ixlanor.app.wssocket.protocol.event.base.SocketEvent;
import com.ixlanor.app.wssocket.protocol.message.MessageType;
import com.ixlanor.app.wssocket.response.base.RequestEntity;
import com.ixlanor.app.wssocket.response.base.SendEntity;
import com.ixlanor.app.wssocket.response.base.SocketEntity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * One socket connection on OkHttp's WebSocket. On open it sends the register frame; after the app
 * reports the registration through onRegistered it sends the heartbeat frame every 30 seconds.
 * Frames read are turned into entityClass by Deserializer and handed, on the observe scheduler,
 * either to the listener of the sent frame with the same request id or to every callback
 * registered for the type of their data. A connection that closes or fails is opened again after
 * 1, 2, 4 ... up to 60 seconds, until release().
 */
public class WebSocketManager {

    private static final String TAG = "WebSocketManager";

    private static final long HEARTBEAT_SECONDS = 30;

    private static final long REPLY_TIMEOUT_MILLIS = 15000;

    private static final long MAX_RECONNECT_DELAY_SECONDS = 60;

    /**
     * The manager made by the last create(); release() closes it.
     */
    private static WebSocketManager current;

    /**
     * Closes the current manager, if any, and makes a new one; nothing connects until connect().
     */
    public static synchronized WebSocketManager create(SendEntity register, SendEntity heartbeat, String url,
                                                       MessageType[] messageTypes, Class<? extends SocketEntity> entityClass,
                                                       Scheduler subscribeScheduler, Scheduler observeScheduler, boolean needSSL) {
        release();
        current = new WebSocketManager(register, heartbeat, url, messageTypes, entityClass, subscribeScheduler, observeScheduler, needSSL);
        return current;
    }

    /**
     * Closes the current connection after the frames already sent, and stops reconnecting.
     */
    public static synchronized void release() {
        if (current != null) {
            current.close();
            current = null;
        }
    }

    private final SendEntity register;
    private final SendEntity heartbeat;
    private final String url;
    private final Class<? extends SocketEntity> entityClass;
    private final Deserializer deserializer;
    private final Scheduler subscribeScheduler;
    private final Scheduler observeScheduler;
    private final OkHttpClient client;
    private final Gson gson = new Gson();

    private final Subject<SocketEvent> events = PublishSubject.<SocketEvent>create().toSerialized();
    private final Disposable eventsDisposable;

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();

    private WebSocket webSocket;
    private volatile boolean open;
    private volatile boolean closed;
    private int retryCount;
    private Disposable heartbeatDisposable;
    private Disposable reconnectDisposable;

    private WebSocketManager(SendEntity register, SendEntity heartbeat, String url, MessageType[] messageTypes,
                             Class<? extends SocketEntity> entityClass, Scheduler subscribeScheduler,
                             Scheduler observeScheduler, boolean needSSL) {
        this.register = register;
        this.heartbeat = heartbeat;
        this.url = url;
        this.entityClass = entityClass;
        this.deserializer = new Deserializer(messageTypes, entityClass);
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        // A connection that needs SSL may only use TLS; one that does not may only go in clear text.
        this.client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .connectionSpecs(needSSL ? Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.COMPATIBLE_TLS)
                        : Collections.singletonList(ConnectionSpec.CLEARTEXT))
                .build();
        this.eventsDisposable = events.observeOn(observeScheduler).subscribe(new Consumer<SocketEvent>() {
            @Override
            public void accept(SocketEvent event) {
                handleEvent(event);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogHelper.Companion.getGetInstance().logErrorForced("socket events failed: " + throwable, false);
            }
        });
    }

    /**
     * Opens the connection unless it is open, opening, or the manager was released.
     */
    public void connect() {
        synchronized (this) {
            if (closed || webSocket != null) {
                return;
            }
            LogHelper.Companion.getGetInstance().logDebug(TAG, "connect " + url);
            Request request = new Request.Builder().url(url).build();
            webSocket = client.newWebSocket(request, new Listener());
        }
    }

    public boolean isConnected() {
        return open;
    }

    /**
     * The server accepted the register frame: heartbeats start and keep going over reconnects.
     */
    public void onRegistered() {
        synchronized (this) {
            retryCount = 0;
            if (heartbeatDisposable != null || closed) {
                return;
            }
            heartbeatDisposable = Observable.interval(HEARTBEAT_SECONDS, HEARTBEAT_SECONDS, TimeUnit.SECONDS, subscribeScheduler)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) {
                            if (open) {
                                send(heartbeat);
                            }
                        }
                    });
        }
    }

    /**
     * Writes the frame as JSON; false when the socket is not open or refuses it.
     */
    public boolean send(SendEntity message) {
        WebSocket socket;
        synchronized (this) {
            socket = open ? webSocket : null;
        }
        if (socket == null) {
            LogHelper.Companion.getGetInstance().logDebug(TAG, "not connected, frame dropped");
            return false;
        }
        return socket.send(gson.toJson(message));
    }

    /**
     * Sends the frame and hands the data of the reply with the same request id to listener; the
     * listener gets a SocketError instead when the frame cannot go out, the connection ends first or
     * no reply comes within timeoutMillis (15 s when null). Without a listener this is send().
     */
    public <T> void sendWithListener(SendEntity message, OnMessageListener<T> listener, Long timeoutMillis) {
        if (listener == null) {
            send(message);
            return;
        }
        final String requestId = message instanceof RequestEntity ? ((RequestEntity) message).getRequestId() : null;
        if (requestId == null) {
            deliverError(listener, new SocketError("frame has no request id"));
            return;
        }
        final Pending request = new Pending(listener);
        Pending replaced = pending.put(requestId, request);
        if (replaced != null) {
            replaced.fail(new SocketError("request id sent again: " + requestId));
        }
        if (!send(message)) {
            if (pending.remove(requestId, request)) {
                request.fail(new SocketError("not connected"));
            }
            return;
        }
        request.timer = Observable.timer(timeoutMillis != null ? timeoutMillis : REPLY_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS, subscribeScheduler)
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        if (pending.remove(requestId, request)) {
                            request.fail(new SocketError("no reply for " + requestId));
                        }
                    }
                });
    }

    /**
     * callback gets the data of every frame whose data is a cls.
     */
    public <T> void register(Class<T> cls, Consumer<T> callback) {
        registrations.add(new Registration(cls, callback, null));
    }

    /**
     * callback gets what transformer makes of the frame and its data, for every frame whose data is
     * a cls; nothing when the transformer gives null.
     */
    public <T, P> void registerWithTransformer(Class<T> cls, Consumer<T> callback, MessageTransformer<T, P> transformer) {
        registrations.add(new Registration(cls, callback, transformer));
    }

    private void close() {
        WebSocket socket;
        synchronized (this) {
            closed = true;
            open = false;
            socket = webSocket;
            webSocket = null;
            if (heartbeatDisposable != null) {
                heartbeatDisposable.dispose();
            }
            if (reconnectDisposable != null) {
                reconnectDisposable.dispose();
            }
        }
        eventsDisposable.dispose();
        if (socket != null) {
            socket.close(1000, null);
        }
        failPending("socket released");
    }

    private void handleEvent(SocketEvent event) {
        switch (event.getType()) {
            case MESSAGE:
                dispatch(event.getData());
                break;
            case CLOSED:
            case FAILURE:
                failPending("socket closed: " + event.getData());
                scheduleReconnect();
                break;
            default:
                break;
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatch(Object frame) {
        if (!(frame instanceof SocketEntity)) {
            LogHelper.Companion.getGetInstance().logDebug(TAG, "unknown frame " + frame);
            return;
        }
        SocketEntity entity = (SocketEntity) frame;
        Object data = entity.getData();
        String requestId = entity instanceof RequestEntity ? ((RequestEntity) entity).getRequestId() : null;
        if (requestId != null) {
            Pending request = pending.remove(requestId);
            if (request != null) {
                if (request.succeed(data)) {
                    return;
                }
                // Not the type the listener waits for (an error or an echo): it keeps waiting.
                pending.putIfAbsent(requestId, request);
            }
        }
        if (data == null) {
            return;
        }
        for (Registration registration : registrations) {
            try {
                registration.offer(entity, data);
            } catch (Throwable throwable) {
                LogHelper.Companion.getGetInstance().logErrorForced("socket callback failed: " + throwable, false);
            }
        }
    }

    private void scheduleReconnect() {
        synchronized (this) {
            if (closed) {
                return;
            }
            long delay = Math.min(1L << Math.min(retryCount, 6), MAX_RECONNECT_DELAY_SECONDS);
            retryCount++;
            if (reconnectDisposable != null) {
                reconnectDisposable.dispose();
            }
            reconnectDisposable = Observable.timer(delay, TimeUnit.SECONDS, subscribeScheduler)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long tick) {
                            connect();
                        }
                    });
        }
    }

    private void failPending(String reason) {
        for (String requestId : pending.keySet()) {
            Pending request = pending.remove(requestId);
            if (request != null) {
                request.fail(new SocketError(reason));
            }
        }
    }

    private void deliverError(final OnMessageListener<?> listener, final SocketError error) {
        observeScheduler.scheduleDirect(new Runnable() {
            @Override
            public void run() {
                listener.onError(error);
            }
        });
    }

    /**
     * The connection's callbacks, on OkHttp's threads; they pass what happened on as SocketEvents.
     */
    private final class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (WebSocketManager.this) {
                if (socket != webSocket) {
                    return;
                }
                open = true;
            }
            socket.send(gson.toJson(register));
            events.onNext(new SocketEvent(SocketEvent.Type.OPEN, response));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            LogHelper.Companion.getGetInstance().logDebug(TAG, "received " + text);
            Object frame;
            try {
                frame = deserializer.deserialize(new JsonParser().parse(text), entityClass, null);
            } catch (RuntimeException e) {
                LogHelper.Companion.getGetInstance().logErrorForced("unreadable frame " + text + ": " + e, false);
                return;
            }
            events.onNext(new SocketEvent(SocketEvent.Type.MESSAGE, frame));
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            disconnected(socket, new SocketEvent(SocketEvent.Type.CLOSED, code + " " + reason));
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            disconnected(socket, new SocketEvent(SocketEvent.Type.FAILURE, t));
        }

        private void disconnected(WebSocket socket, SocketEvent event) {
            synchronized (WebSocketManager.this) {
                if (socket != webSocket) {
                    return;
                }
                webSocket = null;
                open = false;
            }
            events.onNext(event);
        }
    }

    /**
     * A listener waiting for the reply to one sent frame.
     */
    private final class Pending {
        final OnMessageListener<Object> listener;
        Disposable timer;

        @SuppressWarnings("unchecked")
        Pending(OnMessageListener<?> listener) {
            this.listener = (OnMessageListener<Object>) listener;
        }

        /**
         * False when the listener is typed for other data than this reply's.
         */
        boolean succeed(Object data) {
            try {
                listener.onSuccess(data);
            } catch (ClassCastException e) {
                return false;
            }
            if (timer != null) {
                timer.dispose();
            }
            return true;
        }

        void fail(SocketError error) {
            if (timer != null) {
                timer.dispose();
            }
            deliverError(listener, error);
        }
    }

    private static final class Registration {
        final Class<?> cls;
        final Consumer<Object> callback;
        final MessageTransformer<Object, Object> transformer;

        @SuppressWarnings("unchecked")
        Registration(Class<?> cls, Consumer<?> callback, MessageTransformer<?, ?> transformer) {
            this.cls = cls;
            this.callback = (Consumer<Object>) callback;
            this.transformer = (MessageTransformer<Object, Object>) transformer;
        }

        void offer(SocketEntity entity, Object data) throws Exception {
            if (!cls.isInstance(data)) {
                return;
            }
            Object value = transformer == null ? data : transformer.transform(entity, data);
            if (value != null) {
                callback.accept(value);
            }
        }
    }

    /**
     * Makes the value a registered callback gets from the frame (parent) and its data (target).
     */
    public interface MessageTransformer<T, P> {
        T transform(P parent, T target);
    }

    public interface OnMessageListener<T> {
        void onSuccess(T data);

        void onError(SocketError e);
    }
}
