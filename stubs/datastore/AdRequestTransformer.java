// Stand-in for DataStore's output stream wrapper under the renamed name that the project uses (datastore-core holds it
// internally): the stream a serializer writes to, which must not close the file.
package datastore;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class AdRequestTransformer extends FilterOutputStream {
    public AdRequestTransformer(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() {
    }
}
