/*
 * Writes into one captured Map for each value accepted, so the map can be filled wherever a
 * Consumer is taken. The kind picks the writer. Kind 0 fills tally data from a Json value, and
 * kind 1 stores a StoreApi proxy state. An EmbeddedBrowser proxy state is stored by the CustomTabs
 * writer for kind 2 and by the TrustedWebActivity writer for any other kind. The same map instance
 * receives every call.
 */
package com.privonor.android.mobile;

import java.util.Map;
import java.util.function.Consumer;

public final class MapFillConsumer implements Consumer {
    public final int kind;
    public final Map map;

    public MapFillConsumer(Map map, int fillKind) {
        this.kind = fillKind;
        this.map = map;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0:
                PreferencesConsumedTallyStore.fillFromJson(this.map, (Json) value);
                return;
            case 1:
                StoreApi.PaymentOptions.putProxyState(this.map, (StoreApi.PaymentOptions.ProxyState) value);
                return;
            case 2:
                ConfigWithoutIntegration.Payments.Activity.CustomTabs.putProxyState(this.map, (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) value);
                return;
            default:
                ConfigWithoutIntegration.Payments.Activity.TrustedWebActivity.putProxyState(this.map, (ConfigWithoutIntegration.Payments.Activity.EmbeddedBrowser.ProxyState) value);
                return;
        }
    }
}
