/*
 * Contract for any object that exposes a name through getName.
 */
package com.veldevik.candidate.data.model.named;

public interface Named {

    String getName();

}
