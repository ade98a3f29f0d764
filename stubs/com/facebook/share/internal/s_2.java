// Stand-in for an obfuscated Facebook SDK share parameter holder (outside code, renamed).
package com.facebook.share.internal;

public final class s_2 {
    public Object c;
    public Object e;
}
