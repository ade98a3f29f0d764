// Stand-in for an obfuscated class filed under androidx.work (no served WorkManager holds it under this name): a
// built work request, its id, spec and tags.
package androidx.work;

import java.util.Set;
import java.util.UUID;

public final class t_2 {
    public final UUID a;
    public final androidx.work.impl.model.j_2 b;
    public final Set c;

    public t_2(UUID id, androidx.work.impl.model.j_2 spec, Set tags) {
        this.a = id;
        this.b = spec;
        this.c = tags;
    }
}
