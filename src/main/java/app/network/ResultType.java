/*
 * Two result kinds: an unknown result and a string result.
 */
package app.network;

public enum ResultType {
    UNKNOWN,
    STRING
    ;
}
