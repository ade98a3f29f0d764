package flows

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A shared flow that both emits and is collected, under the name these files use; the ad
 * player's shared flows (AdPlayerConstants) are of this type.
 */
class StateFlowSource(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow
