// Stands in for com.facebook.react.modules.core.DefaultHardwareBackBtnHandler (React Native is
// not served in a version with the calls the code makes).
package com.facebook.react.modules.core;

public interface DefaultHardwareBackBtnHandler {
    void invokeDefaultOnBackPressed();
}
