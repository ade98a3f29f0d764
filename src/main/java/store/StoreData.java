package store;

/**
 * The value a store holds, which SuspendBlockRunner's variant 8 hands back whole; no caller reads a
 * member of it.
 */
public final class StoreData {
}
