// Stand-in for an obfuscated class of the Facebook SDK (outside code, not served): persisted app events by key (c).
package com.facebook.appevents;

import java.util.HashMap;
import java.util.List;

public final class t_2 {
    public final HashMap<b_2, List<f_2>> c = new HashMap<>();
}
