/*
 * Holds two lists, a ur5 and a function, and hands all four to ur5.a only when close() is called,
 * so the work happens at close time, not at construction.
 */
package app.dispatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.du0;
import yads.ur5;

public final class CloseableCollector implements du0 {
    public final List items;
    public final ArrayList sink;
    public final ur5 owner;
    public final Function1 action;

    /**
     * Only references are stored here, so changes made to either list before close() are what
     * ur5.a sees.
     */
    public CloseableCollector(ArrayList items, ArrayList sink, ur5 owner, Function1 action) {
        this.items = items;
        this.sink = sink;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final void close() throws IOException {
        ur5.a(this.items, this.sink, this.owner, this.action);
    }
}
