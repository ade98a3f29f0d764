// Stand-in for com.ironsource.g3_2, an obfuscated internal of the ironSource mediation SDK (outside code): the
// parameters of an ad's tracking events (a: the ad's id).
package com.ironsource;

public class g3_2 {
    public String a;
    public String b;
    public String c;
}
