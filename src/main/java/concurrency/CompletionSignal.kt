package concurrency

/** Signals that a piece of work has completed. */
interface CompletionSignal
