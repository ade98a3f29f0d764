package ads.recovery

/**
 * One of the SDK-wide singletons that ServiceProvider builds (its index 26); no caller uses any
 * of its members yet.
 */
class FilterPredicate
