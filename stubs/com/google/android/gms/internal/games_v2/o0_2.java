// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds
// it under this name): what a games service call is made for.
package com.google.android.gms.internal.games_v2;

public class o0_2 {
}
