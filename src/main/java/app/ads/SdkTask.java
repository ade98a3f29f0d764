package app.ads;

/**
 * A task that the SDK posts to its threads. Subclasses do their work in {@link #run()} directly, or in
 * {@link #execute()} or {@link #perform()}, which run() reaches with failures caught and logged.
 */
public abstract class SdkTask implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable error) {
            onError(error);
        }
    }

    /** A failure of execute() or perform(): hands it to {@link #onFailure(Throwable)}. */
    public void onError(Throwable error) {
        onFailure(error);
    }

    /** The default handling of a failure: it is logged. */
    public void onFailure(Throwable error) {
        ArgUtils.logThrowable(getClass().getName(), String.valueOf(error.getMessage()), error, false);
    }

    public void execute() throws Exception {
        perform();
    }

    public void perform() throws Exception {
    }
}
