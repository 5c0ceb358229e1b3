/*
 * Opens from a notification-bar URI and shows the push layout. It copies the URI's serverId,
 * teamId, channelId, postId and senderId query parameters into a notification-shaped Bundle, which
 * is written to the log. When the intent or its data URI is absent, only the layout is shown.
 */
package com.cyraro.push.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cyraro.mobile.R;

public class HuaWeiPushActivity extends Activity {

    private static final String TAG = "HuaWeiPushActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huaweipush);
        Log.i(TAG, "进入HuaWeiPushActivity。");
        Intent intent = getIntent();
        // Both checks are needed because getData() is dereferenced for each parameter below.
        if (intent != null && intent.getData() != null) {
            // 从通知栏点击的 URI 中读取参数
            String serverId = intent.getData().getQueryParameter("serverId");
            String teamId = intent.getData().getQueryParameter("teamId");
            String channelId = intent.getData().getQueryParameter("channelId");
            String postId = intent.getData().getQueryParameter("postId");
            String senderId = intent.getData().getQueryParameter("senderId");

            // The post id fills ack_id, post_id and identifier alike. Fields the URI does not
            // carry are set to empty strings. A parameter missing from the URI leaves a null
            // value, because getQueryParameter returns null for absent keys.
            Bundle bnd = new Bundle();
            bnd.putString("ack_id", postId);
            bnd.putString("channel_id", channelId);
            bnd.putString("message", "");
            bnd.putString("post_id", postId);
            bnd.putString("sender_id", senderId);
            bnd.putString("channel_name", "");
            bnd.putString("team_id", teamId);
            bnd.putString("version", "");
            bnd.putString("server_id", serverId);
            bnd.putString("identifier", postId);
            bnd.putString("type", "NotificationBar");
            bnd.putString("is_crt_enabled", "true");
            bnd.putString("sender_name", "");
            // The nested userInfo bundle marks the entry as not local (local=false).
            Bundle userInfoBundle = new Bundle();
            userInfoBundle.putBoolean("local", false);
            bnd.putBundle("userInfo", userInfoBundle);
            Log.i(TAG, "华为厂家推送的通知栏点击后解析得到的内容为。serverId："+serverId
                    +"teamId："+teamId+"channelId："+channelId+bnd);
            Log.i(TAG, "收到的内容为 " + bnd);
        }
    }



}
