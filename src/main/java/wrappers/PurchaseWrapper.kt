package wrappers

/**
 * One purchase object of the billing library.
 */
class PurchaseWrapper(val purchase: Any?)
