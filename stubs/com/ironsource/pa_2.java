// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): an ad placement of its
// demand-only API; the project reads none of its members.
package com.ironsource;

public class pa_2 {
}
