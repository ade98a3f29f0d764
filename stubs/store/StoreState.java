// Stand-in for androidx.datastore's internal read state (served datastore 1.0.0 has it without a version): the
// version of the data it holds.
package store;

public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
