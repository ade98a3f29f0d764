/*
 * Extracts a file extension from a URL after its query is removed. It returns null when the last
 * path segment has no dot or ends with one.
 */
package ads.recovery;

import com.unity3d.ads.core.domain.GetFileExtensionFromUrl;
import com.unity3d.ads.core.domain.RemoveUrlQuery;

public final class UrlQueryCleaner implements GetFileExtensionFromUrl {

    public final RemoveUrlQuery removeUrlQuery;

    public UrlQueryCleaner(RemoveUrlQuery removeUrlQuery) {
        this.removeUrlQuery = removeUrlQuery;
    }

    @Override
    public final String a(String url) {
        String cleanUrl = removeUrlQuery.a(url);
        // If the URL has no slash, the whole cleaned URL is the segment; for example
        // "a/b/clip.mp4" gives "clip.mp4" and then "mp4".
        String lastPathSegment = kotlin.text.StringsKt.substringAfterLast(cleanUrl, '/', cleanUrl);

        if (kotlin.text.StringsKt.contains(lastPathSegment, '.', false)) {
            String extension = kotlin.text.StringsKt.substringAfterLast(lastPathSegment, '.', lastPathSegment);
            // A segment ending in a dot, such as "file.", yields an empty extension and so returns
            // null.
            return extension.length() != 0 ? extension : null;
        }
        return null;
    }
}
