/*
 * Converts CheckUserAgeBody to and from a structure of two string elements, project_id then dob,
 * through kotlinx.serialization encoders and decoders. A static initializer creates the singleton
 * INSTANCE and the descriptor that names those elements. Each method works from that one
 * descriptor, so indices 0 and 1 in childSerializers, deserialize and serialize must follow the
 * order of the addElement calls.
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

public final class CheckUserAgeBodySerializer implements GeneratedSerializer {
	public static final CheckUserAgeBodySerializer INSTANCE;
	public static final GeneratedDescriptor descriptor;

	@Override
	public final KSerializer[] childSerializers() {
		final KSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[]{stringSerializer, stringSerializer};
	}

	@Override
	public final Object deserialize(final Decoder decoder) {
		final GeneratedDescriptor descriptor = CheckUserAgeBodySerializer.descriptor;
		final CompositeDecoder inputComposite = decoder.beginStructure(descriptor);
		boolean continueLoop = true;
		// one bit per decoded element index
		int activeFields = 0;
		String projectId = null;
		String dob = null;
		// Reads elements in whatever order the decoder reports them until it returns -1
		// (CompositeDecoder.DECODE_DONE). Input holding both keys leaves the mask at 0x1 | 0x2 =
		// 0x3, while input without dob leaves 0x1 and a null dob.
		while (continueLoop) {
			final int index = inputComposite.decodeElementIndex(descriptor);
			switch (index) {
				case -1:
					continueLoop = false;
					break;
				case 0:
					projectId = inputComposite.decodeStringElement(descriptor, 0);
					activeFields |= 0x1;
					break;
				case 1:
					dob = inputComposite.decodeStringElement(descriptor, 1);
					activeFields |= 0x2;
					break;
				// An index other than 0 or 1 goes to ErrorReporter.reportUnknownIndex; if that
				// call returns, the method returns null and endStructure is never reached.
				default:
					ErrorReporter.reportUnknownIndex(index);
					return null;
			}
		}
		inputComposite.endStructure(descriptor);
		return new CheckUserAgeBody(activeFields, projectId, dob);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void serialize(final Encoder encoder, final Object value) {
		final CheckUserAgeBody checkUserAgeBody = (CheckUserAgeBody) value;
		// getClass() throws NullPointerException on a null value, so a null body fails before
		// beginStructure is called.
		checkUserAgeBody.getClass();
		final GeneratedDescriptor descriptor = CheckUserAgeBodySerializer.descriptor;
		final CompositeEncoder outputComposite = encoder.beginStructure(descriptor);
		outputComposite.encodeStringElement(descriptor, 0, checkUserAgeBody.projectId);
		// The birthday field is written under the element named dob.
		outputComposite.encodeStringElement(descriptor, 1, checkUserAgeBody.birthday);
		outputComposite.endStructure(descriptor);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return ResponseMapper.EMPTY_SERIALIZERS;
	}

	static {
		// INSTANCE is assigned inside the constructor call, before the descriptor exists, and the
		// count 2 matches the two addElement calls below.
		GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.request.CheckUserAgeBody", INSTANCE = new CheckUserAgeBodySerializer(), 2);
		generatedDescriptor.addElement("project_id", false);
		generatedDescriptor.addElement("dob", false);
		descriptor = generatedDescriptor;
	}
}
