package app.ads;

public final class StartTask extends SdkTask {

    public final LifecycleCallbackAdapter parent;

    public StartTask(LifecycleCallbackAdapter parent) {
        this.parent = parent;
    }

    @Override
    public final void perform() {

        AdapterHolder.start(((AdapterRunnable) parent.target).adapterHolder);
    }
}
