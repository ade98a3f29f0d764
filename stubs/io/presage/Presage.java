// Stand-in for io.presage.Presage, a type of an outside ad SDK that the ad-quality SDK probes: only the members that the project calls.
package io.presage;

public class Presage {

    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
