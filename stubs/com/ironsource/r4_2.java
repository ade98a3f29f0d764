// Stand-in for com.ironsource.r4_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** Event kinds of the SDK's event manager, each with its event id. */
public enum r4_2 {
    FIRST_INSTANCE(1),
    TROUBLESHOOTING_SEND_AUCTION_URL_SUCCESS(2),
    TROUBLESHOOTING_FAILED_TO_SEND_AUCTION_URL(3);

    public final int c;

    r4_2(int id) {
        this.c = id;
    }
}
