package app.gateway;

import com.google.protobuf.Internal;

/** Gateway protocol enum DiagnosticEventType (schema: src/main/proto/gateway.proto). Numbers the code does not show are given in the order it names the values. */
public enum DiagnosticEventType implements Internal.EnumLite {
    /**
     * Each number is the value sent on the wire, so changing or reusing one changes how existing
     * payloads are read.
     */
    DIAGNOSTIC_EVENT_TYPE_UNSPECIFIED(0),
    DIAGNOSTIC_EVENT_TYPE_CUSTOM(1),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_INITIALIZATION_FAILURE_TIME(2),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_STARTED(3),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_DISCOVERY_COMPLETED_TIME(4),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_STARTED(5),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_SUCCESS_TIME(6),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_MODULE_INIT_PARAMS_FAILURE_TIME(7),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_STARTED_AD_VIEWER(8),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_SUCCESS_TIME(9),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_CREATE_AD_OBJECT_FAILURE_TIME(10),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_SUCCESS_TIME(11),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_FAILURE_TIME(12),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_WEBVIEW_TERMINATED(13),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_SUCCESS_TIME(14),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_LOAD_FILE_FAILURE_TIME(15),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_START_ON_DISPLAY_READY(16),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_SHOW_CLICKED(17),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_SHOW_LEFT_APP(18),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_SUCCESS_TIME(19),
    DIAGNOSTIC_EVENT_TYPE_NATIVE_TRANSACTION_FAILURE_TIME(20),
    UNRECOGNIZED(-1);

    public final int value;

    private DiagnosticEventType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1 only as a marker and has no wire number to give.
        if (this == UNRECOGNIZED) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return value;
    }

    /**
     * Scans every constant, so each call takes time linear in the enum's size. Returns null for
     * any number not listed, such as 21 or -1, because UNRECOGNIZED is skipped.
     */
    public static DiagnosticEventType forNumber(int number) {
        for (DiagnosticEventType e : values()) {
            if (e != UNRECOGNIZED && e.value == number) {
                return e;
            }
        }
        return null;
    }
}
