/*
 * Reports auction interactions to the App's tracker. Every method passes the same three parts: the
 * fixed "Android" string, an action name for that method, and the auction id, so events differ
 * only in the action name.
 */
package au.com.cyvetro.gavl.auction;

import android.app.Application;

import au.com.cyvetro.gavl.app.App;

public class AuctionAnalytics {
    private App app;

    /**
     * The Application passed in must be the App subclass, or this cast throws ClassCastException.
     */
    public AuctionAnalytics(Application application) {
        app = (App)application;
    }

    public void shortlistAuction(String auctionId) {
        app.getTracker().a(new com.google.android.gms.a.d_2.a_2().a("Android").b("shortlistAuction").c(auctionId).a());
    }

    public void viewAuction(String auctionId) {
        app.getTracker().a(new com.google.android.gms.a.d_2.a_2().a("Android").b("viewAuction").c(auctionId).a());
    }

    /**
     * The action name sent here is "watchVOD", in capitals, unlike the method name.
     */
    public void watchVod(String auctionId) {
        app.getTracker().a(new com.google.android.gms.a.d_2.a_2().a("Android").b("watchVOD").c(auctionId).a());
    }

    public void watchHighlights(String auctionId) {
        app.getTracker().a(new com.google.android.gms.a.d_2.a_2().a("Android").b("watchHighlights").c(auctionId).a());
    }

    public void watchLive(String auctionId) {
        app.getTracker().a(new com.google.android.gms.a.d_2.a_2().a("Android").b("watchLive").c(auctionId).a());
    }

    public void shareAuction(String auctionId) {
        app.getTracker().a(new com.google.android.gms.a.d_2.a_2().a("Android").b("shareAuction").c(auctionId).a());
    }
}
