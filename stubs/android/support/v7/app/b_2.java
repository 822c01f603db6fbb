// Adapter under the shrunk name of appcompat's android.support.v7.app.ActionBarDrawerToggle (served,
// appcompat-v7 28.0.0). It is the real toggle; a() is syncState.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

public class b_2 extends ActionBarDrawerToggle {

    public b_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
    }

    /** syncState. */
    public void a() {
        syncState();
    }
}
