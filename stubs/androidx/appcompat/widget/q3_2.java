// Stand-in for an obfuscated internal class (no served version holds it under this name): the diagnostics logger
// that the ad-quality SDK's network registry keeps, with the registry it reads (c) and its entries (d).
package androidx.appcompat.widget;

import java.util.ArrayList;

public final class q3_2 {
    public Object c;
    public ArrayList d;
}
