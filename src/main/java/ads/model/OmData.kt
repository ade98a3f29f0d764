/*
 * Holds a version string; equals compares only it, while hashCode adds fixed terms for a partner
 * name and version that toString prints as constants.
 */
package ads.model

internal class OmData(val version: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OmData) return false

        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = version.hashCode()
        // hash codes of the fixed partner name and partner version
        result = 31 * result + 1378151590
        result = 31 * result + 49
        return result
    }

    override fun toString(): String {
        return "OMData(version=$version, partnerName=Unity3d, partnerVersion=1)"
    }
}
