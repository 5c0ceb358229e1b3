/*
 * Fetches the HMS push token on demand on a background thread and relays it to React Native with
 * the "huawei_rn:" prefix.
 */
package com.cyraro.push.huawei;

import android.app.Activity;
import android.text.TextUtils;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.framework.common.Logger;
import com.cyraro.push.PushUtil;

import l7.ConfigProvider;

public class HuaWeiPushUtil {

    private static final String TAG = "HuaWeiPushLog";
    private static final String PUSH_NOTIFY_HUAWEI_REACT_NATIVE_DEFAULT = "huawei_rn";

    public static void getToken(Activity activity){
        // HmsInstanceId.getToken blocks, so it runs on a new thread instead of the calling
        // activity's main thread.
        new Thread() {
            @Override
            public void run() {
                try {
                    // The app id is read from the "client/app_id" configuration entry and is
                    // passed with the "HCM" scope.
                    String appId = new ConfigProvider().get(activity).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(activity).getToken(appId, "HCM");
                    Logger.e(TAG, "getToken %s", token);
                    if(!TextUtils.isEmpty(token)) {
                        PushUtil.sendToken2RN(PUSH_NOTIFY_HUAWEI_REACT_NATIVE_DEFAULT +":"+token);
                    }
                } catch (ApiException e) {
                    Logger.e(TAG, "getToken failed, " + e);
                }
            }
        }.start();
    }
}
