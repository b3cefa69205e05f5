// Stand-in for the Kuaishou ad/content SDK's entry point (com.kwad.sdk.api.KsAdSDK, vendor AAR not served).
// No content service: the players do nothing and content pages stay empty.
package com.kwad.sdk.api;

public class KsAdSDK {
    private static final KsLoadManager loadManager = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void pauseCurrentPlayer() {
    }

    public static void resumeCurrentPlayer() {
    }
}
