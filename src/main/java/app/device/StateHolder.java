/*
 * Holds two state flows from FlowCollector2, one starting at FALSE and one at null, with the
 * AdLoadHandler it was built with.
 */
package app.device;

import appcontext.AdLoadHandler;
import flow.DeviceInfoFlow;
import flow.FlowCollector2;

public final class StateHolder {
    public final AdLoadHandler config;
    public final DeviceInfoFlow enabled;
    public final DeviceInfoFlow pendingValue;

    public StateHolder(AdLoadHandler config) {
        config.getClass();
        this.config = config;
        this.enabled = FlowCollector2.createStateFlow(Boolean.FALSE);
        this.pendingValue = FlowCollector2.createStateFlow(null);
    }
}
