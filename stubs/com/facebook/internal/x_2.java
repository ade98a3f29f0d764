// Stand-in for com.facebook.internal.x_2, an obfuscated class of the Facebook SDK (outside code, not served): the
// fetched app settings, of which only the codeless-events flag (h) is read.
package com.facebook.internal;

public class x_2 {
    public boolean h;
}
