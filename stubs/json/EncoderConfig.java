// Stand-in for the JSON encoder configuration of Google's data transport upload backend, under the renamed name that
// the project uses (firebase-encoders-json holds it as JsonDataEncoderBuilder): its encoders by type, the fallback
// encoder and whether null values are left out.
package json;

import com.google.firebase.encoders.ObjectEncoder;

import java.util.HashMap;
import java.util.Map;

public final class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNullValues;
}
