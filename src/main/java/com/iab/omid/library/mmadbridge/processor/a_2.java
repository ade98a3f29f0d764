package com.iab.omid.library.mmadbridge.processor;

/**
 * Marker type implemented by b_2 in this package.
 */
public interface a_2 {
}
