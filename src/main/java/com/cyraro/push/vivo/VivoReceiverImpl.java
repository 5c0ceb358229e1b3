/*
 * Receives vivo push callbacks. Foreground and transmission messages are logged, and a non-empty
 * registration id is forwarded to React Native as "vivo_rn:<regId>".
 */
package com.cyraro.push.vivo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cyraro.push.PushUtil;

import gb.BaseReceiver;

import xa.ForegroundMessage;
import xa.TransmissionMessage;

/**
 * @ClassName VivoReceiverImpl
 * @Description vivo 手机通道 Receiver。
 */
public class VivoReceiverImpl extends BaseReceiver {
    private static final String PUSH_NOTIFY_VIVO_REACT_NATIVE_DEFAULT = "vivo_rn";
    public static final String TAG = "HuaWeiPushServiceLog";
    public static final String TOKEN = "TOKEN";

    @Override
    public void onForegroundMessageArrived(ForegroundMessage msg) {
        Log.i("OpenClientPushMessageReceiverImpl", " 收到前台不展示消息 onForegroundMessageArrived= " + msg);
    }



    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, " getRegId ："+regId );
        // Unlike the Huawei, Honor and OPPO handlers, no ROM check is made here; only an empty or
        // null id is skipped.
        if(!TextUtils.isEmpty(regId)){
            PushUtil.sendToken2RN(PUSH_NOTIFY_VIVO_REACT_NATIVE_DEFAULT +":"+regId);
        }
    }

    @Override
    public void onTransmissionMessage(Context context, TransmissionMessage msg) {
        Log.i("OpenClientPushMessageReceiverImpl", " onTransmissionMessage= " + msg.a());
    }

}
