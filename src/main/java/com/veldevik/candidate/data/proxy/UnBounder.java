/*
 * Declares the release counterpart to Bindable, where unbind takes a thorough flag that the nested
 * Disposer form defaults to true.
 */
package com.veldevik.candidate.data.proxy;

public interface UnBounder {
    final class Disposer {
        // mask 第 1 位表示 thorough 取默认值 true
        public static void unbind$default(UnBounder unBounder, boolean thorough, int mask, Object handler) {
            // A non-null handler is rejected before unbind runs.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unbind");
            }
            unBounder.unbind((mask & 1) != 0 ? true : thorough);
        }
    }

    void unbind(boolean thorough);
}
