// Stand-in for the social SDK's suggested-event rule (renamed, under the package suggest): a key, a value and the list
// it matches, kept in one shared set.
package suggest;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class Suggestion {
    private static final CopyOnWriteArraySet<Suggestion> SUGGESTIONS = new CopyOnWriteArraySet<>();

    public final String key;
    public final String value;
    public final List<String> values;

    public Suggestion(String key, String value, List<String> values) {
        this.key = key;
        this.value = value;
        this.values = values;
    }

    public static CopyOnWriteArraySet<Suggestion> getSuggestions() {
        return SUGGESTIONS;
    }
}
