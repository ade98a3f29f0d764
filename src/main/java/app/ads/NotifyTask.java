package app.ads;

import java.util.ArrayList;

public final class NotifyTask extends SdkTask {

    public final PendingCall parent;
    public final ArrayList items;

    public NotifyTask(PendingCall parent, ArrayList items) {
        this.parent = parent;
        this.items = items;
    }

    @Override
    public final void perform() {


        final ExpressionNode callback = parent.callback;
        final ScopeContext task = parent.scope;
        final AdEventHandler dataSource = parent.dataSource;

        callback.invoke(task, task.root, dataSource, items);

    }

}
