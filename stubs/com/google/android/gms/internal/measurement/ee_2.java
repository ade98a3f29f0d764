// Stand-in for an obfuscated Google measurement future (outside code, renamed): a settable future.
package com.google.android.gms.internal.measurement;

public class ee_2 extends com.google.common.util.concurrent.q_2 {
}
