package ads.runtime;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Passes the regular files of a directory walk, so a cache size counts only what the files hold.
 */
public final class FilePredicate implements Function1<File, Boolean> {
    /**
     * Stateless, so this one instance is shared by all walks.
     */
    public static final FilePredicate INSTANCE = new FilePredicate();

    private FilePredicate() {
    }

    @Override
    public Boolean invoke(File file) {
        // Directories and missing paths fail, so the walk's folders add nothing to the size.
        return file.isFile();
    }
}
