package app.ads;

public final class DetachTask extends SdkTask {
	public final LifecycleCallbackAdapter adapter;

	public DetachTask(LifecycleCallbackAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final void run() {
		AdapterRunnable adapterRunnable = (AdapterRunnable) adapter.target;
		AdapterHolder adapterHolder = adapterRunnable.adapterHolder;
		ThreadUtils.runOffMain(new ClearFlagTask(adapterHolder));
	}
}
