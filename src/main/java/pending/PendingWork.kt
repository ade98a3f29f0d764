package pending

/** Work that waits to be run. */
interface PendingWork
