// Stand-in for AndroidX DataStore's final state (renamed internals, under the package datastore): the state of a
// store that is no longer read.
package datastore;

public class TerminalState {
}
