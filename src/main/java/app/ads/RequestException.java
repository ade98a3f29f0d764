package app.ads;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Iterator;

public class RequestException extends RuntimeException {
    public int kind;
    public final String description;
    public final androidx.appcompat.view.menu.ScriptErrorTrace frames;
    public final Throwable error;

    public RequestException(AdEventHandler handler, ScopeContext scope, String s, Throwable e1) {
        this(s, new ConnectionListItem(handler.sessionState.unit.adUnitId, ((AdUnitEntry) handler.config.first).name), e1, (byte) 0);
        this.kind = 1;
        String adUnitId = handler.sessionState.unit.adUnitId;
        String placement = ((AdUnitEntry) handler.config.first).name;
        ArrayList list = (ArrayList) this.frames.b;
        if (scope == null) {
            String detail = ArgUtils.buildString(new StringBuilder().append(adUnitId), "", "");
            list.add(new com.google.firebase.database.connection.ScriptTraceFrame(0, adUnitId, placement, detail, null));
        } else {
            AdEventHandler scopeHandler = scope.context;
            String str = scopeHandler != null ? ((AdUnitEntry) scopeHandler.config.first).name : null;
            String str2 = scopeHandler != null ? scopeHandler.sessionState.unit.adUnitId : null;
            ArrayList arrayList = new ArrayList();
            for (ScopeContext current = scope; current != null && current.scopeKey != null; current = current.overrideScope) {
                arrayList.add(current);
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ScopeContext item = (ScopeContext) it.next();
                ExpressionNode node = item.scopeKey;
                ScriptContext placement2 = node.context;
                String str3 = placement2.network;
                String str4 = placement2.name;
                StringBuilder sb = new StringBuilder();
                sb.append(str3);
                sb.append(StringFog.decrypt("", ""));
                sb.append(str4);
                String sb2 = sb.toString();
                StringBuilder sb3 = new StringBuilder();
                sb3.append(StringFog.decrypt("", ""));
                sb3.append(str3);
                sb3.append(StringFog.decrypt("", ""));
                sb3.append(str4);
                String sb4 = ArgUtils.buildString(sb3, "", "");
                String alias = str != null && str2 != null && str2.equals(str3) && !str.equals(str4) ? str : null;
                list.add(new com.google.firebase.database.connection.ScriptTraceFrame(item.scopeKey.getDepth() + item.count() + -1, sb2, node.name, sb4, alias));
            }
        }
        StackTraceElement[] stackTrace = new Exception().getStackTrace();
        ArrayList arrayList2 = new ArrayList();
        String name = ExpressionNode.class.getName();
        for (int length = stackTrace.length - 1; length >= 0; length--) {
            if (stackTrace[length].getClassName().equals(name)) {
                break;
            }
            arrayList2.add(0, stackTrace[length]);
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            StackTraceElement stackTraceElement = (StackTraceElement) it2.next();
            String className = stackTraceElement.getClassName();
            String methodName = stackTraceElement.getMethodName();
            String fileName = stackTraceElement.getFileName();
            int lineNumber = stackTraceElement.getLineNumber();
            list.add(new com.google.firebase.database.connection.ScriptTraceFrame(lineNumber, className, methodName, fileName, null));
        }
    }

    public RequestException(String str, androidx.appcompat.view.menu.ScriptErrorTrace frames, Throwable th) {
        this(str, frames, th, (byte) 0);
        this.kind = 0;
    }

    public RequestException(String str, androidx.appcompat.view.menu.ScriptErrorTrace frames, Throwable th, byte b) {
        this.description = str;
        this.frames = frames;
        this.error = th;
    }

    public String describeKind() {
        switch (this.kind) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    public final void report(String str) {
        SdkLogger.logError(str, this.description, null, this);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(describeKind());
        sb.append(StringFog.decrypt("", ""));
        sb.append(this.description);
        sb.append('\n');
        sb.append(this.frames);
        Throwable th = this.error;
        sb.append(th != null
                ? StringFog.decrypt("", "") + Log.getStackTraceString(th) : "");
        return sb.toString();
    }
}
