// Stand-in for the stored server config of the ironSource mediation SDK (outside code, filed under config by its
// caller): none is stored here.
package config;

public final class AppConfig {
    public static String serverConfig;

    private AppConfig() {
    }
}
