package app.ads;

import util.MessageCatalog;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ConnectionListItem extends androidx.appcompat.view.menu.ScriptErrorTrace {
    public ConnectionListItem(String label, String value) {
        super(label, value);
    }

    public ConnectionListItem(String label, String value, String def, int type) {
        super(label, value);
        String combined = ArgUtils.concatEncoded("WA==\n", "dkkkmwLgzrQ=\n", value,
                new StringBuilder().append(label));
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        MessageCatalog.appendWithDecoded((String) c, "", "", builder);
        String detail = ArgUtils.finishEncoded(builder.append((String) d), "", "");
        com.google.firebase.database.connection.ScriptTraceFrame entry = new com.google.firebase.database.connection.ScriptTraceFrame(type,
                combined, def, detail, null);
        ((ArrayList) b).add(entry);
    }
}
