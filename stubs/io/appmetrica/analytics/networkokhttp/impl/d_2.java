// Stand-in for io.appmetrica.analytics.networkokhttp.impl.d_2, an obfuscated type of an outside ad SDK: only the members that the project calls.
package io.appmetrica.analytics.networkokhttp.impl;

public class d_2 {
}
