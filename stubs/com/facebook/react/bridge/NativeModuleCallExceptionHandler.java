// Stands in for com.facebook.react.bridge.NativeModuleCallExceptionHandler (React Native is not
// served in a version with the calls the code makes).
package com.facebook.react.bridge;

public interface NativeModuleCallExceptionHandler {
    void handleException(Exception e);
}
