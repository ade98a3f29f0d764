// Stand-in for kotlinx-serialization's StructureKind (renamed under the package serialization): the two structure
// kinds that the project names, as the library's own values.
package serialization

import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

object DescriptorKind {
    @JvmField
    val OBJECT: SerialKind = StructureKind.OBJECT

    @JvmField
    val CLASS: SerialKind = StructureKind.CLASS
}
