// Stands in for the outside Yandex Mobile Ads SDK (its ad activity): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.common;

public class AdActivity extends android.app.Activity {
}
