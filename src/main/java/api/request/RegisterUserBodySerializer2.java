/*
 * Encodes and decodes RegisterUserBodyFields as an eight-element structure: seven strings
 * (username, given_name, family_name, nickname, bday, gender, country_name) followed by the
 * boolean promo_email_agreement. The static initializer creates INSTANCE and the descriptor whose
 * addElement order fixes indices 0 to 7. childSerializers, the deserialize switch and the
 * serialize calls all follow those indices. Decoding gathers values into locals and passes them,
 * with a presence mask, to the RegisterUserBodyFields constructor. Encoding writes every field in
 * index order.
 */
package api.request;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import errors.ErrorReporter;
import serialization.GeneratedDescriptor;
import serialization.ResponseMapper;
import serialization.StringSerializer;

public final class RegisterUserBodySerializer2 implements GeneratedSerializer {
	public static final RegisterUserBodySerializer2 INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		// Seven StringSerializer entries cover indices 0 to 6, then BooleanSerializer covers index
		// 7.
		return new KSerializer[]{
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			StringSerializer.INSTANCE,
			BooleanSerializer.INSTANCE,
		};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = RegisterUserBodySerializer2.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		String username = null;
		String givenName = null;
		String familyName = null;
		String nickname = null;
		String birthday = null;
		String gender = null;
		String country = null;
		// Starts false, so when promo_email_agreement is absent the constructor receives false
		// with bit 0x80 clear.
		boolean promoEmailAgreement = false;
		// Each element sets bit 1 << index, so the bits run from 0x1 to 0x80. Full input gives
		// 0xFF, while input lacking only nickname gives 0xFF minus 0x8 = 0xF7. The loop ends when
		// decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE).
		while (continueLoop) {
			final int index = inputComposite.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					continueLoop = false;
					break;
				case 0:
					username = inputComposite.decodeStringElement(descriptor, 0);
					activeFields |= 0x1;
					break;
				case 1:
					givenName = inputComposite.decodeStringElement(descriptor, 1);
					activeFields |= 0x2;
					break;
				case 2:
					familyName = inputComposite.decodeStringElement(descriptor, 2);
					activeFields |= 0x4;
					break;
				case 3:
					nickname = inputComposite.decodeStringElement(descriptor, 3);
					activeFields |= 0x8;
					break;
				case 4:
					// The bday element is read into birthday, the fifth value passed to the
					// constructor after the mask.
					birthday = inputComposite.decodeStringElement(descriptor, 4);
					activeFields |= 0x10;
					break;
				case 5:
					gender = inputComposite.decodeStringElement(descriptor, 5);
					activeFields |= 0x20;
					break;
				case 6:
					country = inputComposite.decodeStringElement(descriptor, 6);
					activeFields |= 0x40;
					break;
				case 7:
					promoEmailAgreement = inputComposite.decodeBooleanElement(descriptor, 7);
					activeFields |= 0x80;
					break;
				// Indices above 7 go to ErrorReporter.reportUnknownIndex; if that call returns,
				// null is returned and endStructure is skipped.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		return new RegisterUserBodyFields(activeFields, username, givenName, familyName, nickname, birthday, gender, country, promoEmailAgreement);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final RegisterUserBodyFields registerUserBodyFields = (RegisterUserBodyFields) value;
		// getClass() throws NullPointerException on a null value, before beginStructure runs.
		registerUserBodyFields.getClass();
		final GeneratedDescriptor descriptor = RegisterUserBodySerializer2.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		outputComposite.encodeStringElement(descriptor, 0, registerUserBodyFields.username);
		outputComposite.encodeStringElement(descriptor, 1, registerUserBodyFields.givenName);
		outputComposite.encodeStringElement(descriptor, 2, registerUserBodyFields.familyName);
		outputComposite.encodeStringElement(descriptor, 3, registerUserBodyFields.nickname);
		// Index 4, named bday, is filled from the dateOfBirth field.
		outputComposite.encodeStringElement(descriptor, 4, registerUserBodyFields.dateOfBirth);
		outputComposite.encodeStringElement(descriptor, 5, registerUserBodyFields.gender);
		// Index 6, named country_name, is written from the country field.
		outputComposite.encodeStringElement(descriptor, 6, registerUserBodyFields.country);
		outputComposite.encodeBooleanElement(descriptor, 7, registerUserBodyFields.promoEmailAgreement);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// The count 8 matches the eight addElement calls. INSTANCE is assigned inside the argument
		// list, before the descriptor is stored.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.RegisterUserBodyFields", INSTANCE = new RegisterUserBodySerializer2(), 8);
		generatedDescriptor.addElement("username", false);
		generatedDescriptor.addElement("given_name", false);
		generatedDescriptor.addElement("family_name", false);
		generatedDescriptor.addElement("nickname", false);
		generatedDescriptor.addElement("bday", false);
		generatedDescriptor.addElement("gender", false);
		generatedDescriptor.addElement("country_name", false);
		generatedDescriptor.addElement("promo_email_agreement", false);
		descriptor = generatedDescriptor;
	}
}
