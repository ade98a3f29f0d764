package app.ads;

import config.ConfigHolder;

public final class ToggleState extends ConfigHolder {
    public ToggleState(int value, boolean enabled) {
        super(value, enabled);
    }
}
