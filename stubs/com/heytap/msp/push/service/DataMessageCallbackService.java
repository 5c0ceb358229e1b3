// Stand-in for OPPO's Heytap data message service: Heytap calls processMessage on the app's subclass.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;

public class DataMessageCallbackService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void processMessage(Context context, DataMessage dataMessage) {
        Log.i("DataMessageCallbackService", "processMessage: " + dataMessage);
    }
}
