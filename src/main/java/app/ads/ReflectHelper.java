package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectHelper extends ArgUtils {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }


    public static Field findFieldByTypeName(ArrayList args) {
        Class type = (Class) ArgUtils.getArg(args, 0, Class.class);
        String prefix = (String) ArgUtils.getArg(args, 1, String.class);
        RequestBuilder queue = (RequestBuilder) SessionHolder.getInstance().fieldFinder;
        synchronized (RequestBuilder.class) {
            if (queue.tags == null) {
                queue.tags = new ArrayList();
            }

            ((ArrayList) queue.tags).clear();
            ArrayList tagList = (ArrayList) queue.tags;
            Field[] declaredFields = null;
            Field field;

            try {
                declaredFields = type.getDeclaredFields();
            } catch (Error e) {
                declaredFields = type.getFields();
            }


            int len = declaredFields.length;
            for (int index = 0; index < len; index++) {
                field = declaredFields[index];
                if (field.getType().getName().toLowerCase().startsWith(prefix.toLowerCase())) {
                    field.setAccessible(true);
                    tagList.add(field);
                }
            }


            if (!((ArrayList) queue.tags).isEmpty()) {
                return (Field) ((ArrayList) queue.tags).get(0);
            } else {
                return null;
            }
        }
    }


    public static Field findMember(ArrayList args) {
        if (args.get(0) instanceof Class) {
            Class type = (Class) ArgUtils.getArg(args, 0, Class.class);
            if (args.get(1) instanceof Class) {
                Class fieldType = (Class) ArgUtils.getArg(args, 1, Class.class);
                RequestBuilder queue = (RequestBuilder) SessionHolder.getInstance().fieldFinder;
                return queue.findField(type, fieldType);
            } else {
                ReflectArgs filter = (ReflectArgs) ArgUtils.getArg(args, 1, ReflectArgs.class);
                RequestBuilder queue = (RequestBuilder) SessionHolder.getInstance().fieldFinder;
                return queue.findFirstField(type, filter);
            }
        } else {
            Object target = ArgUtils.getArg(args, 0, Object.class);
            Class fieldType = (Class) ArgUtils.getArg(args, 1, Class.class);
            RequestBuilder queue = (RequestBuilder) SessionHolder.getInstance().fieldFinder;
            return queue.findField(target.getClass(), fieldType);
        }
    }

    public static List findMembers(ArrayList args) {
        boolean defaultValue = false;
        if (args.get(0) instanceof Class) {
            if (args.size() > 1) {
                Class type = (Class) ArgUtils.getArg(args, 0, Class.class);
                ReflectArgs filter = (ReflectArgs) ArgUtils.getArg(args, 1, ReflectArgs.class);
                RequestBuilder queue = (RequestBuilder) SessionHolder.getInstance().fieldFinder;
                ArrayList result = new ArrayList();
                queue.collectFields(type, filter, result);
                return result;
            }

            return new ArrayList();
        } else {
            Object target = ArgUtils.getArg(args, 0, Object.class);
            boolean flag = args.size() > 1 ? ((Boolean) ArgUtils.getArg(args, 1, Boolean.class)).booleanValue() : defaultValue;

            Object reflector = SessionHolder.getInstance().fieldFinder;
            return Arrays.asList(RequestBuilder.getAllFields(target.getClass(), flag, -1, (List) null));
        }
    }

    public static Field findFieldWith(ArrayList args) {
        Class type = (Class) ArgUtils.getArg(args, 0, Class.class);
        ReflectArgs filter = (ReflectArgs) ArgUtils.getArg(args, 1, ReflectArgs.class);
        RequestBuilder queue = (RequestBuilder) SessionHolder.getInstance().fieldFinder;
        return queue.findFirstField(type, filter);
    }

    public static CommandHandler createHelper() {
        Object reflector = SessionHolder.getInstance().fieldFinder;
        return new CommandHandler();

    }

    public ReflectHelper(int value) {
        super(value);
    }
}
