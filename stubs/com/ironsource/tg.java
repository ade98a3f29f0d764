// Stand-in for com.ironsource.tg, an obfuscated lambda holder of the ironSource mediation SDK (outside code): the
// deferred delivery of a load error to a listener; the stand-in holds both and delivers nothing.
package com.ironsource;

public final class tg implements Runnable {
    public final Object listener;
    public final v9.b_2 error;

    public tg(Object listener, v9.b_2 error) {
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
