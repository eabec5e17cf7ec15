/*
 * A string key-value pair that also carries a list of child pairs of type T.
 */
package com.veldevik.candidate.data.model.pair;

import java.util.List;

public interface KeyValueList<T extends StringKeyValuePair> extends StringKeyValuePair {
    List<T> getItems();
}
