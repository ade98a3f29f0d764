// Stand-in for com.ironsource.c6_2, an obfuscated internal of the ironSource mediation SDK (outside code): one entry
// of a keyed config (b: its value, c: the key of the entry it refers to, i: whether it refers, j: that entry).
package com.ironsource;

public class c6_2 {
    public String b = "";
    public String c;
    public boolean i;
    public c6_2 j;
}
