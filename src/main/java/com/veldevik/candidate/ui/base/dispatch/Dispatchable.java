/*
 * Empty marker interface. Only instances of this type can be passed to onMainDispatch.
 */
package com.veldevik.candidate.ui.base.dispatch;

public interface Dispatchable {
}
