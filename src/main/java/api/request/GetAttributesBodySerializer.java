/*
 * Encodes and decodes GetAttributesBody as a structure of keys, a list of strings, plus
 * publisher_project_id and user_id, an integer and a string that may be null. The list goes
 * through a fresh ListSerializer over StringSerializer. The two nullable elements use the nullable
 * encode and decode calls with the plain IntSerializer and StringSerializer. The static
 * initializer sets up INSTANCE and the descriptor whose element order all the methods share.
 */
package api.request;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.util.SdkUtils;
import errors.ErrorReporter;
import serialization.GeneratedDescriptor;
import serialization.IntSerializer;
import serialization.ListSerializer;
import serialization.ResponseMapper;
import serialization.StringSerializer;

public final class GetAttributesBodySerializer implements GeneratedSerializer {
	public static final GetAttributesBodySerializer INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// The order matches the element indices: the list at 0, then the int and the string
		// wrapped by SdkUtils.nullable at 1 and 2.
		return new KSerializer[]{new ListSerializer(StringSerializer.INSTANCE), SdkUtils.nullable(IntSerializer.INSTANCE), SdkUtils.nullable(StringSerializer.INSTANCE)};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = GetAttributesBodySerializer.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		List<String> keys = null;
		Integer publisherProjectId = null;
		String userId = null;
		// The loop ends on -1 (CompositeDecoder.DECODE_DONE). Input with keys and user_id but no
		// publisher_project_id yields mask 0x1 | 0x4 = 0x5 and a null publisherProjectId.
		while (continueLoop) {
			final int index = inputComposite.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					continueLoop = false;
					break;
				case 0:
					// keys is passed back as the previous value, which stays null unless the
					// element already appeared earlier in this input.
					keys = (List<String>) inputComposite.decodeSerializableElement(descriptor, 0, new ListSerializer(StringSerializer.INSTANCE), keys);
					activeFields |= 0x1;
					break;
				case 1:
					// A null in the input leaves publisherProjectId null yet still sets bit 0x2,
					// so the mask records that the element was present, not that it had a value.
					publisherProjectId = (Integer) inputComposite.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, publisherProjectId);
					activeFields |= 0x2;
					break;
				case 2:
					userId = (String) inputComposite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, userId);
					activeFields |= 0x4;
					break;
				// An index outside 0 to 2 is reported through ErrorReporter.reportUnknownIndex,
				// and null is returned if that call comes back.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		return new GetAttributesBody(activeFields, keys, publisherProjectId, userId);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final GetAttributesBody getAttributesBody = (GetAttributesBody) value;
		// getClass() throws NullPointerException for a null value before the encoder is touched.
		getAttributesBody.getClass();
		final GeneratedDescriptor descriptor = GetAttributesBodySerializer.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		// A new ListSerializer is built on each call, as in deserialize. The two nullable encode
		// calls below accept null ids.
		outputComposite.encodeSerializableElement(descriptor, 0, new ListSerializer(StringSerializer.INSTANCE), getAttributesBody.keys);
		outputComposite.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, getAttributesBody.publisherProjectId);
		outputComposite.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, getAttributesBody.userId);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// INSTANCE is created inside the constructor argument, and the count 3 matches the three
		// addElement calls.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.GetAttributesBody", INSTANCE = new GetAttributesBodySerializer(), 3);
		generatedDescriptor.addElement("keys", false);
		generatedDescriptor.addElement("publisher_project_id", false);
		generatedDescriptor.addElement("user_id", false);
		descriptor = generatedDescriptor;
	}
}
