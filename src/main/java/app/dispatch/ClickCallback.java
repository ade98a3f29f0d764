/*
 * Forwards each click on the view it is attached to into ue5.c with that view.
 */
package app.dispatch;

import android.view.View;

import yads.ue5;

public final class ClickCallback implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ue5.c(view);
    }
}
