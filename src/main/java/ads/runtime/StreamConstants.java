package ads.runtime;

/**
 * Constants of the flow stages that EmitTarget applies.
 */
public final class StreamConstants {
    /** The last stage with its own branch in EmitTarget; higher stages take the default branch. */
    public static final int stageLimit = 28;

    private StreamConstants() {
    }
}
