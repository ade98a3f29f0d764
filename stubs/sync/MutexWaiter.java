// Stand-in for a waiter of kotlinx-coroutines' mutex (renamed internals, under the package sync): the type only.
package sync;

public final class MutexWaiter {
}
