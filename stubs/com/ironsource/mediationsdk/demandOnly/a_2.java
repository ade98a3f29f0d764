// Stand-in for com.ironsource.mediationsdk.demandOnly.a_2, an obfuscated interface of the ironSource mediation SDK
// (outside code) that the project implements; it declares no member that the project calls.
package com.ironsource.mediationsdk.demandOnly;

public interface a_2 {
}
