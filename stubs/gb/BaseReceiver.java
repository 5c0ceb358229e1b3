// Stand-in for vivo's push receiver (short name kept as the app uses it): vivo calls these
// callbacks on the app's subclass.
package gb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import xa.ForegroundMessage;
import xa.TransmissionMessage;

public class BaseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onForegroundMessageArrived(ForegroundMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }

    public void onTransmissionMessage(Context context, TransmissionMessage msg) {
    }
}
