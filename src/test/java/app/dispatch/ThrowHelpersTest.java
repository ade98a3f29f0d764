package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

public class ThrowHelpersTest {

    @Test
    public void helpersThrowTheExceptionAndMessageTheirCallersExpect() {
        // Each helper only throws; the exception type and the unchanged message are both pinned,
        // since callers depend on them.
        IllegalArgumentException unknownEnum = assertThrows(IllegalArgumentException.class,
                () -> MultiSwitchValidator.throwIllegalArgumentWith("Can't get the number of an unknown enum value."));
        assertEquals("Can't get the number of an unknown enum value.", unknownEnum.getMessage());
        assertEquals("Expedited jobs cannot be delayed", assertThrows(IllegalArgumentException.class,
                () -> MultiSwitchValidator.fail("Expedited jobs cannot be delayed")).getMessage());
        assertEquals("This coroutine had already completed", assertThrows(IllegalStateException.class,
                () -> TypedDispatcher.fail("This coroutine had already completed")).getMessage());
        // The no-argument forms throw UnsupportedOperationException; no message is checked.
        assertThrows(UnsupportedOperationException.class, ErrorReporter::report);
        assertThrows(UnsupportedOperationException.class, ErrorReporter::fail);
        // Given a message, ErrorReporter.fail throws AssertionError, not
        // UnsupportedOperationException.
        assertEquals("hardAssert failed: x", assertThrows(AssertionError.class,
                () -> ErrorReporter.fail("hardAssert failed: x")).getMessage());
        assertEquals("Missing required properties: priority", assertThrows(IllegalStateException.class,
                () -> StateErrors.raise("Missing required properties: priority")).getMessage());
        assertEquals("Null backendName", assertThrows(NullPointerException.class,
                () -> NullErrors.raise("Null backendName")).getMessage());
        assertEquals("Invalid package name: a@b", assertThrows(IllegalArgumentException.class,
                () -> ArgumentErrors.raise("Invalid package name: a@b")).getMessage());
        assertThrows(kotlin.NoWhenBranchMatchedException.class, ThrowingHandler::throwNoWhenBranchMatched);
        assertEquals("Name is null", assertThrows(NullPointerException.class,
                () -> ThrowingHandler.throwNullPointer("Name is null")).getMessage());
        // This helper throws a checked IOException, unlike the unchecked exceptions above.
        assertEquals("SERVICE_NOT_AVAILABLE", assertThrows(IOException.class,
                () -> MultiSwitchHolder.throwIo("SERVICE_NOT_AVAILABLE")).getMessage());
    }

    @Test
    public void parseFailureIsRethrownWithItsCause() {
        IOException cause = new IOException("bad transport");
        // The IOException is wrapped in IllegalArgumentException and kept as the very same cause
        // object.
        assertSame(cause, assertThrows(IllegalArgumentException.class, () -> ErrorReporter.handle(cause)).getCause());
    }
}
