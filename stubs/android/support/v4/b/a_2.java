// Adapter under the shrunk name of the support library's android.support.v4.app.ActivityCompat
// (served, support-compat 28.0.0): the permission calls the app makes, handed on to ActivityCompat.
package android.support.v4.b;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.ActivityCompat;

public class a_2 {

    /** checkSelfPermission: PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED. */
    public static int b(Context context, String permission) {
        return ActivityCompat.checkSelfPermission(context, permission);
    }

    /** requestPermissions; the answer comes back in onRequestPermissionsResult with requestCode. */
    public static void a(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** shouldShowRequestPermissionRationale. */
    public static boolean a(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
