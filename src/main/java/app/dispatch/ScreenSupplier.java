/*
 * Defers a binding call: five untyped objects are captured at construction and, on invoke(), cast
 * to the parameter types of one of five static binders selected by kind. The same field holds
 * different types per kind; first, for example, is a ScreenAdapter for kinds 0 and 1, a View for
 * 2, an Owner2 for 3 and an ItemArray array otherwise. Callers must pass objects in the order the
 * chosen branch casts them, or invoke() fails with ClassCastException.
 */
package app.dispatch;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function0;

import yads.ScreenAdapter;
import yads.ScreenState;
import yads.Binder2;
import yads.Holder;
import yads.Payload;
import yads.HeaderBinder;
import yads.TextState;
import yads.Scope;
import yads.Owner2;
import yads.PageBinder;
import yads.ItemArray;
import yads.ListBinder;

public final class ScreenSupplier implements Function0 {
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * General constructor; each argument lands in the field of the same name and nothing checks it
     * against kind.
     */
    public ScreenSupplier(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Typed shortcut for kind 1: it stores holder in second and screenState in third, matching the
     * casts case 1 makes although the parameters arrive in a different order.
     */
    public ScreenSupplier(ScreenAdapter screenAdapter, ScreenState screenState, Binder2 binder2, List list, Holder holder) {
        this.kind = 1;
        this.first = screenAdapter;
        this.third = screenState;
        this.fourth = binder2;
        this.fifth = list;
        this.second = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ScreenAdapter.a((ScreenAdapter) this.first, (Holder) this.second, (Payload) this.third, (Binder2) this.fourth, (List) this.fifth);
            case 1:
                // Reads third before second, so the adapter receives state, binder, list, then
                // holder.
                return ScreenAdapter.a((ScreenAdapter) this.first, (ScreenState) this.third, (Binder2) this.fourth, (List) this.fifth, (Holder) this.second);
            case 2:
                return HeaderBinder.a((View) this.first, (TextState) this.second, (Payload) this.third, (HeaderBinder) this.fourth, (List) this.fifth);
            case 3:
                return PageBinder.a((Owner2) this.first, (PageBinder) this.second, (Scope) this.third, (Binder2) this.fourth, (CloseCallback) this.fifth);
            default:
                return ListBinder.a((ItemArray[]) this.first, (ListBinder) this.second, (ScreenState) this.third, (Binder2) this.fourth, (View) this.fifth);
        }
    }
}
