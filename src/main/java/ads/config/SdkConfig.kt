package ads.config

/**
 * The ads SDK's configuration value that the container hands the diagnostics reporter
 * (ads.recovery.ServiceProvider builds it, ServiceFactory3 case 11 takes it); no file reads a member
 * of it.
 */
class SdkConfig
