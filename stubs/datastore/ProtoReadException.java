// Stand-in for DataStore's corruption exception under the renamed name that the project uses (datastore-core holds it
// as the final androidx.datastore.core.CorruptionException, an IOException).
package datastore;

import java.io.IOException;

public class ProtoReadException extends IOException {
    public ProtoReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
