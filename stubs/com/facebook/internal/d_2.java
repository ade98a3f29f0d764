// Stand-in for an obfuscated class of the Facebook SDK (outside code, not served): the attribution identifiers, only
// named as a type.
package com.facebook.internal;

public final class d_2 {
}
