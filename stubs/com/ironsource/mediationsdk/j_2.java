// Stand-in for an obfuscated internal class of the IronSource mediation SDK (outside code): an auction request;
// the project reads none of its members.
package com.ironsource.mediationsdk;

public class j_2 {
}
