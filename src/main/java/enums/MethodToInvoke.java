package enums;

/**
 * Turns an output-device state (session.OutputDeviceType, counted from 1) into its position in the switch maps.
 */
public final class MethodToInvoke {
    private MethodToInvoke() {
    }

    public static int resolve(int outputDevice) {
        // Example: state 1 gives position 0, and state 3 gives 2.
        return outputDevice - 1;
    }
}
