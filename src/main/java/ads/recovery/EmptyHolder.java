/*
 * Abstract class with no members, so it only serves as a type or base.
 */
package ads.recovery;

public abstract class EmptyHolder {
}
