// Stand-in for com.monetization.ads.mediation.base.initialize.a_2, an obfuscated internal of the Yandex mobile ads SDK
// (outside code): only the member that the project calls.
package com.monetization.ads.mediation.base.initialize;

public class a_2 {
    public static Object a(a_2 self) {
        return null;
    }
}
