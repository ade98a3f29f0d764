package ads.model

/**
 * A change of the user's consent or of the privacy state, carried as bytes.
 */
abstract class ConsentChange
