package com.google.firebase;

/**
 * Stand-in for the Firebase app object under its shrunk name (FirebaseApp). Firebase is not served
 * here; com.google.firebase.FirebaseApp extends this, so an app from App.getFirebaseApp() fits both
 * the shrunk field in LicenseManager and the real-named getInstance calls.
 */
public abstract class b_2 {
}
