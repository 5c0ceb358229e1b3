// Stand-in for OPPO's Heytap push client: registration answers at once, with an id derived from
// the app key and the package name, where Heytap would ask its servers.
package com.heytap.msp.push;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class HeytapPushManager {

    private static String registerId;

    public static void register(Context context, String appKey, String appSecret,
                                ICallBackResultService callback) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            callback.onError(-1, "app key or secret is empty", context.getPackageName(), null);
            return;
        }
        String key = appKey + "/" + context.getPackageName();
        registerId = UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString();
        callback.onRegister(0, registerId, context.getPackageName(), null);
    }

    public static String getRegister() {
        return registerId;
    }
}
