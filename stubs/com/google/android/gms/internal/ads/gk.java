// Stand-in for an obfuscated Google Mobile Ads query info callback (outside code, renamed).
package com.google.android.gms.internal.ads;

public class gk {
}
