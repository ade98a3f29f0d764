/*
 * Encodes and decodes StartAuthByEmailBody as three elements: link_url, a string that may be null,
 * email, a plain string, and send_link, a boolean. The static initializer builds INSTANCE and the
 * descriptor whose addElement order gives those elements indices 0, 1 and 2. deserialize collects
 * the values with a presence mask and hands them to the StartAuthByEmailBody constructor.
 * serialize writes the same three fields back in that order.
 */
package api.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.util.SdkUtils;
import errors.ErrorReporter;
import serialization.BanInfo;
import serialization.GeneratedDescriptor;
import serialization.ResponseMapper;
import serialization.StringSerializer;

public final class StartAuthByEmailBodySerializer implements GeneratedSerializer {
	public static final StartAuthByEmailBodySerializer INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		final KSerializer stringSerializer = StringSerializer.INSTANCE;
		// One StringSerializer instance is used twice: wrapped by SdkUtils.nullable for link_url
		// and plain for email.
		return new KSerializer[]{SdkUtils.nullable(stringSerializer), stringSerializer, BanInfo.INSTANCE};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = StartAuthByEmailBodySerializer.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		String linkUrl = null;
		String email = null;
		// sendLink starts false, so input without send_link builds the body with false and bit 0x4
		// clear.
		boolean sendLink = false;
		// Loops until -1 (CompositeDecoder.DECODE_DONE). Input with email and send_link but no
		// link_url gives 0x2 | 0x4 = 0x6 and leaves linkUrl null.
		while (continueLoop) {
			final int index = inputComposite.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					continueLoop = false;
					break;
				case 0:
					// A null link_url in the input decodes to null and still sets bit 0x1.
					linkUrl = inputComposite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, linkUrl);
					activeFields |= 0x1;
					break;
				case 1:
					email = inputComposite.decodeStringElement(descriptor, 1);
					activeFields |= 0x2;
					break;
				case 2:
					sendLink = inputComposite.decodeBooleanElement(descriptor, 2);
					activeFields |= 0x4;
					break;
				// An index outside 0 to 2 is reported through ErrorReporter.reportUnknownIndex,
				// and null is returned if that call returns.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		return new StartAuthByEmailBody(activeFields, linkUrl, email, sendLink);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final StartAuthByEmailBody startAuthByEmailBody = (StartAuthByEmailBody) value;
		// getClass() throws NullPointerException for a null value before beginStructure is called.
		startAuthByEmailBody.getClass();
		final GeneratedDescriptor descriptor = StartAuthByEmailBodySerializer.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		// The nullable encoder accepts a null linkUrl, unlike the string encoder used for email on
		// the next line.
		outputComposite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, startAuthByEmailBody.linkUrl);
		outputComposite.encodeStringElement(descriptor, 1, startAuthByEmailBody.email);
		outputComposite.encodeBooleanElement(descriptor, 2, startAuthByEmailBody.sendLink);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// INSTANCE is set inside the constructor argument, and the count 3 matches the three
		// addElement calls.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.StartAuthByEmailBody", INSTANCE = new StartAuthByEmailBodySerializer(), 3);
		generatedDescriptor.addElement("link_url", false);
		generatedDescriptor.addElement("email", false);
		generatedDescriptor.addElement("send_link", false);
		descriptor = generatedDescriptor;
	}
}
