/*
 * Encodes and decodes ResendAccountConfirmationEmailBody as a structure with one string element,
 * username, at index 0. The static initializer builds INSTANCE and the one-element descriptor that
 * every method uses. deserialize passes the decoded username, with a presence mask, to the body's
 * constructor.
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

public final class ResendAccountConfirmationEmailBodySerializer implements GeneratedSerializer {
	public static final ResendAccountConfirmationEmailBodySerializer INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[]{StringSerializer.INSTANCE};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = ResendAccountConfirmationEmailBodySerializer.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		String username = null;
		// Runs until decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). With no
		// username in the input, the mask stays 0 and username stays null.
		while (continueLoop) {
			final int index = inputComposite.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					continueLoop = false;
					break;
				case 0:
					username = inputComposite.decodeStringElement(descriptor, 0);
					// Plain assignment works because 0x1 is the only bit. A repeated username
					// still leaves the mask at 0x1 and keeps the last value read.
					activeFields = 0x1;
					break;
				// Any index but 0 is reported through ErrorReporter.reportUnknownIndex, after
				// which null is returned if that call comes back.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		return new ResendAccountConfirmationEmailBody(activeFields, username);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final ResendAccountConfirmationEmailBody resendAccountConfirmationEmailBody = (ResendAccountConfirmationEmailBody) value;
		// getClass() throws NullPointerException on a null value, before the encoder opens a
		// structure.
		resendAccountConfirmationEmailBody.getClass();
		final GeneratedDescriptor descriptor = ResendAccountConfirmationEmailBodySerializer.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		outputComposite.encodeStringElement(descriptor, 0, resendAccountConfirmationEmailBody.username);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// INSTANCE is set inside the constructor argument, and the count 1 matches the single
		// addElement call.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.ResendAccountConfirmationEmailBody", INSTANCE = new ResendAccountConfirmationEmailBodySerializer(), 1);
		generatedDescriptor.addElement("username", false);
		descriptor = generatedDescriptor;
	}
}
