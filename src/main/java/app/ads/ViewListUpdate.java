/*
 * Brings the EventBus list of weakly held views in line with a freshly collected list of views. It
 * then posts main-thread notices for each view that appeared or disappeared. Removals are worked
 * out first and additions second, and all removal notices are posted after the addition notices.
 */
package app.ads;

import android.graphics.Rect;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Set;

public final class ViewListUpdate extends BaseTask {
    public final ViewListCollector owner;
    public final ArrayList list;

    public ViewListUpdate(ViewListCollector collector, ArrayList views) {
        this.owner = collector;
        this.list = views;
    }

    @Override
    public final void execute() {
        collectViewList(this.list);
    }

    private void collectViewList(ArrayList views) {
        EventBus bus = this.owner.owner;
        ArrayList viewRefs = bus.viewRefs;
        Rect bounds = ActivityResolver.rect;
        // Membership is checked by identity, so two distinct views that compare equal are still
        // treated separately.
        Set identityHashSet = Collections.newSetFromMap(new IdentityHashMap<>());
        identityHashSet.addAll(views);
        ArrayList obsoleteViews = new ArrayList();
        Iterator it = viewRefs.iterator();
        // Drops references whose view was collected or is absent from the new list. Only live
        // dropped views are kept for a removal notice, since a cleared reference has no view left
        // to report.
        while (it.hasNext()) {
            WeakReference viewRef = (WeakReference) it.next();
            View view = (View) viewRef.get();
            if (view == null || !identityHashSet.contains(view)) {
                it.remove();
                if (view != null) {
                    obsoleteViews.add(view);
                }
            }
        }
        Iterator it2 = views.iterator();
        while (it2.hasNext()) {
            View view2 = (View) it2.next();
            ArrayList refs = bus.viewRefs;
            int i = 0;
            int size = refs.size();
            boolean found = true;
            // Linear identity scan over the current references. A view listed twice in views is
            // found on its second pass, because the first pass just added it, so it is added and
            // announced only once.
            while (true) {
                if (i >= size) {
                    found = false;
                    break;
                }
                WeakReference weakReference = (WeakReference) refs.get(i);
                if (weakReference.get() == view2) {
                    break;
                }
                i++;
            }
            // Example: refs hold A and B and views are B and C. A is dropped into obsoleteViews, B
            // is found, C gets a new reference and a ViewListenerNotifier, then A gets a
            // ViewRemovedNotifier.
            if (!found) {
                bus.viewRefs.add(new WeakReference(view2));
                ThreadUtils.runOnMain(new ViewListenerNotifier(this, view2));
            }
        }
        Iterator it3 = obsoleteViews.iterator();
        while (it3.hasNext()) {
            View view3 = (View) it3.next();
            ThreadUtils.runOnMain(new ViewRemovedNotifier(this, view3));
        }
    }
}
