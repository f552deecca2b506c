// Stand-in for Yandex Mobile Ads' banner size (no registry here serves the SDK): a width in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    private final int width;

    private BannerAdSize(int width) {
        this.width = width;
    }

    // A sticky banner spans the given width in dp
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize(width);
    }

    public int getWidth() {
        return width;
    }
}
