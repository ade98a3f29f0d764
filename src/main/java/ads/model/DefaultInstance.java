/*
 * Stateless class exposing one shared INSTANCE and no other members.
 */
package ads.model;

public final class DefaultInstance {

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
