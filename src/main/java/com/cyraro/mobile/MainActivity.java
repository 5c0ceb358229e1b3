/*
 * Starts push registration for the phone's maker at launch: the application context, wrapped in a
 * ReactContext, goes to PushUtil first, and then a Huawei phone asks for a token, an OPPO phone
 * registers and a vivo phone turns push on.
 */
package com.cyraro.mobile;

import android.app.Activity;
import android.os.Bundle;

import com.cyraro.push.EquipmentInformationUtils;
import com.cyraro.push.PushUtil;
import com.cyraro.push.coloros.OppoPushUtil;
import com.cyraro.push.huawei.HuaWeiPushUtil;
import com.cyraro.push.vivo.VivoPushUtil;
import com.facebook.react.bridge.ReactContext;

/**
 * The launcher: hands React Native's context to PushUtil, then starts the push registration of
 * the phone's maker.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before registration, because PushUtil only logs a token that arrives
        // while no context is set.
        PushUtil.setReactContext(new ReactContext(getApplicationContext()));
        if (EquipmentInformationUtils.isHuaWeiRom()) {
            HuaWeiPushUtil.getToken(this);
        } else if (EquipmentInformationUtils.isOppoRom()) {
            OppoPushUtil.getToken(this);
        } else if (EquipmentInformationUtils.isVivoRom()) {
            VivoPushUtil.turnOnPush(this);
        }
    }
}
