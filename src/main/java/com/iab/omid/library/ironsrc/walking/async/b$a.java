/*
 * Empty interface that declares nothing, so any class may implement it trivially.
 */
package com.iab.omid.library.ironsrc.walking.async;

public interface b$a {
}
