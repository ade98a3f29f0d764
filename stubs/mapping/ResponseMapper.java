// Stand-in for a renamed response mapper of an outside library (filed under mapping by its callers): maps a
// response's payload; the stand-in hands the payload back as it is.
package mapping;

import responses.ResponseInput;

public final class ResponseMapper {
    private ResponseMapper() {
    }

    public static Object map(ResponseInput input, Object payload) {
        return payload;
    }
}
