package com.veldevik.candidate.constants;

import i.d2.e_2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Source retention means no trace of this annotation is left in compiled classes.
 */
@e_2(i.d2.a.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@b.a.a("UniqueConstants")
public @interface UniqueConstants {
}
