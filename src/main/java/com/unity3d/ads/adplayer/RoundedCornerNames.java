package com.unity3d.ads.adplayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import common.HeaderPair;

/**
 * The display's rounded corners as the web-view container's insets script names them: the names in the order the
 * corner radii are measured (top-left, top-right, bottom-left, bottom-right), and their pairing with the radii.
 */
public final class RoundedCornerNames {
    public static final List<String> NAMES = Collections.unmodifiableList(Arrays.asList(
            "corner-top-left", "corner-top-right", "corner-bottom-left", "corner-bottom-right"));

    private RoundedCornerNames() {
    }

    /** Each corner's name with its radius, in the order of {@link #NAMES}; extra radii are dropped. */
    public static List<HeaderPair> withRadii(List radii) {
        int size = Math.min(NAMES.size(), radii.size());
        ArrayList<HeaderPair> pairs = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new HeaderPair(NAMES.get(i), radii.get(i)));
        }
        return pairs;
    }
}
