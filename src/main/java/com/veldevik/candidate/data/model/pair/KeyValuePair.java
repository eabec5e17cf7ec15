/*
 * Serializable, getter-only pair of a key of type T and a value of type V.
 */
package com.veldevik.candidate.data.model.pair;

import java.io.Serializable;

public interface KeyValuePair<T,V> extends Serializable {
    T getKey();

    V getValue();
}
