/*
 * Converts OtcResponse to and from a structure with a single string element named code. Decoding
 * loops until the decoder signals the end, reads code when index 0 appears and records that in a
 * one-bit mask. It then builds the response from the mask and the value. Encoding writes code
 * alone.
 */
package app.social.dto;

import serial.GeneratedDescriptor;
import serial.ResponseMapper;
import serial.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import reporting.ErrorReporter;

public final class OtcResponseSerializer implements GeneratedSerializer {
   /**
    * Assigned before the static block runs, because that block passes it to the descriptor
    * constructor.
    */
   public static final OtcResponseSerializer INSTANCE = new OtcResponseSerializer();
   public static final GeneratedDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Stays null if code is absent; the mask then stays 0, and both go to the constructor as
      // they are.
      String code = null;
      // one bit per element that was read
      int seenFields = 0;

      boolean decoding = true;
      while (decoding) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               // Any index besides 0 or -1 is passed to ErrorReporter.reportUnknownIndex, and the
               // method returns null.
               ErrorReporter.reportUnknownIndex(index);
               return null;
            } else {
               code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               // Plain assignment rather than OR is enough, because bit 1 is the only bit this
               // structure has.
               seenFields = 1;
            }
         } else {
            decoding = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new OtcResponse(seenFields, code);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      OtcResponse response = (OtcResponse)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // The value is written as a string element at index 0, the same index deserialize reads it
      // from.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, response.code);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResponseMapper.EMPTY_SERIALIZERS;
   }

   static {
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.response.OtcResponse", INSTANCE, 1);
      generatedDescriptor.addElement("code", false);
      descriptor = generatedDescriptor;
   }
}
