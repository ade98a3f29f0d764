package app.ads;

public final class TaskAction extends BaseTask {

    public final RequestQueue source;

    public TaskAction(RequestQueue source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToBackground(source);
    }
}
