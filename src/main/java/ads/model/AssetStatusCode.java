package ads.model;

/**
 * Why caching an asset failed, as an OperationFailure carries it. Its readers use only the name;
 * no file names a constant, so none is declared.
 */
public enum AssetStatusCode {
}
