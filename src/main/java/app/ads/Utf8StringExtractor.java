package app.ads;

import com.explorestack.protobuf.ByteString;
import com.ironsource.adqualitysdk.sdk.listeners.u3ef;

import java.util.ArrayList;

public final class Utf8StringExtractor implements u3ef {
    @Override
    public final Object a(ArrayList arrayList, com.ironsource.ci resultContext) {
        return ((ByteString) arrayList.get(0)).toStringUtf8();
    }
}
