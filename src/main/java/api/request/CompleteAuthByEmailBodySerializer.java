/*
 * Encodes and decodes CompleteAuthByEmailBody as a structure of three strings, code, operation_id
 * and email, in that index order. The static initializer builds the singleton INSTANCE and the
 * shared descriptor. deserialize, serialize and childSerializers all address elements by the
 * indices that descriptor assigns, so reordering the addElement calls without changing the switch
 * cases and encode calls to match would swap fields.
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

public final class CompleteAuthByEmailBodySerializer implements GeneratedSerializer {
	public static final CompleteAuthByEmailBodySerializer INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		final KSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = CompleteAuthByEmailBodySerializer.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		String code = null;
		String operationId = null;
		String email = null;
		// Loops until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). A body holding
		// only code and email sets bits 0x1 and 0x4, giving a mask of 0x5 while operationId stays
		// null.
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
					email = inputComposite.decodeStringElement(descriptor, 2);
					activeFields |= 0x4;
					break;
				// Any other index is reported through ErrorReporter.reportUnknownIndex; if that
				// call returns, null is returned and endStructure is skipped.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		// The mask travels with the three values, each of which is null when the input lacked its
		// element.
		return new CompleteAuthByEmailBody(activeFields, code, operationId, email);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final CompleteAuthByEmailBody completeAuthByEmailBody = (CompleteAuthByEmailBody) value;
		// getClass() throws NullPointerException for a null value before any structure is opened
		// on the encoder.
		completeAuthByEmailBody.getClass();
		final GeneratedDescriptor descriptor = CompleteAuthByEmailBodySerializer.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		outputComposite.encodeStringElement(descriptor, 0, completeAuthByEmailBody.code);
		outputComposite.encodeStringElement(descriptor, 1, completeAuthByEmailBody.operationId);
		outputComposite.encodeStringElement(descriptor, 2, completeAuthByEmailBody.email);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// INSTANCE is set as a side effect of the constructor argument, and the element count 3
		// matches the three addElement calls.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.CompleteAuthByEmailBody", INSTANCE = new CompleteAuthByEmailBodySerializer(), 3);
		generatedDescriptor.addElement("code", false);
		generatedDescriptor.addElement("operation_id", false);
		generatedDescriptor.addElement("email", false);
		descriptor = generatedDescriptor;
	}
}
