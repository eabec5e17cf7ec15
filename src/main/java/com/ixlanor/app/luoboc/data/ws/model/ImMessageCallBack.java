package com.ixlanor.app.luoboc.data.ws.model;

import com.veldevik.candidate.data.domain.message.ImConversation;
import com.veldevik.candidate.data.domain.message.ImMessage;
import com.veldevik.candidate.data.domain.message.socket.Offline;
import com.veldevik.candidate.data.domain.message.socket.SystemInfo;

import org.jetbrains.annotations.NotNull;

/**
 * What the IM socket reports to the screen that listens (ImSocket.imMessageCallBack).
 */
public interface ImMessageCallBack {

    /**
     * The account was logged out or became invalid.
     */
    void onOffline(@NotNull Offline offline);

    /**
     * The socket is connected and the account registered.
     */
    void onConnected();

    void onMessageReceived(@NotNull ImMessage message);

    /**
     * A message already shown changed, e.g. its read state.
     */
    void onMessageUpdated(@NotNull ImMessage message);

    void onConversationUpdated(@NotNull ImConversation conversation);

    void onSystemInfo(@NotNull SystemInfo systemInfo);
}
