// Stand-in for Honor Push's message service: Honor calls these callbacks on the app's subclass.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg data) {
    }

    public void onNewToken(String token) {
    }
}
