package ads.recovery;

import ads.data.AdapterHolder;

/**
 * The timer that the header bidding token builder is handed, over the adapter holder. No caller
 * reads a member of it yet.
 */
public final class FlowAdapter {

    public final AdapterHolder adapterHolder;

    public FlowAdapter(AdapterHolder adapterHolder) {
        this.adapterHolder = adapterHolder;
    }
}
