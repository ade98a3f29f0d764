/*
 * Serialized form of Uuid: writes the two halves as two longs and, once read back, resolves into a
 * Uuid, mapping zero halves to the shared NIL.
 */
package app.util.uuid;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class UuidProxy implements Externalizable {
    public long most;
    public long least;

    /**
     * Externalizable needs a public no-arg constructor; the fields are filled afterwards by
     * readExternal.
     */
    public UuidProxy() {
    }

    private final Object readResolve() {
        long most = this.most;
        long least = this.least;
        return most == 0L && least == 0L ? Uuid.NIL : new Uuid(most, least);
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        // Reads must follow the write order in writeExternal: most first, then least.
        this.most = objectInput.readLong();
        this.least = objectInput.readLong();
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.writeLong(this.most);
        objectOutput.writeLong(this.least);
    }
}
