package app.ads;

public final class PostTask extends BaseTask {
    public final StateCheckTask owner;

    public PostTask(StateCheckTask stateCheckTask) {
        this.owner = stateCheckTask;
    }

    @Override
    public final void run() {
        ThreadUtils.postToMain(new ForwardingTask(this));
    }
}
