// Stands in for the outside Yandex Mobile Ads SDK (ad request error): a plain placeholder with only the members this code calls.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
