package au.com.cyvetro.gavl.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import au.com.cyvetro.gavl.listing.Listing;
import au.com.cyvetro.gavl.listing.SortSelection;

import d.b.c.bb;

import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless helpers; every method is static.
 */
public class AppUtils {

    /**
     * Returns the price of the listing, or the minPrice value when no price is set, for priority sorting.
     *
     * @param l listing
     * @return the value used for sorting by price
     */
    static int sortPriority(Listing l) {
        // A listing with no positive price sorts by its minPrice instead, so price 0 with a
        // minPrice of 3 ranks as 3, next to a listing priced at 3.
        return l.price > 0 ? l.price : l.minPrice;
    }

    /**
     * Gets the value for the specified key from the json object. If the key doesn't exist, returns an empty string.
     *
     * @param json json object
     * @param key  key value
     * @return value for the key, or empty string
     */
    public static String getStringOrEmpty(JSONObject json, String key) {

        String value = "";

        try {
            // A missing key and a JSONException both leave the result as the empty string; a null
            // json throws NullPointerException.
            value = json.has(key) ? json.getString(key) : "";
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }

    /**
     * Sorts the specified list based on the given sort order.
     *
     * @param unsorted   list to be sorted
     * @param sortOption sort order
     * @return sorted list
     */
    public static List<Listing> sortList(List<Listing> unsorted, final SortSelection.SortOrder sortOption) {

        // Null, empty and single-item lists are returned as given, without going through the
        // comparator.
        if (unsorted != null && unsorted.size() >= 2) {
            return (List) bb.a(unsorted).a(SortComparator.create(sortOption)).a(d.b.c.h.a());
        } else {
            return unsorted;
        }
    }

    /**
     * Hides the keyboard for the specified activity.
     *
     * @param activity activity
     */
    public static void hideKeyboard(final Activity activity) {
        // A null activity, no focused view, or any exception leaves the keyboard as it is, and no
        // error is reported.
        if (activity != null) {
            try {
                final View focusedView = activity.getCurrentFocus();
                if (focusedView != null) {
                    final InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Remove keyboard
                    inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
                }
            } catch (final NullPointerException ex) { // Cannot find focused view
                // ignore
            } catch (final Exception ex) { // Remaining any exception
                // ignore
            }
        }
    }

    /**
     * Return true if this is compiled in production mode or false otherwise.
     *
     * @return true if this is production, false otherwise
     */
    public static boolean isProduction() {
        // The build flavor is compared against the production flavors
        return "productionChina".equalsIgnoreCase("production") || "productionChina".equalsIgnoreCase("productionChina");
    }

    /**
     * Check if network is currently active and connected.
     *
     * @param context context
     * @return true if network is connected, false otherwise
     */
    public static boolean isNetworkConnected(Context context) {

        boolean isConnected = false;
        // The context must be non-null. A missing ConnectivityManager and no active network both
        // report false.
        final ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (connManager != null) {
            final NetworkInfo info = connManager.getActiveNetworkInfo();
            isConnected = info != null && info.isConnected();
        }

        return isConnected;
    }

    /**
     * Get the screen size.
     *
     * @param context context
     * @return screen width and height
     */
    public static Point getScreenSize(Context context) {

        final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final Display display = wm.getDefaultDisplay();
        final Point size = new Point();
        // Display.getSize fills the point with width and height in pixels.
        display.getSize(size);
        return size;
    }

    /**
     * Check whether this is compiled as the productionChina build.
     *
     * @return whether this is the productionChina build
     */
    public static boolean isProductionChina() {
        // Both operands are the same literal, so the result is always true.
        return "productionChina".equalsIgnoreCase("productionChina");
    }

    /**
     * Gets a timestamp representing a date at time 00:00:00:0000 (begin of day).
     *
     * @return timestamp set to the begin of the day
     */
    public static long getStartOfToday() {

        // Fields not reset keep their current values, so the result is today's date in the default
        // time zone.
        final Calendar calendar = Calendar.getInstance(); // gets a calendar using the default time zone and locale.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // Milliseconds since the epoch at today's local midnight.
        return calendar.getTimeInMillis();
    }

    /**
     * Gets a timestamp representing tomorrow's date at time 00:00:00:0000 (begin of day).
     *
     * @return timestamp set to tomorrow
     */
    public static long getStartOfTomorrow() {

        //Tomorrow 00:00:00:0000
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(AppUtils.getStartOfToday());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
