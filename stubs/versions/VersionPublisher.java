// Stand-in for Firebase platform-info's user-agent publisher (renamed; the served firebase-common
// keeps its constructor package-private): built from the registered library versions and the
// global registrar.
package versions;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.util.Set;

public final class VersionPublisher {
    public final Set<VersionInfo> versions;
    public final GlobalLibraryVersionRegistrar registrar;

    public VersionPublisher(Set<VersionInfo> versions, GlobalLibraryVersionRegistrar registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
