package au.com.cyvetro.gavl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the host's part: starts the activity an intent names, lets the main looper and the app's
 * background work run, prints the screen (activity and visible texts) and follows the activity it
 * starts next.
 */
public final class AppTour {

    private AppTour() {
    }

    /**
     * Runs the main looper, advancing its clock, until the activity starts another of the app's activities
     * or the time is up. A permission request is answered as a user who allows it would.
     */
    public static Intent awaitNextActivity(Application app, Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return next;
            }
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
                String[] names = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(app).grantPermissions(names);
                System.out.println("-> permission granted: " + String.join(", ", names));
                activity.onRequestPermissionsResult(request.requestCode, names, new int[names.length]);
            } else if (next != null) {
                System.out.println("-> outside the app: " + next);
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Starts the activity the intent names, shows it and returns its controller. */
    public static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        print(controller.get());
        return controller;
    }

    /**
     * From the given intent, opens each activity and follows the one it starts, until {@code stopAt} is
     * shown or nothing more starts. Returns the activities reached, in order.
     */
    public static List<Activity> follow(Application app, Intent intent, Class<? extends Activity> stopAt, long millis)
            throws Exception {
        List<Activity> reached = new ArrayList<>();
        while (intent != null) {
            Activity activity = open(intent).get();
            reached.add(activity);
            if (stopAt.isInstance(activity)) {
                break;
            }
            intent = awaitNextActivity(app, activity, millis);
        }
        return reached;
    }

    public static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + "\n");
        for (String text : visibleTexts(activity.getWindow().getDecorView())) {
            out.append("   ").append(text).append('\n');
        }
        System.out.print(out);
    }

    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
