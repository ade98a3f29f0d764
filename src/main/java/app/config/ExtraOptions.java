package app.config;

/**
 * The extra options that a named worker may be created with; none are read yet.
 */
public final class ExtraOptions {
}
