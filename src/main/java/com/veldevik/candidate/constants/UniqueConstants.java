/*
 * Empty marker annotation, kept only in source for Java and Kotlin, with the UniqueConstants lint
 * check suppressed.
 */
package com.veldevik.candidate.constants;

import android.annotation.SuppressLint;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@Retention(RetentionPolicy.SOURCE)
@SuppressLint("UniqueConstants")
public @interface UniqueConstants {
}
