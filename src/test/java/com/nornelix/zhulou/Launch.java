/*
 * Resolves the launcher activity the way a device does, by querying the package manager with a
 * MAIN/LAUNCHER intent limited to this package. It builds that activity with the same intent and
 * drives it to resumed. It then prints the activity's simple name and the visible texts of its
 * window. If the newest dialog is still showing, its texts follow under a separate heading.
 */
package com.nornelix.zhulou;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (mvn test -Dtest=Launch): starts the manifest's launcher activity
 * from the MAIN/LAUNCHER intent, as a device would, and prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first resolved match; an empty result throws here, before any activity is
        // built.
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0);
        intent.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launcher.activityInfo.name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs posted work, such as deferred layout or dialogs shown from a post, before the
        // screen is read.
        Screens.idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        Screens.texts(activity.getWindow().getDecorView()).forEach(System.out::println);
        // The newest dialog may be closed already, or there may be none, so it prints only when
        // one is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== dialog");
            Screens.texts(dialog.getWindow().getDecorView()).forEach(System.out::println);
        }
    }
}
