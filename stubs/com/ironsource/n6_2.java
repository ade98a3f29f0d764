// Stand-in for an obfuscated interface of the IronSource mediation SDK (outside code) that the project's merged
// classes implement: the source of a path (h gives the A/B test map's file path); the project calls it through
// no other member.
package com.ironsource;

public interface n6_2 {
    String value();
}
