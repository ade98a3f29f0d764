package status

/** A status, compared by identity. */
interface StatusValue
