package app.ads;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The items that one level of a script's scope chain declares: its primary items (the script's functions), each also
 * found by name, and its secondary items (the entries that name a function), each also found by name.
 */
public final class ItemScope {
    /**
     * Raw, unsynchronized collections. Element types go unchecked, so readers must cast, and
     * shared use across threads needs outside locking.
     */
    public final ArrayList primaryItems = new ArrayList();
    public final HashMap primaryItemsByName = new HashMap();
    public final ArrayList secondaryItems = new ArrayList();
    public final HashMap secondaryItemsByName = new HashMap();
}
