/*
 * Receives MiPush callbacks and keeps the latest successful command results and notification
 * details in instance fields. Only onReceiveRegisterResult sends anything out: the first argument
 * of a successful register result becomes the regId, which is forwarded to React Native as
 * "xiaomi_rn:<regId>". onCommandResult records the register id together with alias, topic and
 * accept-time results. The notification callbacks record the message content and the topic, alias
 * or account the message was addressed by.
 */
package com.cyraro.push.xiaomi;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.common.Logger;
import com.cyraro.push.PushUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 小米推送消息接收器，注册成功后将 regId 发送给 RN。
 */
public class XiaomiMessageReceiver extends PushMessageReceiver {
    public static final String TAG = "XiaomiMessageReceiverLog";
    private static final String PUSH_NOTIFY_XIAOMI_REACT_NATIVE_DEFAULT = "xiaomi_rn";

    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // These hold the first and second command arguments, or null when the list is null or too
        // short. For example, accept-time arguments [start, end] give cmdArg1=start and
        // cmdArg2=end.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        if ("register".equals(command)) {
            // A result code of 0 marks success; a failed command leaves every field unchanged.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if ("set-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if ("unset-alias".equals(command)) {
            if (message.getResultCode() == 0L) {
                // Unsetting also stores the alias argument, so mAlias holds the last alias that
                // was set or unset.
                mAlias = cmdArg1;
            }
        } else if ("subscribe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if ("unsubscibe-topic".equals(command)) {
            if (message.getResultCode() == 0L) {
                // In the same way, mTopic holds the last topic that was subscribed or
                // unsubscribed.
                mTopic = cmdArg1;
            }
        } else if ("accept-time".equals(command)) {
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        Logger.e(TAG, "onNotificationMessageArrived %s", mMessage);
        // Only the first non-empty value of topic, alias and user account is recorded, checked in
        // that order. For example, a message with both a topic and an alias updates mTopic alone.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        // Click handling mirrors arrival: the content is logged and the same topic, alias and
        // account precedence applies.
        mMessage = message.getContent();
        Logger.e(TAG, "onNotificationMessageClicked %s", mMessage);
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        // Only a successful register command reaches React Native; other commands and non-zero
        // result codes are ignored here.
        if ("register".equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                Logger.e(TAG, " mi token onReceiveRegisterResult %s", mRegId);

                // mRegId is null when the argument list is empty, and this check covers that case
                // as well as an empty string.
                if (!TextUtils.isEmpty(mRegId)) {
                    PushUtil.sendToken2RN(PUSH_NOTIFY_XIAOMI_REACT_NATIVE_DEFAULT + ":" + mRegId);
                }
            }
        }
    }

}
