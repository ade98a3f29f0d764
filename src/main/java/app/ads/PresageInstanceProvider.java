package app.ads;

import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import io.presage.Presage;

import java.util.ArrayList;

public final class PresageInstanceProvider implements u3ef {
    @Override // com.ironsource.adqualitysdk.sdk.i.u3ef
    public final Object a(ArrayList args, com.ironsource.ci context) {
        return Presage.getInstance();
    }
}
