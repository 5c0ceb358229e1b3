/*
 * Receives Honor push callbacks. Data messages are only logged. Each new non-empty token is passed
 * to React Native, prefixed with "honor_rn:", when the device runs an Honor ROM.
 */
package com.cyraro.push.honor;

import android.text.TextUtils;
import android.util.Log;

import com.hihonor.push.sdk.HonorMessageService;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.huawei.hms.framework.common.Logger;
import com.cyraro.push.EquipmentInformationUtils;
import com.cyraro.push.PushUtil;

public class HonorPushService extends HonorMessageService {
    public static final String TAG = "HonorMessageServiceLog";
    private static final String PUSH_NOTIFY_HONOR_REACT_NATIVE_DEFAULT = "honor_rn";

    @Override
    public void onMessageReceived(HonorPushDataMsg data) {
        Logger.i(TAG, " onMessageReceived is called %s", data.getData());
    }


    @Override
    public void onNewToken(String token) {
        Log.i(TAG, " onNewToken："+token );
        // The ROM check stops this service from reporting a token on other devices; an empty or
        // null token is skipped.
        if(EquipmentInformationUtils.isHonorRom() && !TextUtils.isEmpty(token)){
            PushUtil.sendToken2RN(PUSH_NOTIFY_HONOR_REACT_NATIVE_DEFAULT +":"+token);
        }

    }
}
