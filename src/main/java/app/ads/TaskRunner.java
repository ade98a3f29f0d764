package app.ads;

public final class TaskRunner extends SdkTask {
    public TaskRunner(InitTask task) {
        this.task = task;
    }

    public final InitTask task;

    @Override
    public final void execute() {
        task.listener.run();
    }
}
