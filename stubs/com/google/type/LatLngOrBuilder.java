// Stand-in for the LatLng message interface of Google's common protos (no served lite build holds
// it); the project's message only declares that it is one.
package com.google.type;

/**
 * Unlike Google's, declares neither getLatitude nor getLongitude.
 */
public interface LatLngOrBuilder {
}
