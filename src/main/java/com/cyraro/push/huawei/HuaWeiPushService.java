/*
 * Handles HMS push service callbacks. Incoming messages, send errors and sent confirmations are
 * logged, while a new token is relayed to React Native as "huawei_rn:<token>". This complements
 * HuaWeiPushUtil.getToken, which fetches the token on demand with the same prefix.
 */
package com.cyraro.push.huawei;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.framework.common.Logger;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.cyraro.push.EquipmentInformationUtils;
import com.cyraro.push.PushUtil;

public class HuaWeiPushService extends HmsMessageService {
    public static final String TAG = "HuaWeiPushServiceLog";
    private static final String PUSH_NOTIFY_HUAWEI_REACT_NATIVE_DEFAULT = "huawei_rn";


    @Override
    public void onMessageReceived(RemoteMessage message) {
        Logger.i(TAG, "onMessageReceived is called %s", message.getData());
    }


    @Override
    public void onSendError(String msgId, Exception exception) {
        Logger.i(TAG, "onSendError called, Message id:" + msgId);
    }

    @Override
    public void onMessageSent(String msgId) {
        Logger.i(TAG, "onMessageSent called, Message id:" + msgId);
    }


    @Override
    public void onNewToken(String token) {
        Log.i(TAG, " onNewToken："+token );
        // Tokens are forwarded only on a Huawei ROM and only when non-empty, so an empty token
        // delivered here is dropped.
        if(EquipmentInformationUtils.isHuaWeiRom() && !TextUtils.isEmpty(token)){
            PushUtil.sendToken2RN(PUSH_NOTIFY_HUAWEI_REACT_NATIVE_DEFAULT +":"+token);
        }

    }



}
