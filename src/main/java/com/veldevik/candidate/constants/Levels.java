/*
 * Two integer levels, zero and one, kept as source-only constants.
 */
package com.veldevik.candidate.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Levels {
    int LEVEL_ZERO = 0;
    int LEVEL_ONE = 1;
}
