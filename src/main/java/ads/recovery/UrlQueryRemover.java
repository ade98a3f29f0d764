package ads.recovery;

import com.unity3d.ads.core.domain.RemoveUrlQuery;

/**
 * Cuts the url at its query ('?') or fragment ('#'), whichever comes first.
 */
public final class UrlQueryRemover implements RemoveUrlQuery {

    @Override
    public final String a(String url) {
        int end = url.length();
        int query = url.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = url.indexOf('#');
        // A '#' before the '?' wins. Examples: "p?q#f" and "p#f?q" both give "p"; a url with
        // neither comes back whole.
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return url.substring(0, end);
    }
}
