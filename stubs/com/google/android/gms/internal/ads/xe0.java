// Stand-in for an obfuscated internal class of Google Mobile Ads (com.google.android.gms.internal.ads.xe0, no served
// version holds it under this name): a reward item; the project reads none of its members.
package com.google.android.gms.internal.ads;

public class xe0 {
}
