/*
 * Converts ErrorResponse to and from a structure with one required element, and reads and writes
 * that element through ErrorSerializer. The static block builds the descriptor once.
 * getDescriptor, deserialize and serialize all read that same static field, so element index 0
 * means "error" in each of them.
 */
package app.social.dto;

import serial.GeneratedDescriptor;
import serial.ResponseMapper;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import reporting.ErrorReporter;

/**
 * Serializer for ErrorResponse, which wraps a single nested Error under the key
 * "error".
 */
public final class ErrorResponseSerializer implements GeneratedSerializer {
   /**
    * Created before the static block runs, because static initializers execute in textual order;
    * the descriptor constructor below therefore receives this instance and not null.
    */
   public static final ErrorResponseSerializer INSTANCE = new ErrorResponseSerializer();
   public static final GeneratedDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{ErrorSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Stays null if "error" is absent, and the constructor then rejects it. The mask records
      // whether it was read.
      Object error = null;
      // one bit per element that was read
      int seenFields = 0;

      boolean decoding = true;
      while (decoding) {
         // decodeElementIndex returns -1 once the structure has no more elements; any index other
         // than 0 is not part of this descriptor.
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            // An unexpected index is passed to ErrorReporter.reportUnknownIndex, and the method
            // returns null instead of an ErrorResponse.
            if (index != 0) {
               ErrorReporter.reportUnknownIndex(index);
               return null;
            } else {
               // Not the nullable variant, so the element is decoded as a non-null
               // Error through ErrorSerializer.
               error = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, error);
               seenFields = 1;
            }
         } else {
            decoding = false;
         }
      }

      // endStructure follows the loop so the decoder closes the object before the result is built.
      compositeDecoder.endStructure(serialDescriptor);
      return new ErrorResponse((Error)error);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ErrorResponse response = (ErrorResponse)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The single element is always written at index 0, with the same ErrorSerializer that
      // deserialize reads it with.
      compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ErrorSerializer.INSTANCE, response.getError());
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResponseMapper.EMPTY_SERIALIZERS;
   }

   static {
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.response.ErrorResponse", INSTANCE, 1);
      generatedDescriptor.addElement("error", false);
      descriptor = generatedDescriptor;
   }
}
