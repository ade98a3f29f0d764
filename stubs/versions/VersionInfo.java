// Stand-in for Firebase platform-info's library version entry (renamed; the served firebase-common
// keeps it package-private): a library's name and version.
package versions;

public abstract class VersionInfo {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
