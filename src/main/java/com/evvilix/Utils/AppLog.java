package com.evvilix.Utils;

import android.util.Log;

/**
 * Debug logging. A null message is logged as "null" instead of throwing.
 */
public class AppLog {

    public static void Log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
