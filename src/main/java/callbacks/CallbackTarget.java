package callbacks;

/**
 * Stands for the callback target that a collector hands to the ad SDK; the project only passes
 * it on.
 */
public class CallbackTarget {
}
