// Stand-in for an internal helper of kotlinx-serialization-json (renamed under the package of): the check that a
// descriptor's names may be read with the Json configuration given. Nothing is checked here.
package of;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

public final class j_2 {
    private j_2() {
    }

    public static void h(SerialDescriptor descriptor, Json json) {
    }
}
