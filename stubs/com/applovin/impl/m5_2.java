// Stand-in for an obfuscated internal class of an outside ad SDK (AppLovin): the value that its
// static readers (c3_2, o3_2, sdk.ad.b_2, AppLovinNativeAdImpl) take. No members are called on it.
package com.applovin.impl;

public class m5_2 {
}
