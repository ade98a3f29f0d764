// Stand-in for an obfuscated internal class of Google Play Games services (no served version holds it under this
// name): the request of a service call; the type only.
package com.google.android.gms.internal.games_v2;

public class l1 {
}
