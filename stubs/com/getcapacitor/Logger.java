/*
 * Always logs, unlike Capacitor's, which can disable logging.
 */
package com.getcapacitor;

import android.util.Log;

/**
 * Stand-in for Capacitor's Logger, writing to Android's log.
 */
public class Logger {

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
