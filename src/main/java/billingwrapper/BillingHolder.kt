package billingwrapper

import reflect.ReflectiveBuilder

/**
 * The billing library's client, reached by reflection.
 */
class BillingHolder(val billingClient: ReflectiveBuilder)
