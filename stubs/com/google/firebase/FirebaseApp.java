package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's FirebaseApp (not served). It only names the app that the database and auth
 * stand-ins are opened for: one in-memory database (database.DatabaseServer) and a sign-in service
 * that has no accounts (auth.FirebaseAuth). App makes it with initializeApp(Context).
 */
public class FirebaseApp extends b_2 {

    private static FirebaseApp defaultApp;

    private FirebaseApp() {
    }

    /**
     * Makes the default app once per process and returns it on later calls.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }
}
