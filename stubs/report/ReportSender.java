// Stand-in for the social SDK's instrumentation report (outside code): holds an ANR report; sending
// it goes nowhere.
package report;

public final class ReportSender {
    public final String cause;
    public final String stackTrace;

    private ReportSender(String cause, String stackTrace) {
        this.cause = cause;
        this.stackTrace = stackTrace;
    }

    public static ReportSender create(String cause, String stackTrace) {
        return new ReportSender(cause, stackTrace);
    }

    public void send() {
    }
}
