/*
 * Groups system events as nested BusEvent classes, and the private constructor keeps the holder
 * itself from being created. EventBus keeps one sticky event per class, so only the latest sticky
 * NetworkEvent survives.
 */
package com.veldevik.candidate.event;

/**
 * 系统事件
 */
public final class EventHolder {

    private EventHolder() {
    }

    /**
     * 网络状态变化
     */
    public static final class NetworkEvent implements EventBus.BusEvent {
        private final int networkType;
        private final boolean isConnect;

        /**
         * @param networkType 网络类型
         * @param isConnect   是否连接网络
         */
        public NetworkEvent(int networkType, boolean isConnect) {
            this.networkType = networkType;
            this.isConnect = isConnect;
        }

        public int getNetworkType() {
            return networkType;
        }

        public boolean isConnect() {
            return isConnect;
        }
    }
}
