// Stand-in for an obfuscated Google measurement trace context (outside code, renamed).
package com.google.android.gms.internal.measurement;

public class zzws {
}
