/*
 * Names four coroutine start options, matching kotlinx's CoroutineStart values.
 */
package coroutines2;

public enum StartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED
    ;
}
