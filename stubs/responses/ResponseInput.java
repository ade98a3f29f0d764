// Stand-in for a renamed response of an outside library (filed under responses by its callers): the payload it
// carries, which mapping.ResponseMapper maps.
package responses;

public class ResponseInput {
    public final Object payload;

    public ResponseInput(Object payload) {
        this.payload = payload;
    }
}
