package com.github.b.a.b;

import java.net.URL;

/**
 * Stand-in for the app updater library's Update (not served): the latest version as read by
 * com.github.b.a.a_2. a() latest version, b() its version code, c() release notes, d() download URL.
 */
public class b_2 {

    private final String latestVersion;
    private final Integer latestVersionCode;
    private final String releaseNotes;
    private final URL urlToDownload;

    public b_2(String latestVersion, Integer latestVersionCode, String releaseNotes, URL urlToDownload) {
        this.latestVersion = latestVersion;
        this.latestVersionCode = latestVersionCode;
        this.releaseNotes = releaseNotes;
        this.urlToDownload = urlToDownload;
    }

    public String a() {
        return latestVersion;
    }

    public Integer b() {
        return latestVersionCode;
    }

    public String c() {
        return releaseNotes;
    }

    public URL d() {
        return urlToDownload;
    }
}
