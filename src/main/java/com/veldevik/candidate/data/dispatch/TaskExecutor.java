/*
 * An Executor subtype that declares nothing beyond Executor's execute method.
 */
package com.veldevik.candidate.data.dispatch;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
}
