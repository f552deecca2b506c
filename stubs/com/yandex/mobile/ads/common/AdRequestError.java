// Stand-in for Yandex Mobile Ads' request error (no registry here serves the SDK).
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
