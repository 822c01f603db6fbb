package com.util.log;

import android.util.Log;

/**
 * Debug logger of the stream player: writes values and exceptions to the Android log.
 */
public class Logger2 {

    private static final String TAG = "Logger2";

    private Logger2() {
    }

    /**
     * Logs the value's text, or "null".
     */
    public static void log(Object value) {
        Log.d(TAG, String.valueOf(value));
    }

    /**
     * Logs the message with the exception and its stack trace.
     */
    public static void log(Exception e, String message) {
        Log.e(TAG, message, e);
    }
}
