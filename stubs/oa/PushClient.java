// Stand-in for vivo's push client (short names kept as the app calls them): turning push on
// reports state 0, success, to the listener.
package oa;

import android.content.Context;

public class PushClient {

    public interface StateListener {
        void onStateChanged(int state);
    }

    public static PushClient g(Context context) {
        return new PushClient();
    }

    public void m(StateListener listener) {
        listener.onStateChanged(0);
    }
}
