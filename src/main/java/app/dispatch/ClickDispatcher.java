/*
 * A view click listener that sends each click to one of two static ClickHandler methods, chosen by
 * the kind fixed at construction, passing the stored owner and the clicked view.
 */
package app.dispatch;

import android.view.View;

import yads.ClickHandler;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final ClickHandler owner;

    public ClickDispatcher(ClickHandler handler, int kind) {
        this.kind = kind;
        this.owner = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClickHandler.a(this.owner, view);
                return;
            // Any kind other than 0, including negatives, lands here.
            default:
                ClickHandler.b(this.owner, view);
                return;
        }
    }
}
