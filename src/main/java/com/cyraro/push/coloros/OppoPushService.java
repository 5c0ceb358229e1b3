/*
 * Receives HeyTap data messages by subclassing the SDK's callback service; processMessage passes
 * each message straight to the superclass.
 */
package com.cyraro.push.coloros;

import android.content.Context;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class OppoPushService extends DataMessageCallbackService {
    public static final String TAG = "OppoPushServiceg";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
    }
}
