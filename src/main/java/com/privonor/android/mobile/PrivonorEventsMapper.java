/*
 * Maps a value with one of three static helpers on PrivonorPurchaseManagerEvents, each given the
 * captured events instance first. Mode 0 expects a Map.Entry, mode 1 a List, and any other mode a
 * QueryResultInternal.
 */
package com.privonor.android.mobile;

import java.util.List;
import java.util.Map;

/**
 * Function that passes its argument to the {@link PrivonorPurchaseManagerEvents} mapper selected by mode
 */
public final class PrivonorEventsMapper implements java.util.function.Function
{
    public final PrivonorPurchaseManagerEvents events;
    /**
     * The mode is fixed at construction, so one instance handles only the single input type its
     * mode casts to.
     */
    public final int mode;
    
    public PrivonorEventsMapper(final PrivonorPurchaseManagerEvents events, final int mode)
    {
        this.mode = mode;
        this.events = events;
    }
    
    @Override
    public Object apply(final Object theParameter)
    {
        switch (this.mode)
        {
            case 0:
                return PrivonorPurchaseManagerEvents.mapEntry(this.events, (Map.Entry)theParameter);
            case 1:
                return PrivonorPurchaseManagerEvents.mapList(this.events, (List)theParameter);
            default:
                return PrivonorPurchaseManagerEvents.mapQueryResult(this.events, (PrivonorPurchaseManagerEvents.QueryResultInternal)theParameter);
        }
    }
}
