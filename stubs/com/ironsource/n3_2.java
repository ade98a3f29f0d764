// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): auction settings, of
// which the project reads whether auctions are enabled (i).
package com.ironsource;

public class n3_2 {
    public boolean i;
}
