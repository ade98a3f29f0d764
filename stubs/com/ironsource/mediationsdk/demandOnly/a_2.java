// Stand-in for an obfuscated internal interface of the IronSource mediation SDK (outside code, no served version
// holds it under this name) that its entry lists implement; it declares nothing its callers use.
package com.ironsource.mediationsdk.demandOnly;

public interface a_2 {
}
