/*
 * Empty abstract base that the ad outcome singletons and result classes extend.
 */
package ads.model;

public abstract class AdOutcome {
}
