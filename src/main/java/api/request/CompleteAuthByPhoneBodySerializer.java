/*
 * Encodes and decodes CompleteAuthByPhoneBody as three string elements: code at index 0,
 * operation_id at 1 and phone_number at 2. A static initializer creates INSTANCE and the
 * descriptor that fixes those indices. Decoding gathers the strings into locals and passes them,
 * with a bitmask of which ones arrived, to the body's constructor. Encoding writes the same three
 * fields back in index order.
 */
package api.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import errors.ErrorReporter;
import serialization.GeneratedDescriptor;
import serialization.ResponseMapper;
import serialization.StringSerializer;

public final class CompleteAuthByPhoneBodySerializer implements GeneratedSerializer {
	public static final CompleteAuthByPhoneBodySerializer INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		final KSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = CompleteAuthByPhoneBodySerializer.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		String code = null;
		String operationId = null;
		String phoneNumber = null;
		// Stops on -1 (CompositeDecoder.DECODE_DONE). Input with operation_id and phone_number but
		// no code yields 0x2 | 0x4 = 0x6 and leaves code null.
		while (continueLoop) {
			final int index = inputComposite.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					continueLoop = false;
					break;
				case 0:
					code = inputComposite.decodeStringElement(descriptor, 0);
					activeFields |= 0x1;
					break;
				case 1:
					operationId = inputComposite.decodeStringElement(descriptor, 1);
					activeFields |= 0x2;
					break;
				case 2:
					phoneNumber = inputComposite.decodeStringElement(descriptor, 2);
					activeFields |= 0x4;
					break;
				// An unexpected index is handed to ErrorReporter.reportUnknownIndex, and the
				// method then returns null without ending the structure.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		// Absent elements arrive as null, with their bits clear in activeFields.
		return new CompleteAuthByPhoneBody(activeFields, code, operationId, phoneNumber);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final CompleteAuthByPhoneBody completeAuthByPhoneBody = (CompleteAuthByPhoneBody) value;
		// getClass() makes a null value throw NullPointerException before encoding starts.
		completeAuthByPhoneBody.getClass();
		final GeneratedDescriptor descriptor = CompleteAuthByPhoneBodySerializer.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		outputComposite.encodeStringElement(descriptor, 0, completeAuthByPhoneBody.code);
		outputComposite.encodeStringElement(descriptor, 1, completeAuthByPhoneBody.operationId);
		// phoneNumber goes out under the element name phone_number, the third name added to the
		// descriptor.
		outputComposite.encodeStringElement(descriptor, 2, completeAuthByPhoneBody.phoneNumber);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// INSTANCE is assigned within the argument list, and the count 3 equals the number of
		// addElement calls that follow.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.CompleteAuthByPhoneBody", INSTANCE = new CompleteAuthByPhoneBodySerializer(), 3);
		generatedDescriptor.addElement("code", false);
		generatedDescriptor.addElement("operation_id", false);
		generatedDescriptor.addElement("phone_number", false);
		descriptor = generatedDescriptor;
	}
}
