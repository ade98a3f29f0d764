// Stand-in for Firebase Sessions' session configs (renamed, under the package configs): the defaults used when the
// stored configs cannot be read; no setting is given.
package configs;

public final class SessionConfigs {
    public static final SessionConfigs DEFAULT = new SessionConfigs();
}
