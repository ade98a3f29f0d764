// Stand-in for the mediation SDK's auction store (renamed; shown by no file): keeps the last auction result.
package auction;

public final class AuctionStore {
    public static final AuctionStore instance = new AuctionStore();

    public Object last;

    private AuctionStore() {
    }

    public static void store(AuctionStore store, Object result) {
        store.last = result;
    }
}
