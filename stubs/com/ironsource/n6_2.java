// Stand-in for an obfuscated interface of the IronSource mediation SDK (outside code) that the project's merged
// classes implement; the project calls none of its members through it.
package com.ironsource;

public interface n6_2 {
}
