/*
 * Pairs an instance id with an ad id as a value key that is equal and hashed only by both strings
 * together.
 */
package app.identity

internal class InstanceAdId(
    val instanceId: String,
    val adId: String
) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
            other is InstanceAdId &&
            instanceId == other.instanceId &&
            adId == other.adId
    }

    /**
     * For example, hashes 1 and 2 give 33 while the swapped pair gives 63.
     */
    override fun hashCode(): Int {
        return instanceId.hashCode() * 31 + adId.hashCode()
    }

    override fun toString(): String {
        return "[instanceId: '$instanceId', adId: '$adId']"
    }
}
