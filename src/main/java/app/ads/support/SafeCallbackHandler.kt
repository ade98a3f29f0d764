package app.ads.support

import ads.runtime.EventFlowHolder

/**
 * Hands the SDK's events to the callbacks through the callback invoker.
 */
class SafeCallbackHandler(
    val eventFlowHolder: EventFlowHolder,
    val callbackInvoker: CallbackInvoker,
)
