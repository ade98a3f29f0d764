/*
 * Adapts one captured target to a one-argument callback. The constructor stores the target and a
 * selector. invoke casts the target and the argument to the types the selected case expects, then
 * either forwards them to a static method or runs an inline action. The inline actions keep the
 * first app-set id received, split "key=value" strings into a map, cancel a cache scope before
 * flagging it ready, and format one bundle entry as text. If the cast types do not match the
 * selector, invoke throws ClassCastException.
 */
package app.dispatch;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.appset.AppSetIdInfo;

/**
 * A function that switches on a constant and applies the matching action to the captured target and its argument.
 */
public final class CommandFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 21 have their own cases, and any other value,
     * negative ones included, reaches the bundle-formatting default.
     */
    public final int classId;
    public final java.lang.Object target;

    public CommandFunction(final java.lang.Object target, final int classId) {
        this.classId = classId;
        this.target = target;
    }

    @java.lang.Override
    public final java.lang.Object invoke(final java.lang.Object argument) {
        switch (this.classId) {
            case 0: return yads.lr.a((yads.lr)target, (java.lang.Throwable)argument);
            case 1: return yads.mw2.a((yads.mw2)target, (yads.x8)argument);
            case 2: return yads.mx2.a((yads.mx2)target, (yads.ry3)argument);
            // The Boolean argument is unboxed here, so a null argument throws NullPointerException
            // before no1.a is reached.
            case 3: return yads.no1.a((yads.to1)target, ((java.lang.Boolean)argument).booleanValue());
            case 4: return yads.qi1.a((yads.jj1)target, ((java.lang.Boolean)argument).booleanValue());
            case 5: return yads.qr1.a((yads.r02)target, (android.text.Spanned)argument);
            case 6: return yads.rs.a((android.view.View)target, ((java.lang.Double)argument).doubleValue());
            case 7: return yads.rs.a((android.view.ViewGroup)target, ((java.lang.Boolean)argument).booleanValue());
            case 8: return yads.t12.a((yads.t12)target, (yads.u12)argument);
            case 9: return yads.tb0.a((yads.pb0)target, (java.lang.Throwable)argument);
            case 10: return yads.tl0.a((yads.tl0)target, ((java.lang.Integer)argument).intValue());
            case 11: return yads.ur5.a((yads.ur5)target, (yads.nr5)argument);
            case 12: return yads.v12.a((yads.v12)target, (yads.tv_2)argument);
            case 13: return yads.wm3.a((yads.wm3)target, (yads.np3)argument);
            case 14: return yads.x34.a((yads.x34)target, (yads.qv3)argument);
            case 15: return yads.x52.a((yads.x52)target, (yads.nr5)argument);
            case 16: return yads.xk5.a((yads.xk5)target, (yads.e54)argument);
            case 17: return yads.y11.a((yads.yw4)target, (android.graphics.Bitmap)argument);
            case 18: return yads.zc4.a((java.util.Set)target, (yads.f6_2)argument);
            case 19: {
                app.device.StateHolder holder = (app.device.StateHolder)target;
                String id = ((AppSetIdInfo)argument).getId();
                kotlinx.coroutines.flow.MutableStateFlow appSetId = holder.pendingValue;
                // compareAndSet writes only while the flow still holds null. The first id
                // delivered is kept, and later ids leave the flow unchanged.
                appSetId.compareAndSet(null, id);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                // Splits "key=value" at the first '=' and stores the pair; entries without '=' are skipped
                java.util.Map map = (java.util.Map)target;
                String entry = (String)argument;
                // indexOf finds the first '=' only. "a=b=c" stores key "a" with value "b=c", and
                // "=x" stores the empty key with value "x".
                int separator = entry.indexOf('=');
                if (separator >= 0) {
                    String key = entry.substring(0, separator);
                    // Stepping past the separator keeps '=' out of the value, so "k=" maps "k" to
                    // the empty string.
                    separator++;
                    map.put(key, entry.substring(separator));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                app.device.FidCache cache = (app.device.FidCache)target;
                // The scope is cancelled before the ready flag is set, so a reader that sees
                // true sees the scope already cancelled.
                kotlinx.coroutines.CoroutineScopeKt.cancel(cache.scope, (java.util.concurrent.CancellationException)null);
                cache.ready.set(true);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Describes one bundle entry as "key=value"; long strings are cut to 500 characters
                BaseBundle bundle = (Bundle)target;
                String key = (String)argument;
                // Any Throwable from reading or formatting the entry becomes "key=<error>", so one
                // bad entry still yields a string naming its key instead of propagating.
                try {
                    Object entry = bundle.get(key);
                    String text;
                    if (entry == null) {
                        text = "null";
                    } else if (entry instanceof String) {
                        StringBuilder builder;
                        // Strings of up to 500 characters are quoted whole. A 600-character string
                        // becomes a quote, its first 500 characters, then ...", so the ellipsis
                        // sits inside the closing quote.
                        if (((String)entry).length() <= 500) {
                            builder = new StringBuilder("\"");
                            builder.append((String)entry);
                            builder.append('"');
                        } else {
                            builder = new StringBuilder("\"");
                            builder.append(kotlin.text.StringsKt.take((String)entry, 500));
                            builder.append("...\"");
                        }
                        text = builder.toString();
                    } else {
                        // Non-string values use their own toString, with no quoting and no length
                        // limit.
                        text = entry.toString();
                    }
                    key = key + "=" + text;
                } catch (Throwable error) {
                    key = key + "=<error>";
                }
                return key;
            }
        }
    }
}
