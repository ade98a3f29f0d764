package app.ads;

public final class OwnerTask extends SdkTask {

    public final ActivityCleanupTask owner;

    @Override
    public final void execute() {
        owner.controller.activityListener.getClass();
    }

    public OwnerTask(ActivityCleanupTask activityCleanupTask) {
        owner = activityCleanupTask;
    }
}
