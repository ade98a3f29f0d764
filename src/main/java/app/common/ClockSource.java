package app.common;

import com.google.protobuf.Internal;

import app.gateway.DiagnosticTagType;

/**
 * Converts the numbers of a repeated enum field to its values; kind says which enum (29: the
 * diagnostic tag type). A number the enum does not know becomes UNRECOGNIZED.
 */
public final class ClockSource implements Internal.ListAdapter.Converter {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object convert(Object from) {
        // kind is not read here, so every number converts as a diagnostic tag type. forNumber
        // gives null for an unknown number.
        DiagnosticTagType value = DiagnosticTagType.forNumber((Integer) from);
        return value == null ? DiagnosticTagType.UNRECOGNIZED : value;
    }
}
