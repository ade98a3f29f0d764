// Stand-in for an obfuscated ironSource mediation SDK controller message (outside code, renamed): d is its payload.
package com.ironsource.sdk.controller;

public class c0_2 {
    public Object d;
}
