// Stand-in for the social SDK's kind of instrumentation report (renamed, under the package crashreport), in the order
// its callers number them.
package crashreport;

public enum ReportType {
    Unknown,
    Analysis,
    AnrReport,
    CrashReport,
    CrashShield,
    ThreadCheck
}
