package app.session2

/**
 * A place in the request queue: a lower priority runs first.
 */
class PriorityTask(val priority: Int)
