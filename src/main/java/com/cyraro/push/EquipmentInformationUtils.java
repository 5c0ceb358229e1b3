/*
 * Each check compares Build.MANUFACTURER with one maker's name, ignoring case, so "Huawei" and
 * "HUAWEI" both match; an Honor phone fails isHuaWeiRom, since only the exact name counts.
 */
package com.cyraro.push;

import android.os.Build;

/**
 * Tells the phone's maker from Build.MANUFACTURER, read at each call.
 */
public class EquipmentInformationUtils {

    public static boolean isHuaWeiRom() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isHonorRom() {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppoRom() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivoRom() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
