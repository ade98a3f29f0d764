package ads.recovery;

import ads.data.AdapterHolder;

/**
 * The test data reader that the header bidding token builder is handed: it reads the exchange test
 * mode through the config store's cache of lazily loaded values.
 */
public final class FlowAdapter {

    /**
     * The config store whose cache of lazily loaded values holds the exchange test mode.
     */
    public final AdapterHolder configStore;

    public FlowAdapter(AdapterHolder adapterHolder) {
        this.configStore = adapterHolder;
    }
}
