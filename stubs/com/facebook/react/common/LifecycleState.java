// Stands in for com.facebook.react.common.LifecycleState (React Native is not served in a version
// with the calls the code makes).
package com.facebook.react.common;

public enum LifecycleState {
    RESUMED
}
