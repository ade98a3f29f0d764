/*
 * Passes a captured index and list, together with the received value, to one of five static
 * handlers. Mode 0 sends a navigation event to CustomTabsBinding. Modes 1 to 3 and the default
 * send an Error to warnSkippedItem on different inventory or store types.
 */
package com.privonor.android.mobile;

import java.util.List;

/**
 * Consumer that passes the captured index and list with its argument to the handler selected by mode
 */
public final class InventoryConsumer implements java.util.function.Consumer
{
    public final int index;
    public final List items;
    public final int mode;
    
    /**
     * The mode is the second parameter here, between index and items. The index is a primitive
     * int, so it cannot be null.
     */
    public InventoryConsumer(final int index, final int mode, final List items)
    {
        this.mode = mode;
        this.index = index;
        this.items = items;
    }
    
    @Override
    public void accept(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                CustomTabsBinding.broadcastNavigationEvent(this.index, this.items, (CustomTabsNavigationEvent)theParameter);
                break;
            case 1:
                // Modes 1 to 3 and the default differ only in which type's warnSkippedItem
                // receives the same index, list and error. A wrong mode reports against the wrong
                // item kind without failing.
                InventoryApi.Inventory.warnSkippedItem(this.index, this.items, (Error)theParameter);
                break;
            case 2:
                InventoryApi.TimeLimitedItems.warnSkippedItem(this.index, this.items, (Error)theParameter);
                break;
            case 3:
                InventoryApi.VirtualBalance.warnSkippedItem(this.index, this.items, (Error)theParameter);
                break;
            default:
                StoreApi.VirtualItems.warnSkippedItem(this.index, this.items, (Error)theParameter);
                break;
        }
    }
}
