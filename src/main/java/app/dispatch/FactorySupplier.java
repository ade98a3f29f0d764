/*
 * Supplies an object through pd5.get: kind 0 returns whatever lq0.a yields, and any other kind
 * returns a new zp0 on each call.
 */
package app.dispatch;

import yads.lq0;
import yads.pd5;
import yads.zp0;

public final class FactorySupplier implements pd5 {

    // Selects which value get supplies.
    public final int kind;

    public FactorySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return lq0.a();
            default:
                return new zp0();
        }
    }
}
