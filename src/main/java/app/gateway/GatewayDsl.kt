package app.gateway

// Kotlin builders of the gateway messages that the SDK's Kotlin code writes as blocks.

class UniversalRequestPayloadDsl internal constructor(private val builder: UniversalRequestPayloadWrapper) {
    /**
     * Every setter here calls builder.i() before the static setter on builder.d. Keep that order
     * when adding fields.
     */
    var initRequest: InitializationCompletedEventRequest
        get() = (builder.d as UniversalRequestPayload).initializationCompletedEventRequest
        set(value) {
            builder.i()
            UniversalRequestPayload.setInitializationCompletedEventRequest(builder.d as UniversalRequestPayload, value)
        }
}

class InitializationCompletedEventRequestDsl internal constructor(private val builder: InitializationCompletedEventRequestView) {
    var staticDeviceInfo: StaticDeviceInfo
        get() = (builder.d as InitializationCompletedEventRequest).staticDeviceInfo
        set(value) {
            builder.i()
            InitializationCompletedEventRequest.setStaticDeviceInfo(builder.d as InitializationCompletedEventRequest, value)
        }

    var dynamicDeviceInfo: DynamicDeviceInfo
        get() = (builder.d as InitializationCompletedEventRequest).dynamicDeviceInfo
        set(value) {
            builder.i()
            InitializationCompletedEventRequest.setDynamicDeviceInfo(builder.d as InitializationCompletedEventRequest, value)
        }
}

/**
 * Builds a payload from a Kotlin block. Fields the block does not set keep their default values.
 */
fun universalRequestProto(block: UniversalRequestPayloadDsl.() -> Unit): UniversalRequestPayload {
    val builder = UniversalRequestPayload.newBuilder()
    UniversalRequestPayloadDsl(builder).block()
    return builder.g() as UniversalRequestPayload
}

/**
 * Same pattern for the initialization request. The block may set one device info, both or neither.
 */
fun initRequestProto(block: InitializationCompletedEventRequestDsl.() -> Unit): InitializationCompletedEventRequest {
    val builder = InitializationCompletedEventRequest.newBuilder()
    InitializationCompletedEventRequestDsl(builder).block()
    return builder.g() as InitializationCompletedEventRequest
}
