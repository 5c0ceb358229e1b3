/*
 * Starts a background thread that hands the activity to PushClient and logs whatever state code
 * comes back through the supplied callback.
 */
package com.cyraro.push.vivo;

import android.app.Activity;
import android.util.Log;

import oa.PushClient;

public class VivoPushUtil {
    private static final String TAG = "HuaWeiPushLog";

    /**
     * 开启 vivo 推送，状态结果在回调中输出
     */
    public static void turnOnPush(Activity activity){
        new Thread() {
            @Override
            public void run() {
                // The lambda receives a state code, which is only written to the log.
                PushClient.g(activity).m((rc) -> Log.i(TAG, " onStateChanged ："+rc ));
            }
        }.start();
    }
}
