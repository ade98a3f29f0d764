// Stand-in for kotlinx-serialization's ClassSerialDescriptorBuilder (renamed under the package serialization; its
// constructor is internal to the library): the serial name and the elements added so far.
package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

class DescriptorBuilder(@JvmField val serialName: String) {
    @JvmField
    val elements: MutableList<SerialDescriptor> = mutableListOf()

    @JvmField
    val elementNames: MutableList<String> = mutableListOf()
}
