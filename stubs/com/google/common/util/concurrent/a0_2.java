// Stand-in for an obfuscated internal enum of Guava's execution sequencer (package-private in the served Guava, so
// not reachable under its own name): the run state of a submitted task.
package com.google.common.util.concurrent;

public enum a0_2 {
    NOT_RUN,
    CANCELLED,
    STARTED
}
