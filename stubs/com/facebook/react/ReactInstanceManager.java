// Stands in for com.facebook.react.ReactInstanceManager and its builder (React Native is not
// served in a version with the calls the code makes). No JavaScript runs here: the manager only
// follows which host is resumed, and back presses, which no JavaScript can take, go straight to the
// default back handler of the resumed host (the builder's one until a host resumes).
package com.facebook.react;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.bridge.NativeModuleCallExceptionHandler;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.facebook.react.shell.MainReactPackage;

public class ReactInstanceManager {
    private DefaultHardwareBackBtnHandler backHandler;

    ReactInstanceManager(DefaultHardwareBackBtnHandler backHandler) {
        this.backHandler = backHandler;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Developer support is a JavaScript tool; there is none here. */
    public void showDevOptionsDialog() {
    }

    public void onBackPressed() {
        if (backHandler != null) {
            backHandler.invokeDefaultOnBackPressed();
        }
    }

    public void onHostResume(Activity activity, DefaultHardwareBackBtnHandler handler) {
        backHandler = handler;
    }

    public void onHostPause(Activity activity) {
        backHandler = null;
    }

    public void onHostDestroy(Activity activity) {
        backHandler = null;
    }

    public static class Builder {
        private DefaultHardwareBackBtnHandler backHandler;

        public Builder setApplication(Application application) {
            return this;
        }

        public Builder setCurrentActivity(Activity activity) {
            return this;
        }

        public Builder setBundleAssetName(String assetName) {
            return this;
        }

        public Builder setJSMainModulePath(String path) {
            return this;
        }

        public Builder addPackage(MainReactPackage reactPackage) {
            return this;
        }

        public Builder setUseDeveloperSupport(boolean use) {
            return this;
        }

        public Builder setInitialLifecycleState(LifecycleState state) {
            return this;
        }

        public Builder setDefaultHardwareBackBtnHandler(DefaultHardwareBackBtnHandler handler) {
            backHandler = handler;
            return this;
        }

        public Builder setNativeModuleCallExceptionHandler(NativeModuleCallExceptionHandler handler) {
            return this;
        }

        public ReactInstanceManager build() {
            return new ReactInstanceManager(backHandler);
        }
    }
}
