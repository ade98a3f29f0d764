package app.di;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import appcontext.AdFormatHelper;

import com.unity3d.ads.core.data.datasource.StaticDeviceInfoDataSource;
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository;
import com.unity3d.ads.core.data.repository.SessionRepository;
import com.unity3d.ads.core.domain.SendDiagnosticEvent;
import com.unity3d.ads.gatewayclient.GatewayClient;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Issue 8, job 1.
@RunWith(RobolectricTestRunner.class)
public class ServiceModuleTest {
    private static Object resolve(ServiceLocator container, Class<?> type) {
        return container.get(new ServiceKey(JvmClassMappingKt.getKotlinClass(type)));
    }

    @After
    public void clearContext() {
        AdFormatHelper.appContext = null;
    }

    @Test
    public void theContainerResolvesTheServicesThatInitializationNeeds() {
        AdFormatHelper.appContext = RuntimeEnvironment.getApplication();
        ServiceLocator container = new ServiceLocator();
        ServiceModule.register(container);

        StaticDeviceInfoDataSource deviceInfo = (StaticDeviceInfoDataSource) resolve(container, StaticDeviceInfoDataSource.class);
        assertNotNull(deviceInfo.fetch());
        assertSame(resolve(container, SessionRepository.class), resolve(container, SessionRepository.class));
        assertNotNull(resolve(container, GatewayClient.class));
        assertNotNull(resolve(container, SendDiagnosticEvent.class));
        assertNotNull(resolve(container, DiagnosticEventRepository.class));
    }
}
