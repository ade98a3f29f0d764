package app.ads;

/**
 * A registry object that the bridge hands a script (BridgeFunctions.createCallbackRegistry); the script keeps it as
 * its own, the Java side calls none of its members.
 */
public final class CallbackRegistry {
}
