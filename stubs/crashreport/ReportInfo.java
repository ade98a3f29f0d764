// Stand-in for the social SDK's instrumentation report (renamed, under the package crashreport): the file it is kept
// in, its kind, when it was made, the app version, the reason, the call stack and the features named.
package crashreport;

import org.json.JSONArray;

public final class ReportInfo {
    public String fileName;
    public ReportType type;
    public Long timestamp;
    public String appVersion;
    public String reason;
    public String callstack;
    public JSONArray featureNames;
}
