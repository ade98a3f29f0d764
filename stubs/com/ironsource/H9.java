// Stand-in for com.ironsource.H9, an obfuscated internal of the ironSource mediation SDK (outside code): one ad
// instance's configuration from the init response.
package com.ironsource;

public class H9 {
    private final int type;
    private final String name;
    private final String network;
    private final String settings;

    public H9(int type, String name, String network, String settings) {
        this.type = type;
        this.name = name;
        this.network = network;
        this.settings = settings;
    }

    /** 1 non-bidding, 2 bidding, 3 not in the init response. */
    public int f() {
        return type;
    }

    public String b() {
        return name;
    }

    public String e() {
        return network;
    }

    public String d() {
        return settings;
    }
}
