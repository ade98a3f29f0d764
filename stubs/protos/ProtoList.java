// Stand-in for the repeated fields of the stored messages of Cloud Firestore (firebase-firestore is not served here).
package protos;

import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.Collection;


/** A repeated field: a plain list that answers as protobuf's list type. */
public final class ProtoList<E> extends ArrayList<E> implements Internal.ProtobufList<E> {
    private boolean modifiable = true;

    public ProtoList() {
    }

    public ProtoList(Collection<E> elements) {
        super(elements);
    }

    @Override
    public void makeImmutable() {
        // Writes still succeed; protobuf's lists throw once immutable.
        modifiable = false;
    }

    @Override
    public boolean isModifiable() {
        return modifiable;
    }

    @Override
    public Internal.ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        ProtoList<E> copy = new ProtoList<>(this);
        copy.ensureCapacity(capacity);
        return copy;
    }
}
