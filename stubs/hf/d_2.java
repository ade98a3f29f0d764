// Stand-in for kotlinx-serialization-json's JsonException (renamed under the package hf; internal to the library): a
// serialization error with its message.
package hf;

import kotlinx.serialization.SerializationException;

public class d_2 extends SerializationException {
    public d_2(String message) {
        super(message);
    }
}
