// Stand-in for com.ironsource.p6_2, an obfuscated internal of the ironSource mediation SDK (outside code): only the
// members that the project calls.
package com.ironsource;

/** One of the SDK's services, built with no arguments. */
public class p6_2 {
}
