/*
 * Encodes and decodes ResetPasswordBody as a one-string structure whose only element is username
 * at index 0. A static initializer creates INSTANCE and the descriptor every method reads.
 * deserialize hands the username and a presence mask to the ResetPasswordBody constructor.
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

public final class ResetPasswordBodySerializer implements GeneratedSerializer {
	public static final ResetPasswordBodySerializer INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = ResetPasswordBodySerializer.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		String username = null;
		// Finishes on -1 (CompositeDecoder.DECODE_DONE). Empty input gives mask 0 with a null
		// username, and input with username gives mask 0x1.
		while (continueLoop) {
			final int index = inputComposite.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					continueLoop = false;
					break;
				case 0:
					username = inputComposite.decodeStringElement(descriptor, 0);
					// Assigning rather than OR-ing gives the same result here, since bit 0x1 is
					// the only one in use.
					activeFields = 0x1;
					break;
				// Other indices are passed to ErrorReporter.reportUnknownIndex; if that returns,
				// the method returns null without endStructure.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		return new ResetPasswordBody(activeFields, username);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final ResetPasswordBody resetPasswordBody = (ResetPasswordBody) value;
		// getClass() makes a null value throw NullPointerException before anything is encoded.
		resetPasswordBody.getClass();
		final GeneratedDescriptor descriptor = ResetPasswordBodySerializer.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		outputComposite.encodeStringElement(descriptor, 0, resetPasswordBody.username);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// INSTANCE is assigned within the constructor argument, and the count 1 matches the one
		// addElement call.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.ResetPasswordBody", INSTANCE = new ResetPasswordBodySerializer(), 1);
		generatedDescriptor.addElement("username", false);
		descriptor = generatedDescriptor;
	}
}
