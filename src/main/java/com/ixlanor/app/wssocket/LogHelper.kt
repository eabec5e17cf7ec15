/*
 * Wraps android.util.Log so that each message carries the shared logTag, with optional caller
 * details. Every public method drops empty tags or messages. Most of them write only when the
 * companion's debug flag is set, while logErrorForced also writes when its caller passes isForce.
 * The trace variants append a caller description that getCallerInfo finds by walking the current
 * thread's stack. One instance is created lazily through getInstance and reused after that.
 */
package com.ixlanor.app.wssocket

import android.text.TextUtils
import android.util.Log
import java.util.Hashtable

class LogHelper private constructor() {
    /**
     * Walks the current stack from the innermost frame outward and returns the first frame that is
     * not native and not in Thread or LogHelper, which is the code that called the logging method;
     * returns null if every frame is skipped.
     */
    private fun getCallerInfo(): String? {
        val inst = Thread.currentThread()
        val caller = inst.stackTrace
        for (elem in caller) {

            if (elem.isNativeMethod) {
                continue
            }
            if (elem.className == Thread::class.java.getName()) {
                continue
            }
            if (elem.className == LogHelper::class.java.getName()) {
                continue
            }
            var className = elem.className
            val parts = className.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // Use the simple class name, or the full name when nothing is left after splitting
            if (parts.isNotEmpty()) {
                // For example, "com.ixlanor.app.wssocket.Foo" becomes "Foo".
                className = parts[parts.size - 1]
            } else {
                className = elem.className
            }

            // Gives, for example, "[ Thread: main Class: Foo Line:42 Method: onCreate ]".
            return "[ Thread: " + Thread.currentThread().name + " Class: " + className + " Line:" + elem.lineNumber + " Method: " + elem.methodName + " ]"

        }
        return null
    }

    private fun getCallerLocation(): String {
        var callerString: String
        val st = Thread.currentThread().getStackTrace()
        // Relies on a fixed stack depth: index 5 is taken as the caller, so a stack with fewer
        // than six frames throws here.
        val traceElement = st[5]
        val name = traceElement.getClassName()
        val className = name.substring(name.lastIndexOf(".") + 1)
        callerString = "(" + className + ":" + traceElement.getLineNumber() + ")"
        if (callerString == empty) {
            try {
                val st_trace = Throwable().stackTrace
                callerString = st_trace[2].toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return callerString + empty
    }


    companion object {

        private val debug = false  //这个开关可以控制是否要关闭日志

        /**
         * Created on the first read of getInstance and returned on every later read.
         */
        private var instance: LogHelper? = null

        /**
         * Appended to each caller tag, so tag "Net" is written as "Net   [IXLANOR_IMKIT]" by
         * logDebug.
         */
        private var logTag: String? = "IXLANOR_IMKIT"

        private val instances: Hashtable<String, LogHelper>

        init {
            logTag = "IXLANOR_IMKIT"
            instances = Hashtable<String, LogHelper>()
        }

        private const val empty = ""

        private const val verbose = true

        /**
         * Lazily builds the single instance on first access.
         */
        val getInstance: LogHelper
            get() {
                if (instance == null) {
                    instance = LogHelper()
                    return instance as LogHelper
                }
                else {
                    return instance as LogHelper
                }
            }

        private fun checkDebug():Boolean {
            return debug
        }
    }

 public fun logError(tag: String, msg: String) {
    if (TextUtils.isEmpty(tag)) {
        return
    }
    if (TextUtils.isEmpty(msg)) {
        return
    }
    if (debug && checkDebug()) {
        Log.e(tag + "   [+" + logTag + "]", msg)
     }
}

    public fun logDebug(tag: String, msg: String) {
        if (TextUtils.isEmpty(tag)) {
            return
        }
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if (debug && checkDebug()) {
            Log.d(tag + "   [" + logTag + "]", msg)
        }
    }

    public fun logErrorTrace(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if (debug && checkDebug()) {
            // The tag is only the bracketed logTag; the caller location travels in the message
            // after "--".
            Log.e("[" + logTag + "]", msg + "--" + this.getCallerInfo())
        }
    }

    fun logDebugTrace(msg: String) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if (debug && checkDebug()) {
            Log.d("[" + logTag + "]", msg + "--" + this.getCallerInfo())
        }
    }

    /**
     * isForce lets this error be written even when the debug flag is off.
     */
    public fun logErrorForced(msg: String, isForce: Boolean) {
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if (isForce || checkDebug()) {
            Log.e("[" + logTag + "]", msg + "--" + this.getCallerInfo())
        }

    }
    public fun logErrorWithException(tag: String, msg: String, ex: Exception) {
        if (TextUtils.isEmpty(tag)) {
            return
        }
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if (debug && checkDebug()) {
            // Passing ex makes Log append the exception and its stack trace to the message.
            Log.e(tag + "   [" + logTag + "]", msg, ex)
        }
    }

    /**
     * Writes every frame of the current stack as method(class-line); on separate lines at info
     * level, with no debug check.
     */
    private fun logStackTrace(tag: String, message: String) {
        val sb = StringBuffer()
        val stackArray = Thread.currentThread().getStackTrace()
        for (i in stackArray.indices) {
            val element = stackArray[i]
            val method = element.getMethodName()
            val className = stackArray[i].getClassName()
            val exceptionLineNumber = stackArray[i].getLineNumber()
            sb.append(method).append("(").append(className).append("-").append(exceptionLineNumber)
                .append(");").append("\n")
        }
        Log.i(tag, message + "-->" + sb)
    }
}
