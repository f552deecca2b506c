// Stand-in for Yandex Mobile Ads' ad request (no registry here serves the SDK): it carries nothing.
package com.yandex.mobile.ads.common;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
