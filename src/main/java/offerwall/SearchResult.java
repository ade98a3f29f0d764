package offerwall;

/**
 * The offerwall's results, sent to the web view under their constant's name. No file names one
 * of them, so none stands here.
 */
public enum SearchResult {
}
