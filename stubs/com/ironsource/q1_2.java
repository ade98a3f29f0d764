// Stand-in for com.ironsource.q1_2, an obfuscated internal of the ironSource mediation SDK (outside code): the lists
// of tracking addresses of an ad's events.
package com.ironsource;

import java.util.List;

public class q1_2 {
    public List d;
    public List e;
    public List f;
}
