// Stand-in for an obfuscated internal class of the AppLovin SDK's shaded okio (outside code): its caller calls c()
// just before it throws; nothing is done here.
package com.applovin.shadow.okio;

public final class a_2 {
    private a_2() {
    }

    public static void c() {
    }
}
