/*
 * AutoValue marker for ImMessageRead, whose value implementation the annotation processor
 * generates.
 */
package com.veldevik.candidate.data.domain.message.auto;

import com.google.auto.value.AutoValue;
import com.veldevik.candidate.domain.message.ImMessageRead;

@AutoValue
public abstract class AutoValueImMessageRead implements ImMessageRead {

}
