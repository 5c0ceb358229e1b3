// Stand-in for Huawei HMS's logger: formats when arguments are given, then writes to android.util.Log.
package com.huawei.hms.framework.common;

import android.util.Log;

public class Logger {

    public static void i(String tag, String message, Object... args) {
        Log.i(tag, format(message, args));
    }

    public static void e(String tag, String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }
}
