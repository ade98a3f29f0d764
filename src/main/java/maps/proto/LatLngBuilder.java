/*
 * Implements LatLngOrBuilder over h0, handing the given j0_2 message to its constructor.
 */
package maps.proto;

import com.google.protobuf.h0;
import com.google.protobuf.j0_2;
import com.google.type.LatLngOrBuilder;

public final class LatLngBuilder extends h0 implements LatLngOrBuilder {
    public LatLngBuilder(j0_2 message) {
        super(message);
    }
}
