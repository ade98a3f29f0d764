/*
 * Supplies the init module listeners from a lazy holder built around a deferred task. The list is
 * produced by that holder when invoke is called, not at construction. The constructor null-checks
 * its two dependencies.
 */
package ads.recovery;

import ads.model.DeferredTask;
import core.AdListener2;
import com.unity3d.ads.core.domain.GetInitModuleListeners;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.core.log.Logger;
import java.util.List;

public final class InitModuleListenersImpl implements GetInitModuleListeners {
    public final SendDiagnosticEvent sendDiagnosticEvent;
    public final Logger logger;
    public final ClassLoader classLoader;
    public final AdListener2 initModuleListenersLazy;

    public InitModuleListenersImpl(SendDiagnosticEvent sendDiagnosticEvent, Logger logger) {
        // Captures the loader of this class and keeps it in a field.
        ClassLoader classLoader = InitModuleListenersImpl.class.getClassLoader();
        sendDiagnosticEvent.getClass();
        logger.getClass();
        this.sendDiagnosticEvent = sendDiagnosticEvent;
        this.logger = logger;
        this.classLoader = classLoader;
        // The task receives this object and the int 13; the holder wraps the task.
        DeferredTask task = new DeferredTask(this, 13);
        this.initModuleListenersLazy = new AdListener2(task);
    }

    @Override
    public final List invoke() {
        // Casts the holder's value to List; a value of another type would throw ClassCastException
        // here.
        return (List) this.initModuleListenersLazy.getValue();
    }
}
