package reflect

import billing.BillingOutcome

/**
 * Reaches an object of the billing library by reflection, as the store code does (it does not link
 * against the library). Built over a table of the methods it calls and their parameter types, with
 * the builder object set in [target] later, or over one object, [instance]. [kind] names what the
 * object is: 0 a billing result (read as a [BillingOutcome]), 4 a product's builder, 5 the query
 * parameters, 6 their builder, 7 a product details answer.
 */
class ReflectiveBuilder : BillingOutcome {
    val kind: Int
    val methods: Map<String, Array<Class<*>>>

    /** Given as true by every caller that passes a method table; no caller reads it. */
    val chained: Boolean

    var target: Any?

    constructor(methods: Map<String, Array<Class<*>>>, chained: Boolean, kind: Int) {
        this.methods = methods
        this.chained = chained
        this.kind = kind
        this.target = null
    }

    constructor(instance: Any?, kind: Int) {
        this.methods = emptyMap()
        this.chained = false
        this.kind = kind
        this.target = instance
    }

    /** The wrapped object. */
    val instance: Any?
        get() = target

    /** Calls [name] on [receiver] with the parameter types that the method table gives for it. */
    fun call(receiver: Any?, name: String, vararg args: Any?): Any? {
        // A name missing from the table fails here, before any lookup. getMethod finds public
        // methods only, and the stored types must match the declared parameters exactly.
        val types = methods[name] ?: throw NoSuchMethodException(name)
        return receiver!!.javaClass.getMethod(name, *types).invoke(receiver, *args)
    }

    /** Calls the public method [name] of [receiver] that takes as many arguments as given. */
    fun callMethod(receiver: Any?, name: String, vararg args: Any?): Any? {
        // Takes the first public method with this name and argument count. Overloads with the same
        // count are not told apart, so which one runs depends on the order getMethods returns.
        val method = receiver!!.javaClass.methods.firstOrNull { it.name == name && it.parameterTypes.size == args.size }
            ?: throw NoSuchMethodException(name)
        return method.invoke(receiver, *args)
    }

    /** As a billing result: the library's response code. */
    override fun getResponseCode(): Int = callMethod(instance, "getResponseCode") as Int
}
