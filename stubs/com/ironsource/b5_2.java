// Stand-in for com.ironsource.b5_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

import java.io.File;

/** A file of the SDK's controller, named by its path. */
public class b5_2 extends File {
    public b5_2(String path) {
        super(path);
    }
}
