/*
 * Reports which optional Android components the host app provides, as a read-only list of
 * Capability values. invoke asks the class probe about two WorkManager classes, then asks the
 * package manager for the startup InitializationProvider under the app's own package name, adding
 * one entry per hit in that fixed order.
 */
package capability;

import android.content.ComponentName;
import android.content.Context;

import core.FailureResult;

import com.unity3d.ads.core.domain.capability.CapabilitiesChecker;

import java.util.List;

import app.gateway.Capability;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import appcontext.AdFormatHelper;
import appcontext.AdLoadHandler;

public final class CapabilityChecker implements CapabilitiesChecker {
    public final AdLoadHandler appHost;
    /**
     * Takes a class name and returns a Boolean; invoke unboxes each result, so it must never
     * return null.
     */
    public final Function1 classCheck;

    public CapabilityChecker(AdLoadHandler appHost) {
        this.appHost = appHost;
        this.classCheck = ClassResolvableProbe.INSTANCE.getResolvableProbe();
    }

    @Override
    public final List invoke() {
        List capabilities = CollectionsKt.createListBuilder();

        if ((Boolean) classCheck.invoke("androidx.work.WorkManager")) {
            capabilities.add(Capability.CAPABILITY_WORK_MANAGER);
        }
        if ((Boolean) classCheck.invoke("androidx.work.impl.WorkDatabase_Impl")) {
            capabilities.add(Capability.CAPABILITY_WORK_MANAGER_DATABASE_IMPL);
        }

        // The startup provider counts as present when the package manager can resolve it
        Context context = AdFormatHelper.appContext;
        boolean hasStartupProvider = false;
        // With no app context yet, the provider check is skipped and the provider is reported
        // absent.
        if (context != null) {
            Object providerInfo;
            try {
                providerInfo = context.getPackageManager()
                        .getProviderInfo(new ComponentName(context.getPackageName(),
                        "androidx.startup.InitializationProvider"), 0);
            } catch (Throwable e) {
                // Any Throwable, such as the NameNotFoundException thrown for an unresolvable
                // component, becomes a FailureResult, so the check reads it as absent instead of
                // failing invoke.
                providerInfo = new FailureResult(e);
            }
            hasStartupProvider = !(providerInfo instanceof FailureResult);
        }
        if (hasStartupProvider) {
            capabilities.add(Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER);
        }

        return CollectionsKt.build(capabilities);
    }
}
