/*
 * Wraps android.util.Log under one fixed tag, so filtering on that tag shows all of the app's
 * output. The names are aliases by level: log(msg), d, debug, logDebug and json write at debug, i
 * writes at info, log with a throwable warns, and the rest write errors.
 */
package logging

import android.util.Log

/**
 * The app's log helper: a message, or a throwable with the name of the call that failed.
 */
object Logger {
    private const val TAG = "garnevan"

    /**
     * Any?.toString() turns null into the text null, so a null message is logged rather than
     * throwing.
     */
    @JvmStatic fun log(msg: Any?) { Log.d(TAG, msg.toString()) }
    @JvmStatic fun log(th: Throwable?, tag: String) { Log.w(TAG, tag, th) }
    @JvmStatic fun d(msg: Any?) { Log.d(TAG, msg.toString()) }
    @JvmStatic fun debug(msg: Any?) { Log.d(TAG, msg.toString()) }
    @JvmStatic fun logDebug(msg: Any?) { Log.d(TAG, msg.toString()) }
    @JvmStatic fun i(msg: Any?) { Log.i(TAG, msg.toString()) }
    @JvmStatic fun json(json: String?) { Log.d(TAG, json.toString()) }
    @JvmStatic fun e(msg: Any?) { Log.e(TAG, msg.toString()) }
    @JvmStatic fun e(th: Throwable?, tag: String) { Log.e(TAG, tag, th) }
    @JvmStatic fun error(msg: Any?) { Log.e(TAG, msg.toString()) }
    @JvmStatic fun error(th: Throwable?, tag: String) { Log.e(TAG, tag, th) }
    @JvmStatic fun logError(msg: Any?) { Log.e(TAG, msg.toString()) }
    @JvmStatic fun logError(th: Throwable?, tag: String) { Log.e(TAG, tag, th) }
    @JvmStatic fun exception(th: Throwable?, tag: String) { Log.e(TAG, tag, th) }
    @JvmStatic fun logException(th: Throwable?, tag: String) { Log.e(TAG, tag, th) }
}
