package com.cyraro.mobile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test, and left out of the test run: under Robolectric, -Dapp=MAKER starts MainActivity on
 * that maker's phone, -Dapp=cyraro://push?... opens that link; the app's log is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRunner {

    @Test
    public void run() throws Exception {
        // Prints the app's log on standard output.
        ShadowLog.stream = System.out;
        // Without -Dapp the run starts on a Huawei phone.
        String app = System.getProperty("app", "HUAWEI");
        // Any value holding "://" counts as a link, any other as a maker's name.
        if (app.contains("://")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app));
            // A link that no activity takes gives null here, and so a NullPointerException below.
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(intent, 0);
            Robolectric.buildActivity(Class.forName(target.activityInfo.name)
                    .asSubclass(Activity.class), intent).setup();
        } else {
            ShadowBuild.setManufacturer(app);
            Robolectric.buildActivity(MainActivity.class).setup();
            // Huawei and vivo answer on a thread of their own.
            Thread.sleep(2000);
        }
    }
}
