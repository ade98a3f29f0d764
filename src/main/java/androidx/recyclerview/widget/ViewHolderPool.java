package androidx.recyclerview.widget;

import java.util.ArrayList;

public final class ViewHolderPool {
    public final ArrayList items;
    public long lastDequeueTime;
    public long lastEnqueueTime;
    public final int maxSize;

    public ViewHolderPool() {
        this.items = new ArrayList<>();
        this.maxSize = 5;
        this.lastEnqueueTime = 0L;
        this.lastDequeueTime = 0L;
    }
}
