package app.ads;

import app.events.EngagementEvent2;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.listeners.u14f4;
import com.ironsource.o2_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;

public final class ReflectiveCalls extends HexUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    // Arguments: (class or instance, options) or (class or instance, [instance], options)
    public static ArrayList collectFieldValues(ArrayList list) {
        int size = list.size();
        o2_2 repo;
        ReflectArgs field = null;
        Class clazz = null;
        Object obj = null;
        if (size != 2) {
            if (size == 3) {
                if (list.get(0) instanceof Class) {
                    Class type = (Class) HexUtils.getArg(list, 0, Class.class);
                    if (list.get(1) instanceof ReflectArgs) {
                        field = (ReflectArgs) HexUtils.getArg(list, 1, ReflectArgs.class);
                        clazz = type;
                    } else {
                        Object target = HexUtils.getArg(list, 1, Object.class);
                        field = (ReflectArgs) HexUtils.getArg(list, 2, ReflectArgs.class);
                        clazz = type;
                        obj = target;
                    }
                } else {
                    obj = HexUtils.getArg(list, 0, Object.class);
                    clazz = obj.getClass();
                    field = (ReflectArgs) HexUtils.getArg(list, 1, ReflectArgs.class);
                }
            } else {
                field = null;
            }
        } else {
            if (list.get(0) instanceof Class) {
                clazz = (Class) HexUtils.getArg(list, 0, Class.class);
            } else {
                obj = HexUtils.getArg(list, 0, Object.class);
                if (obj != null) {
                    clazz = obj.getClass();
                }
            }
            field = (ReflectArgs) HexUtils.getArg(list, 1, ReflectArgs.class);
        }
        repo = (o2_2) SessionHolder.getInstance().inspector;
        if (repo == null) {
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        try {
            ArrayList fields = new ArrayList();
            ((FieldFinder) SessionHolder.getInstance().fieldFinder).findFields(clazz, field, fields);
            int i = 0;
            for (int fs = fields.size(); i < fs; i++) {
                arrayList.add(((Field) fields.get(i)).get(obj));
            }
            return arrayList;
        } catch (Throwable e) {
            SdkLogger.logError((String) repo.d, StringFog.decrypt("", "") + field.targetClass + StringFog.decrypt("", "") + clazz + StringFog.decrypt("", ""));
            return arrayList;
        }
    }

    // The last argument, where given after the options, is returned when no field is found.
    public static Object readField(ArrayList list) {
        int s = list.size();
        ReflectArgs field = null;
        Class clazz = null;
        Object target = null;
        Object defaultValue = null;
        if (s != 2) {
            if (s != 3) {
                if (s != 4) {
                } else {
                    clazz = (Class) HexUtils.getArg(list, 0, Class.class);
                    target = HexUtils.getArg(list, 1, Object.class);
                    field = (ReflectArgs) HexUtils.getArg(list, 2, ReflectArgs.class);
                    defaultValue = HexUtils.getArg(list, 3, Object.class);
                }
            } else if (!(list.get(0) instanceof Class)) {
                target = HexUtils.getArg(list, 0, Object.class);
                clazz = target.getClass();
                field = (ReflectArgs) HexUtils.getArg(list, 1, ReflectArgs.class);
                defaultValue = HexUtils.getArg(list, 2, Object.class);
            } else {
                clazz = (Class) HexUtils.getArg(list, 0, Class.class);
                if (list.get(1) instanceof ReflectArgs) {
                    field = (ReflectArgs) HexUtils.getArg(list, 1, ReflectArgs.class);
                    defaultValue = HexUtils.getArg(list, 2, Object.class);
                } else {
                    target = HexUtils.getArg(list, 1, Object.class);
                    field = (ReflectArgs) HexUtils.getArg(list, 2, ReflectArgs.class);
                }
            }
        } else {
            if (list.get(0) instanceof Class) {
                clazz = (Class) HexUtils.getArg(list, 0, Class.class);
            } else {
                target = HexUtils.getArg(list, 0, Object.class);
                if (target != null) {
                    clazz = target.getClass();
                }
            }
            field = (ReflectArgs) HexUtils.getArg(list, 1, ReflectArgs.class);
        }
        o2_2 inspector = (o2_2) SessionHolder.getInstance().inspector;
        if (inspector == null) {
            throw null;
        }
        try {
            java.lang.reflect.Field f = ((FieldFinder) SessionHolder.getInstance().fieldFinder).findFirstField(clazz, field);
            if (f != null) {
                return f.get(target);
            }
            return defaultValue;
        } catch (Throwable e2) {
            SdkLogger.logError((String) inspector.d, StringFog.decrypt("", "") + field.targetClass + StringFog.decrypt("", "") + clazz + StringFog.decrypt("", ""));
            return null;
        }
    }

    public static String invokeMethod(ArrayList list) {
        if (list.get(0) instanceof Class) {
            Class clazz = (Class) HexUtils.getArg(list, 0, Class.class);
            String methodName = (String) HexUtils.getArg(list, 1, String.class);
            o2_2 inspector = (o2_2) SessionHolder.getInstance().inspector;
            if (inspector != null) {
                return o2_2.D(null, clazz, methodName);
            }
            throw null;
        }
        Object obj = HexUtils.getArg(list, 0, Object.class);
        if (list.get(1) instanceof List) {
            JSONArray methods = new JSONArray((Collection) HexUtils.getArg(list, 1, List.class));
            o2_2 inspector = (o2_2) SessionHolder.getInstance().inspector;
            if (inspector == null) {
                throw null;
            }
            for (int i = 0; i < methods.length(); i++) {
                String methodName = methods.optString(i);
                String result = o2_2.D(obj, obj.getClass(), methodName);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
        if (list.get(1) instanceof JSONArray) {
            JSONArray methodList = (JSONArray) HexUtils.getArg(list, 1, JSONArray.class);
            o2_2 inspector = (o2_2) SessionHolder.getInstance().inspector;
            if (inspector == null) {
                throw null;
            }
            if (methodList == null) {
                return null;
            }
            for (int i = 0; i < methodList.length(); i++) {
                String methodName = methodList.optString(i);
                String result = o2_2.D(obj, obj.getClass(), methodName);
                if (result != null) {
                    return result;
                }
            }
            return null;
        }
        String methodName = (String) HexUtils.getArg(list, 1, String.class);
        o2_2 inspector = (o2_2) SessionHolder.getInstance().inspector;
        if (inspector != null) {
            return o2_2.D(obj, obj.getClass(), methodName);
        }
        throw null;
    }

    public static ArrayList collectResults(AdEventHandler adEventHandler, ScopeContext scopeContext, ArrayList list) {
        ArrayList result = new ArrayList();
        ArrayList matches = ReflectiveCalls.executeAndCollect(adEventHandler, scopeContext, list);
        if (matches == null) {
            return result;
        }
        int i = 0;
        for (int count = matches.size(); i < count; i++) {
            u14f4 match = (u14f4) matches.get(i);
            if (match != null) {
                FieldWrapper wrapper = (FieldWrapper) match;
                result.add(wrapper.getValue());
            }
        }
        return result;
    }

    public static Object executeRequest(AdEventHandler adEventHandler, ScopeContext scopeContext, ArrayList list) {
        Object obj = HexUtils.getArg(list, 0, Object.class);
        FieldSearchSpec holder = (FieldSearchSpec) HexUtils.getArg(list, 1, FieldSearchSpec.class);
        List objects = HexUtils.argsFrom(2, list);
        if (holder != null) {
            EngagementEvent2 event = new EngagementEvent2(holder, scopeContext, adEventHandler, objects, 19);
            w4.SearchRequest frame = holder.settings.prepare(event, holder.items, holder.count);
            FieldWrapper wrapper = (FieldWrapper) ((o2_2) SessionHolder.getInstance().inspector).A(obj, frame);
            if (wrapper != null) {
                return wrapper.getValue();
            }
            return null;
        }
        return null;
    }

    public static String formatWithParams(ArrayList list) {
        Object obj = HexUtils.getArg(list, 0, Object.class);
        List formatParams = (List) HexUtils.getArg(list, 1, List.class);
        int fmtIndex = (Integer) HexUtils.getArg(list, 2, Integer.class);
        o2_2 inspector = (o2_2) SessionHolder.getInstance().inspector;
        if (inspector == null) {
            throw null;
        }
        com.facebook.i_2 fmtHelper = new com.facebook.i_2();
        fmtHelper.f = new HashSet<>();
        fmtHelper.g = new HashSet<>();
        fmtHelper.e = 0;
        fmtHelper.c = formatParams;
        fmtHelper.d = fmtIndex;
        return fmtHelper.g(obj);
    }

    public static ArrayList executeAndCollect(AdEventHandler adEventHandler, ScopeContext scopeContext, ArrayList list) {
        Object obj = HexUtils.getArg(list, 0, Object.class);
        FieldSearchSpec holder = (FieldSearchSpec) HexUtils.getArg(list, 1, FieldSearchSpec.class);
        List objects = HexUtils.argsFrom(2, list);
        if (holder == null) {
            return null;
        }
        EngagementEvent2 event = new EngagementEvent2(holder, scopeContext, adEventHandler, objects, 18);
        w4.SearchRequest frame = holder.settings.prepare(event, holder.items, holder.count);
        o2_2 inspector = (o2_2) SessionHolder.getInstance().inspector;
        inspector.getClass();
        com.google.android.gms.common.api.internal.a0_2 collector = new com.google.android.gms.common.api.internal.a0_2(frame);
        collector.d = true;
        inspector.z(obj, collector, 0, null);
        return new ArrayList(collector.i);
    }

    public static BridgeHandler createWrapper(ArrayList list) {
        List values = (List) HexUtils.getArg(list, 0, List.class);
        int i = (Integer) HexUtils.getArg(list, 1, Integer.class);
        BridgeHandler handler = new BridgeHandler(values, i);
        return handler;
    }

    public ReflectiveCalls(int i) {
        super(i);
    }
}
