/*
 * Declares an empty final class with no fields or methods.
 */
package com.veldevik.candidate.data.model2;

public final class Placeholder {
}
