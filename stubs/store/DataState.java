// Stand-in for androidx.datastore's internal state that holds read data (served datastore 1.0.0 has it without a
// version).
package store;

public final class DataState extends StoreState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
