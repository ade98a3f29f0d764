/*
 * Empty abstract base for reason values such as IdleState.
 */
package ads.model;

public abstract class ReasonResult {
}
