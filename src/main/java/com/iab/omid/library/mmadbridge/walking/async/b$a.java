package com.iab.omid.library.mmadbridge.walking.async;

/**
 * Marker interface with no members.
 */
public interface b$a {
}
