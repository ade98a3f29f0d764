// Stand-in for an obfuscated ironSource mediation SDK init data holder (outside code, renamed): b is the app key.
package com.ironsource;

public class vb_2 {
    public String b;
}
