/*
 * Captures a ViewController with a view, a Callback3, a Binder2 and a CallbackHolder, then maps
 * each incoming value by handing all of them plus the value to ViewController.b for kind 0 or
 * ViewController.a otherwise.
 */
package app.dispatch;

import android.view.View;

import kotlin.jvm.functions.Function1;

import yads.CallbackHolder;
import yads.Callback3;
import yads.ViewController;
import yads.Binder2;

public final class ViewStateMapper implements Function1 {
    public final Callback3 binder;
    public final CallbackHolder callback;
    public final int kind;
    public final ViewController owner;
    public final Binder2 state;
    public final View view;

    /**
     * Field names differ from parameter types: the Callback3 is stored as binder, the Binder2 as
     * state and the CallbackHolder as callback, and invoke() passes them in that order.
     */
    public ViewStateMapper(ViewController viewController, View view, Callback3 callback3, Binder2 binder2, CallbackHolder callbackHolder, int i) {
        this.kind = i;
        this.owner = viewController;
        this.view = view;
        this.binder = callback3;
        this.state = binder2;
        this.callback = callbackHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument reaches the controller uncast; any type check happens there.
        switch (this.kind) {
            case 0:
                return ViewController.b(this.owner, this.view, this.binder, this.state, this.callback, obj);
            default:
                return ViewController.a(this.owner, this.view, this.binder, this.state, this.callback, obj);
        }
    }
}
