package app.di;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.unity3d.ads.core.data.repository.AdRepository;
import com.unity3d.ads.core.domain.MediationInfoConverter;
import com.unity3d.ads.core.domain.events.GetAdRevenueEventData;
import com.unity3d.ads.core.domain.events.UniversalRequestTtlValidator;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;

public class CoreServiceModuleTest {
    /**
     * A key with no qualifier, built from the Kotlin class of the type.
     */
    private static ServiceKey key(Class<?> type) {
        return new ServiceKey(JvmClassMappingKt.getKotlinClass(type));
    }

    @Test
    public void theRegistrationLetsTheContainerBuildTheServicesThatNoFactoryBuilds() {
        ServiceLocator container = new ServiceLocator();
        CoreServiceModule.register(container);

        Object repository = container.get(key(AdRepository.class));
        // Each lookup returns the same instance, so the repository is one shared object per
        // container.
        assertSame(repository, container.get(key(AdRepository.class)));
        // Built from another registered service, looked up through the container.
        assertTrue(container.get(key(MediationInfoConverter.class)) instanceof MediationInfoConverter);
        // These services have no factory of their own and are built by the container from its
        // registrations.
        assertTrue(container.get(key(GetAdRevenueEventData.class)) instanceof GetAdRevenueEventData);
        assertTrue(container.get(key(UniversalRequestTtlValidator.class)) instanceof UniversalRequestTtlValidator);
    }
}
