// Stand-in for an obfuscated class of Google Play services' api package (no served version holds it under this name):
// an API description.
package com.google.android.gms.common.api;

public class f_2 {
}
