/*
 * Narrows KeyValuePair so that both the key and the value are strings.
 */
package com.veldevik.candidate.data.model.pair;

public interface StringKeyValuePair extends KeyValuePair<String, String> {
}
