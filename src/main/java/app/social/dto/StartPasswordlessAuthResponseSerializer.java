/*
 * Reads and writes StartPasswordlessAuthResponse as one required string element, operation_id.
 * deserialize walks the element indices from the decoder until -1, keeps the last operation_id it
 * reads and sets bit 1 in the mask, then hands both to the constructor. serialize writes that
 * single element between beginStructure and endStructure.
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

public final class StartPasswordlessAuthResponseSerializer implements GeneratedSerializer {
   /**
    * Created first, because the static block hands it to the descriptor it builds.
    */
   public static final StartPasswordlessAuthResponseSerializer INSTANCE = new StartPasswordlessAuthResponseSerializer();
   public static final GeneratedDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Null until index 0 is decoded; if the input lacks operation_id, the constructor receives
      // null with a mask of 0.
      String operationId = null;
      // one bit per element that was read
      int seenFields = 0;

      boolean decoding = true;
      while (decoding) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               // Indices other than 0 are unknown to this one-element descriptor, so they are
               // reported and null is returned instead of a response.
               ErrorReporter.reportUnknownIndex(index);
               return null;
            } else {
               operationId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               seenFields = 1;
            }
         } else {
            decoding = false;
         }
      }

      // Called only after the loop has seen -1, closing the structure before the response is
      // created.
      compositeDecoder.endStructure(serialDescriptor);
      return new StartPasswordlessAuthResponse(seenFields, operationId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      StartPasswordlessAuthResponse response = (StartPasswordlessAuthResponse)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeStringElement(serialDescriptor, 0, response.operationId);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResponseMapper.EMPTY_SERIALIZERS;
   }

   static {
      // One element; its position 0 is the index that both the decode branch and
      // encodeStringElement use.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.response.StartPasswordlessAuthResponse", INSTANCE, 1);
      generatedDescriptor.addElement("operation_id", false);
      descriptor = generatedDescriptor;
   }
}
