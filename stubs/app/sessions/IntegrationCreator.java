// Stand-in for a Firebase Sessions internal (renamed, merged into app.sessions) that StringPair.DEFAULT
// holds and SuspendWrapper resumes: called members only; fetch completes at once with no value.
package app.sessions;

import coroutines.Continuation2;

public class IntegrationCreator {

    public IntegrationCreator() {
    }

    public Object fetch(Object request, Continuation2 continuation) {
        return null;
    }
}
