// Stand-in for an obfuscated internal class of the Google Mobile Ads library (no served version
// holds it under this name): the flags its callers read, each with its default value.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class uj {
    public static final qj M1 = new qj("close_button_style", "default");
    public static final qj N1 = new qj("close_button_fade_duration_ms", 0L);
    public static final qj O1 = new qj("close_button_fade_listener", false);
    public static final qj O4 = new qj("connectivity_listener_enabled", false);
    public static final qj Cc = new qj("connectivity_exported_receiver", false);
    public static final qj Ve = new qj("start_overlay_with_callback", false);
    public static final qj fd = new qj("overlay_skip_service_name", false);
    public static final qj l7 = new qj("session_context_check", false);

    private uj() {
    }

    /** Makes the flags ready to read for this context; the defaults above need nothing loaded. */
    public static void a(Context context) {
    }
}
