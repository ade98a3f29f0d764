package app.ads;

public final class TaskAction extends BaseTask {

    public final Task2 source;

    public TaskAction(Task2 source) {
        this.source = source;
    }

    @Override
    public final void execute() {
        ThreadUtils.postToBackground(source);
    }
}
