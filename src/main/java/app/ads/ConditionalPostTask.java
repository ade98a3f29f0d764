package app.ads;

public final class ConditionalPostTask extends SdkTask {
    public ConditionalPostTask(EventReporter info, String data) {
        this.owner = info;
        this.key = data;
    }

    public final EventReporter owner;
    public final String key;

    @Override
    public final void execute() {
        if (JsonKeys.handledKeys.contains(key)) {
            ThreadUtils.postToMain(new CancelTimerTask(this));
        }
    }
}
