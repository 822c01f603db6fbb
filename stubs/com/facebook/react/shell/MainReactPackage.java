// Stands in for com.facebook.react.shell.MainReactPackage (React Native is not served in a version
// with the calls the code makes). No JavaScript runs here, so there are no native modules to add.
package com.facebook.react.shell;

public class MainReactPackage {
}
