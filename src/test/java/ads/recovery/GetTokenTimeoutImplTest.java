package ads.recovery;

import static org.junit.Assert.assertEquals;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.h0;
import com.unity3d.ads.MediationInfo;
import com.unity3d.ads.core.data.repository.MediationRepository;
import com.unity3d.ads.core.data.repository.SessionRepositoryImpl;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

import app.gateway.AdOperations;
import app.gateway.MediationOverrides;
import app.gateway.MediationProvider;
import app.gateway.NativeConfiguration;
import app.gateway.NativeConfigurationOverrides;

public class GetTokenTimeoutImplTest {
    private static AdOperations tokenTimeout(int millis) {
        h0 builder = AdOperations.newBuilder();
        builder.i();
        AdOperations.setGetTokenTimeoutMs((AdOperations) builder.d, millis);
        return (AdOperations) builder.g();
    }

    private static byte[] field(int number, MessageLite message) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeMessage(number, message);
        out.flush();
        return bytes.toByteArray();
    }

    /** The gateway's configuration: a base token timeout and an AdMob override. */
    private static NativeConfiguration configuration(int base, int admobOverride) throws IOException {
        NativeConfigurationOverrides admob = (NativeConfigurationOverrides) NativeConfigurationOverrides.getDefaultInstance()
                .getParserForType().parseFrom(field(NativeConfigurationOverrides.AD_OPERATIONS_FIELD_NUMBER, tokenTimeout(admobOverride)));
        MediationOverrides overrides = (MediationOverrides) MediationOverrides.getDefaultInstance()
                .getParserForType().parseFrom(field(MediationOverrides.ADMOB_FIELD_NUMBER, admob));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write(field(NativeConfiguration.AD_OPERATIONS_FIELD_NUMBER, tokenTimeout(base)));
        bytes.write(field(NativeConfiguration.MEDIATION_OVERRIDES_FIELD_NUMBER, overrides));
        return (NativeConfiguration) NativeConfiguration.getDefaultInstance().getParserForType().parseFrom(bytes.toByteArray());
    }

    private static GetTokenTimeoutImpl timeoutFor(NativeConfiguration configuration) {
        SessionRepositoryImpl session = new SessionRepositoryImpl();
        session.setNativeConfiguration(configuration);
        MediationRepository mediation = new MediationRepository() {
            @Override
            public Function0<MediationProvider> getMediationProvider() {
                return () -> MediationProvider.MEDIATION_PROVIDER_CUSTOM;
            }
        };
        return new GetTokenTimeoutImpl(session, mediation, new MediationProviderParserImpl());
    }

    @Test
    public void adMobOverrideWinsOnlyForAdMobThenBaseThenDefault() throws IOException {
        GetTokenTimeoutImpl configured = timeoutFor(configuration(2000, 5000));
        TokenTimeout admob = configured.a(new MediationInfo("AdMob", "1", "1"));
        assertEquals(5000, admob.a);
        assertEquals(TimeoutSource.OVERRIDE, admob.b);
        TokenTimeout max = configured.a(new MediationInfo("MAX", "1", "1"));
        assertEquals(2000, max.a);
        assertEquals(TimeoutSource.BASE, max.b);
        TokenTimeout unset = timeoutFor(NativeConfiguration.getDefaultInstance()).a(null);
        assertEquals(750, unset.a);
        assertEquals(TimeoutSource.DEFAULT, unset.b);
    }
}
