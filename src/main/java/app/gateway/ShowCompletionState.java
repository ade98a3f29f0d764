/*
 * Maps each completion state to its protobuf wire number, with UNRECOGNIZED (-1) standing for
 * values outside the listed ones.
 */
package app.gateway;

import com.google.protobuf.Internal;

import app.dispatch.MultiSwitchValidator;

public enum ShowCompletionState implements Internal.EnumLite {
    SHOW_COMPLETION_STATE_UNSPECIFIED(0),
    SHOW_COMPLETION_STATE_SKIPPED(1),
    SHOW_COMPLETION_STATE_COMPLETED(2),
    UNRECOGNIZED(-1);

    public final int number;

    @Override // com.google.protobuf.Internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        // UNRECOGNIZED has no real wire number, so its -1 is never returned.
        MultiSwitchValidator.throwIllegalArgumentWith("Can't get the number of an unknown enum value.");
        // Reached only if the validator call returns; callers then get 0.
        return 0;
    }

    ShowCompletionState(int i) {
        this.number = i;
    }
}
