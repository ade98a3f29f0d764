// Stand-in for com.ironsource.va_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import core.AdListener2;

public class va_2 {

    /** The SDK's lazily built shared service. */
    public static final AdListener2 p = new AdListener2(() -> new Object());
}
