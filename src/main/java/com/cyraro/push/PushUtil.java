package com.cyraro.push;

import android.util.Log;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

/**
 * Hands each vendor's push token, prefixed with the vendor's name, to React Native as a device event.
 */
public class PushUtil {

    private static final String TAG = "PushUtilLog";
    private static final String PUSH_TOKEN_EVENT = "onPushToken";
    /**
     * Static, so it lasts as long as the process; a later set replaces it, and setting null stops
     * forwarding.
     */
    private static ReactContext reactContext;

    public static void setReactContext(ReactContext context) {
        reactContext = context;
    }

    public static void sendToken2RN(String token) {
        Log.i(TAG, " sendToken2RN：" + token);
        // Before React Native hands its context over, the token is only logged.
        if (reactContext != null) {
            // The token is sent as given, so callers add the maker's prefix, e.g. "huawei_rn:t1".
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                    .emit(PUSH_TOKEN_EVENT, token);
        }
    }
}
