/*
 * Base for the Robolectric tests: it shares the app context and the "config" preferences, and
 * gives helpers to start an activity, follow its startActivityForResult, pass a result back, press
 * a dialog's yes button and install a fake package. Tests call start or follow, act, then idle to
 * drain the main-thread work those actions posted before asserting.
 */
package net.teldevik.apel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Runs the app's activities under Robolectric, with their background tasks inline. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same file AppSettings uses, so tests can seed and check raw keys directly.
     */
    final SharedPreferences prefs = app.getSharedPreferences("config", Context.MODE_PRIVATE);

    @Before
    public void runTasksInline() {
        // Set before each test so doInBackground runs on the calling thread; onPostExecute is
        // still posted to the main looper, hence the idle calls.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    static void idle() {
        // With the paused looper, posted messages wait until this runs everything due on the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible; idle
        // then runs what those steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity that from asked for with requestCode. */
    <T extends Activity> T follow(Activity from, Class<T> type, int requestCode) {
        // The next recorded start-for-result; if none was made this is null and the next line
        // throws.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(new ComponentName(app, type), started.intent.getComponent());
        assertEquals(requestCode, started.requestCode);
        // Reuses the started intent, so the new activity sees the extras its caller sent.
        return start(type, started.intent);
    }

    /** Hands from's result to to, through a parcel as the system does. */
    static void returnResult(Activity from, Activity to) {
        assertEquals(Activity.RESULT_OK, shadowOf(from).getResultCode());
        assertFalse(shadowOf(from).getResultIntent().hasFileDescriptors());
        Parcel parcel = Parcel.obtain();
        shadowOf(from).getResultIntent().writeToParcel(parcel, 0);
        // Rewinds so the copy is read from the start of what was written.
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        // Lets the copy's extras unparcel a net.teldevik.apel.Place.
        result.setExtrasClassLoader(Place.class.getClassLoader());
        // receiveResult looks up the request code of from's start by its intent and delivers the
        // result to to under that code.
        shadowOf(to).receiveResult(from.getIntent(), Activity.RESULT_OK, result);
    }

    static void pressYes() {
        // Taps the positive button of the newest dialog; idle then runs the work its listener
        // posted, such as AppLoadTask's result.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    String latestDialogMessage() {
        // Message of the most recently shown AlertDialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with Robolectric's package manager, so AppLoadTask lists it.
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
