package com.cyraro.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.cyraro.mobile.MainActivity;
import com.cyraro.push.activity.HuaWeiPushActivity;
import com.cyraro.push.coloros.OppoPushService;
import com.cyraro.push.coloros.OppoPushUtil;
import com.cyraro.push.honor.HonorPushService;
import com.cyraro.push.huawei.HuaWeiPushService;
import com.cyraro.push.vivo.VivoReceiverImpl;
import com.cyraro.push.xiaomi.XiaomiMessageReceiver;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.mode.DataMessage;
import com.hihonor.push.sdk.HonorPushDataMsg;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.RemoteMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.stream.Collectors;

import xa.ForegroundMessage;
import xa.TransmissionMessage;

/** One test a job, then the rules they rest on; the test plays each maker's push service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * This is rebuilt before each test, and its context feeds getPackageManager, HmsInstanceId and
     * the receivers' callbacks.
     */
    private MainActivity app;

    @Before
    public void start() {
        app = startOn("Google");
    }

    private static MainActivity startOn(String maker) {
        // The maker must be set before the activity is built, because onCreate reads it while it
        // runs.
        ShadowBuild.setManufacturer(maker);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String log(String tag) {
        // Joins every message under the tag with newlines and gives "" when nothing was logged,
        // which the negative tests compare against.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    /** What React Native's stand-in received. */
    private static String received() {
        // Each emit is logged as "RCTDeviceEventEmitter.emit [onPushToken, huawei_rn:t1]", so the
        // contains checks match the prefixed token and not the event name.
        return log("ReactNativeJS");
    }

    /** Waits five seconds at most. */
    private static void await(String tag, String text) throws InterruptedException {
        // 250 tries with a 20 ms sleep each give the five-second limit (250 × 20 = 5000 ms); once
        // i reaches 250 the assert fails and names the missing text.
        for (int i = 0; !log(tag).contains(text); i++) {
            assertTrue("no '" + text + "' under " + tag, i < 250);
            Thread.sleep(20);
        }
    }

    private String open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // The link is resolved through the manifest first, so the test also fails if the link
        // leads to another activity; a link that nothing handles gives null here, and the next
        // line then throws.
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(HuaWeiPushActivity.class.getName(), target.activityInfo.name);
        Robolectric.buildActivity(HuaWeiPushActivity.class, intent).setup();
        return log("HuaWeiPushActivity");
    }

    @Test
    public void startOnOppoRegistersAndForwardsTheId() {
        startOn("OPPO");
        assertTrue(received().contains("oppo_rn:" + HeytapPushManager.getRegister()));
    }

    @Test
    public void notificationLinkOpensTheActivityWithItsParameters() {
        // Each camelCase query parameter is expected in the log under a snake_case name; for
        // example, serverId=s1 appears as server_id=s1.
        String log = open("cyraro://push?serverId=s1&teamId=t1&channelId=c1&postId=p1&senderId=u1");
        for (String field : new String[] {"server_id=s1", "team_id=t1", "channel_id=c1", "post_id=p1",
                "sender_id=u1"}) {
            assertTrue(field, log.contains(field));
        }
    }

    @Test
    public void startOnHuaweiForwardsTheTokenOfTheConfiguredAppId() throws Exception {
        startOn("HUAWEI");
        await("ReactNativeJS", "huawei_rn:" + HmsInstanceId.getInstance(app).getToken("YOUR_HUAWEI_APP_ID", "HCM"));
    }

    @Test
    public void huaweiServiceForwardsNewTokenAndLogsMessages() {
        // The Huawei service forwards a token only on a Huawei phone (see
        // tokensOnAnotherMakersPhoneAreNotForwarded), so the maker is set even though no activity
        // is started.
        ShadowBuild.setManufacturer("HUAWEI");
        // setupService creates the service as Android would, so its onCreate runs before the
        // callbacks are called directly.
        HuaWeiPushService service = Robolectric.setupService(HuaWeiPushService.class);
        service.onNewToken("t1");
        service.onMessageReceived(new RemoteMessage("d1"));
        service.onMessageSent("m1");
        service.onSendError("m2", new Exception());
        assertTrue(received().contains("huawei_rn:t1"));
        String log = log(HuaWeiPushService.TAG);
        assertTrue(log.contains("called d1") && log.contains("id:m1") && log.contains("id:m2"));
    }

    @Test
    public void honorServiceForwardsNewTokenAndLogsMessages() {
        // The Honor service likewise forwards only when the maker is Honor.
        ShadowBuild.setManufacturer("HONOR");
        HonorPushService service = Robolectric.setupService(HonorPushService.class);
        service.onNewToken("t2");
        service.onMessageReceived(new HonorPushDataMsg("d2"));
        assertTrue(received().contains("honor_rn:t2"));
        assertTrue(log(HonorPushService.TAG).contains("called d2"));
    }

    @Test
    public void oppoDataMessageIsHandedToTheParentService() {
        DataMessage message = new DataMessage();
        Robolectric.setupService(OppoPushService.class).processMessage(app, message);
        // DataMessage keeps Object's toString, so the match ties the log line to this very
        // instance handed on to the parent's processMessage.
        assertTrue(log("DataMessageCallbackService").contains(message.toString()));
    }

    @Test
    public void startOnVivoTurnsPushOnAndLogsTheState() throws Exception {
        startOn("vivo");
        // The vivo state is read under the HuaWeiPushLog tag, and the text uses a full-width
        // colon, so it must match exactly.
        await("HuaWeiPushLog", "onStateChanged ：0");
    }

    @Test
    public void vivoReceiverForwardsRegIdAndLogsMessages() {
        VivoReceiverImpl receiver = new VivoReceiverImpl();
        ForegroundMessage foreground = new ForegroundMessage();
        // No maker is set, and the phone is still Google, so this also shows the vivo receiver
        // forwards its reg id on any maker.
        receiver.onReceiveRegId(app, "r1");
        receiver.onForegroundMessageArrived(foreground);
        receiver.onTransmissionMessage(app, new TransmissionMessage("hello"));
        assertTrue(received().contains("vivo_rn:r1"));
        String log = log("OpenClientPushMessageReceiverImpl");
        // ForegroundMessage keeps Object's toString, so the log must contain this object; the
        // transmission check matches only "= hello", the content returned by a().
        assertTrue(log.contains(foreground.toString()) && log.contains("= hello"));
    }

    @Test
    public void xiaomiReceiverForwardsRegisteredIdAndLogsNotifications() {
        XiaomiMessageReceiver receiver = new XiaomiMessageReceiver();
        // Result code 0 with the command "register" forwards the first argument, x1;
        // xiaomiFailedRegisterOrOtherCommandForwardsNothing covers the other cases.
        receiver.onReceiveRegisterResult(app, new MiPushCommandMessage("register", List.of("x1"), 0));
        // Each message fills only the field for its path, topic when arrived and alias when
        // clicked, so the receiver runs with the other fields null.
        receiver.onNotificationMessageArrived(app, new MiPushMessage("arrived", "topic", null, null));
        receiver.onNotificationMessageClicked(app, new MiPushMessage("clicked", null, "alias", null));
        assertTrue(received().contains("xiaomi_rn:x1"));
        String log = log(XiaomiMessageReceiver.TAG);
        assertTrue(log.contains("Arrived arrived") && log.contains("Clicked clicked"));
    }

    @Test
    public void tokensOnAnotherMakersPhoneAreNotForwarded() {
        // No maker is set, so the phone stays Google from start(): the Huawei and Honor services
        // drop their tokens, and OPPO registration still runs, logging onNewToken, yet forwards
        // nothing.
        Robolectric.setupService(HuaWeiPushService.class).onNewToken("t1");
        Robolectric.setupService(HonorPushService.class).onNewToken("t2");
        OppoPushUtil.getToken(app);
        assertTrue(log("OppoPushUtilLog").contains("onNewToken"));
        assertEquals("", received());
    }

    @Test
    public void emptyTokensAreNotForwarded() {
        ShadowBuild.setManufacturer("HUAWEI");
        Robolectric.setupService(HuaWeiPushService.class).onNewToken("");
        // The vivo receiver ignores the maker, so only the empty reg id keeps this one back.
        new VivoReceiverImpl().onReceiveRegId(app, "");
        assertEquals("", received());
    }

    @Test
    public void xiaomiFailedRegisterOrOtherCommandForwardsNothing() {
        XiaomiMessageReceiver receiver = new XiaomiMessageReceiver();
        // A nonzero result code, or any command other than register, forwards nothing even though
        // the arguments match the success case.
        receiver.onReceiveRegisterResult(app, new MiPushCommandMessage("register", List.of("x1"), 1));
        receiver.onReceiveRegisterResult(app, new MiPushCommandMessage("set-alias", List.of("x1"), 0));
        assertEquals("", received());
    }

    @Test
    public void linkLackingParametersGivesNullInTheirPlace() {
        String log = open("cyraro://push?postId=p1");
        // A missing parameter is logged as the string null, for example server_id=null.
        assertTrue(log.contains("post_id=p1") && log.contains("server_id=null"));
    }

    @Test
    public void startOnAnotherMakerRegistersNothing() throws Exception {
        // start() has already run on Google, and the 300 ms wait gives any asynchronous
        // registration time to log before the three logs are checked as empty.
        Thread.sleep(300);
        assertEquals("", log("HuaWeiPushLog") + log("OppoPushUtilLog") + received());
    }

    @Test
    public void oppoRegisterErrorIsLoggedAndNothingForwarded() {
        ReflectionHelpers.setStaticField(OppoPushUtil.class, "appKey", "");
        try {
            startOn("OPPO");
        } finally {
            ReflectionHelpers.setStaticField(OppoPushUtil.class, "appKey", "YOUR_OPPO_APP_KEY");
        }
        assertTrue(log("OppoPushUtilLog").contains("onError"));
        assertEquals("", received());
    }
}
