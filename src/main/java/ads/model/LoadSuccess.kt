/*
 * Success branch of LoadResult wrapping one AdObject; equality, hash and text all delegate to that
 * object's own overrides.
 */
package ads.model

internal class LoadSuccess(val adObject: AdObject) : LoadResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadSuccess) return false

        if (adObject != other.adObject) return false

        return true
    }

    override fun hashCode(): Int {
        return adObject.hashCode()
    }

    override fun toString(): String {
        return "Success(adObject=$adObject)"
    }
}
