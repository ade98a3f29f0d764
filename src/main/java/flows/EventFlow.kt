package flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * A shared flow of events, under the name these files use.
 */
interface EventFlow : SharedFlow<Any?>

/**
 * A shared flow of events that can be emitted to, under the name these files use.
 */
class MutableEventFlow(private val flow: MutableSharedFlow<Any?>) : EventFlow, MutableSharedFlow<Any?> by flow

