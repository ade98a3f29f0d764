// Stand-in for kotlinx-serialization's SerialDescriptorImpl (renamed under the package serialization; internal to the
// library): a descriptor of the name, kind and elements that its builder holds.
package serialization

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

@OptIn(SealedSerializationApi::class, ExperimentalSerializationApi::class)
class DescriptorImpl(
    override val serialName: String,
    override val kind: SerialKind,
    override val elementsCount: Int,
    @JvmField val typeParameters: List<SerialDescriptor>,
    private val builder: DescriptorBuilder,
) : SerialDescriptor {
    override fun getElementName(index: Int): String = builder.elementNames[index]

    /**
     * Unknown names give -1, not the library's UNKNOWN_NAME (-3).
     */
    override fun getElementIndex(name: String): Int = builder.elementNames.indexOf(name)

    override fun getElementAnnotations(index: Int): List<Annotation> = emptyList()

    override fun getElementDescriptor(index: Int): SerialDescriptor = builder.elements[index]

    override fun isElementOptional(index: Int): Boolean = false
}
