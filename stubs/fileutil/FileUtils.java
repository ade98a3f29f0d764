// Stand-in for helpers of an outside SDK (renamed, under the package fileutil): a message template filled with its
// values in place of each %s, and the read of a stored JSON report, of which there are none here.
package fileutil;

import org.json.JSONObject;

public final class FileUtils {
    private FileUtils() {
    }

    public static String format(String template, Object... args) {
        StringBuilder builder = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            builder.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        builder.append(template, start, template.length());
        return builder.toString();
    }

    public static JSONObject readJsonFile(String name) {
        return null;
    }
}
