// Stand-in for the Kuaishou SDK's load manager (com.kwad.sdk.api.KsLoadManager): hands out empty content pages.
package com.kwad.sdk.api;

public class KsLoadManager {
    public KsContentPage loadContentPage(KsScene scene) {
        return new KsContentPage();
    }
}
