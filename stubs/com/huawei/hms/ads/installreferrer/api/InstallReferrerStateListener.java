// Stub: stand-in for the Huawei AppGallery install-referrer listener type (not served). The served Branch SDK
// names it in a class of its own and checks for Huawei's client class before using it; the client is absent, so
// Branch never calls this, but on the JVM host the type has to load when Branch reads that class's fields.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
