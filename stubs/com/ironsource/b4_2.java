// Stand-in for com.ironsource.b4_2, an obfuscated internal of the ironSource mediation SDK (outside code): a load
// failure carrying its error.
package com.ironsource;

import errors.ErrorInfo;

public class b4_2 extends RuntimeException {
    public final ErrorInfo error;

    public b4_2(ErrorInfo error) {
        super(error.message);
        this.error = error;
    }
}
