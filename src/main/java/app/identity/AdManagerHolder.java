/*
 * Holds one static manager that qb_2.d() supplies when the class loads.
 */
package app.identity;

import com.ironsource.qb_2;
import com.ironsource.s2_2;

public abstract class AdManagerHolder {
    public static final s2_2 manager;

    static {
        qb_2 instance = qb_2.a;
        manager = qb_2.d();
    }
}
