package app.ads;

public final class TaskRunner extends Task2 {
    public TaskRunner(InitTask task) {
        this.task = task;
    }

    public final InitTask task;

    @Override
    public final void execute() {
        task.listener.run();
    }
}
