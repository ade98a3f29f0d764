// Stand-in for async.ReferenceTask, an obfuscated internal of the ironSource mediation SDK (outside code, renamed
// under the package async): only the members that the project calls.
package async;

import java.util.concurrent.atomic.AtomicReference;

/** A task that fills the reference through the manager it is given. */
public class ReferenceTask {
    public final AtomicReference reference;
    public final Object manager;

    public ReferenceTask(AtomicReference reference, Object manager) {
        this.reference = reference;
        this.manager = manager;
    }
}
