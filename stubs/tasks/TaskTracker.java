// Stand-in for an outside SDK's tracker of pending task sources (filed under tasks by its caller): the sources still
// waiting, guarded by lock.
package tasks;

import java.util.HashSet;
import java.util.Set;

public class TaskTracker {
    public final Object lock = new Object();
    public final Set pendingSources = new HashSet();
}
