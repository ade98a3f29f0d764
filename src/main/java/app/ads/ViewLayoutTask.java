package app.ads;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ViewLayoutTask extends SdkTask {
    public final PendingEvent hostPanel;
    public final Activity activity;
    public final View view;

    public ViewLayoutTask(PendingEvent pendingEvent, Activity activity, View view) {
        this.hostPanel = pendingEvent;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        PendingEvent pendingEvent = this.hostPanel;
        pendingEvent.activeViews.clear();

        Class webViewClass = pendingEvent.webViewClass;
        EventData eventData = pendingEvent.config;
        boolean pinned = eventData.pinned;
        ArrayList items = eventData.items;
        ArrayList blocks = eventData.blocks;
        ArrayList activeViews = pendingEvent.activeViews;

        View view = this.view;
        if (view != null) {
            ActivityResolver.collectFromView(view, webViewClass, null, false, pinned, items, blocks, activeViews);
        } else {
            ActivityResolver.collectFromActivity(this.activity, webViewClass, -1, null, false, pinned, items, blocks, activeViews);
        }

        Class webViewClass2 = pendingEvent.webViewClass;
        EventData eventData2 = pendingEvent.config;
        // The root view itself is included when it matches too.
        if (ActivityResolver.matchesView(view, webViewClass2, null, eventData2.items, eventData2.blocks)) {
            activeViews.add(view);
        }

        ArrayList arrayList = new ArrayList(activeViews);
        if (pendingEvent.config.looping) {
            ThreadUtils.postToMain(new ProcessViewsTask(this, arrayList));
        } else {
            PendingEvent.processViews(pendingEvent, arrayList);
        }
    }
}
