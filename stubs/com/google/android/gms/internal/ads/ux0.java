// Stand-in for an obfuscated internal class of the Google Mobile Ads SDK (a renamed copy of a string splitter): made
// on a separator (a), it splits a text into the parts between separators (l).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class ux0 {
    private final char separator;

    private ux0(char separator) {
        this.separator = separator;
    }

    public static ux0 a(hx0 matcher) {
        return new ux0(matcher.separator);
    }

    public List<String> l(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        String value = text.toString();
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == separator) {
                parts.add(value.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(value.substring(start));
        return parts;
    }
}
