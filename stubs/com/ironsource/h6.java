// Stand-in for com.ironsource.h6, an obfuscated internal interface of the ironSource mediation SDK (outside code):
// the creator of an ad load's parameters.
package com.ironsource;

public interface h6 {
}
