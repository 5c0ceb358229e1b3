/*
 * Registers the app with the HeyTap push service using the stored key and secret, and forwards the
 * resulting register id to the React Native side as an "oppo_rn:"-prefixed token. The class
 * extends HeytapPushManager but calls its static methods directly. Only onRegister and onError
 * carry behaviour; the other callbacks are empty.
 */
package com.cyraro.push.coloros;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.cyraro.push.EquipmentInformationUtils;
import com.cyraro.push.PushUtil;

public class OppoPushUtil extends HeytapPushManager {

    private static final String PUSH_NOTIFY_OPPO_REACT_NATIVE_DEFAULT = "oppo_rn";
    private static final String TAG = "OppoPushUtilLog";
    private static String appId = "YOUR_OPPO_APP_ID";
    private static String appKey = "YOUR_OPPO_APP_KEY";
    private static String appSecret = "YOUR_OPPO_APP_SECRET";

    public static void getToken(Activity activity) {
        // Registration is asynchronous, so getToken returns before any token is known; the result
        // arrives later through this callback.
        HeytapPushManager.register(activity, appKey, appSecret, new ICallBackResultService() {
            @Override
            public void onRegister(int i, String registerId, String s1, String s2) {
                Log.i(TAG, " onNewToken："+registerId );
                // The token is forwarded only on an OPPO ROM and only when it is non-empty. For
                // example, register id "abc" is sent as "oppo_rn:abc".
                if(EquipmentInformationUtils.isOppoRom() && !TextUtils.isEmpty(registerId)){
                    PushUtil.sendToken2RN(PUSH_NOTIFY_OPPO_REACT_NATIVE_DEFAULT+":"+registerId);
                }
            }

            @Override
            public void onUnRegister(int i, String s, String s1) {

            }

            @Override
            public void onGetPushStatus(int i, int i1) {

            }

            @Override
            public void onGetNotificationStatus(int i, int i1) {

            }

            @Override
            public void onError(int i, String message, String s1, String s2) {
                Log.i(TAG, "onError: "+message);
                // The return value of getRegister is discarded, so a token still reaches React
                // Native only through onRegister.
                HeytapPushManager.getRegister();
            }

            @Override
            public void onSetPushTime(int i, String s) {

            }
        });
    }
}
