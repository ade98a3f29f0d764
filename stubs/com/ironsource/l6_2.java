// Stand-in for com.ironsource.l6_2, an obfuscated internal of the ironSource mediation SDK (outside code): the
// resolved parameters of an ad load.
package com.ironsource;

public class l6_2 {
    public final int type;
    public final String name;
    public final String network;
    public final String settings;

    public l6_2(int type, String name, String network, String settings) {
        this.type = type;
        this.name = name;
        this.network = network;
        this.settings = settings;
    }
}
