/*
 * Empty interface that declares no methods, so implementing it requires nothing.
 */
package com.iab.omid.library.ironsrc.devicevolume;

public interface c_2 {
}
