// Stand-in for a renamed Cloud Firestore holder of resource paths (filed under query by its callers; firebase-firestore
// is not served here): the paths it holds.
package query;

import com.google.firebase.firestore.model.ResourcePath;

import java.util.List;

public class QueryPathHolder {
    public final List<ResourcePath> paths;

    public QueryPathHolder(List<ResourcePath> paths) {
        this.paths = paths;
    }
}
