/*
 * Completable job whose supervisor flag is fixed once, at construction. After setting up with no
 * parent, it reads its own child handle. It then follows ChildHandleNode links upward until some
 * job reports isSupervisor true, or until a handle is absent or of another kind.
 */
package coroutines2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.CompletableJob;

public class SupervisorJobImpl extends JobSupport implements CompletableJob {
    public final boolean supervisor;

    @Override
    public final boolean isSupervisor() {
        return supervisor;
    }

    @Override
    public final boolean isScopeLocal() {
        return true;
    }

    public SupervisorJobImpl() {
        super(true);
        initParent(null);
        AtomicReferenceFieldUpdater updater = JobSupport.childHandleUpdater;
        ChildHandle handle = (ChildHandle) updater.get(this);
        JobNode node;
        if (handle instanceof ChildHandleNode) {
            node = (ChildHandleNode) handle;
        } else {
            node = null;
        }

        // walks up the parent chain looking for an ancestor that reports true
        boolean found = false;
        // With no ChildHandleNode there is no parent to inspect, so supervisor stays false.
        if (node != null) {
            JobSupport parent = node.getJob();
            while (true) {
                if (parent.isSupervisor()) {
                    found = true;
                    break;
                }
                ChildHandle parentHandle = (ChildHandle) updater.get(parent);
                JobNode parentNode;
                if (parentHandle instanceof ChildHandleNode) {
                    parentNode = (ChildHandleNode) parentHandle;
                } else {
                    parentNode = null;
                }
                // A handle that is not a ChildHandleNode ends the chain, and the loop exits with
                // found still false.
                if (parentNode == null) {
                    break;
                }
                parent = parentNode.getJob();
            }
        }

        // Being final, the flag is not recomputed if the parent chain changes later.
        supervisor = found;
    }

}
