package app.ads;

import a4.ConfigHolder;

public final class ToggleState extends ConfigHolder {
    public ToggleState(int value, boolean enabled) {
        super(value, enabled);
    }
}
