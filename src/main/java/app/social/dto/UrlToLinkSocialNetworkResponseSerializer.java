/*
 * Converts UrlToLinkSocialNetworkResponse to and from a structure whose only element is the string
 * url. Decoding reads elements until the decoder returns -1, captures url and a one-bit mask, then
 * constructs the response from both. Encoding emits url at index 0. Both directions use the static
 * descriptor built at class load, which getDescriptor returns.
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

public final class UrlToLinkSocialNetworkResponseSerializer implements GeneratedSerializer {
   /**
    * Precedes the static block in textual order, so the descriptor receives a non-null serializer
    * reference.
    */
   public static final UrlToLinkSocialNetworkResponseSerializer INSTANCE = new UrlToLinkSocialNetworkResponseSerializer();
   public static final GeneratedDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Left null when url is missing; seenFields then stays 0, and the pair is passed to the
      // constructor unchanged.
      String url = null;
      // one bit per element that was read
      int seenFields = 0;

      boolean decoding = true;
      while (decoding) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               // An index this descriptor does not define goes to
               // ErrorReporter.reportUnknownIndex, and null is returned.
               ErrorReporter.reportUnknownIndex(index);
               return null;
            } else {
               url = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               // Example: an input containing url yields seenFields 1 together with the decoded
               // string.
               seenFields = 1;
            }
         } else {
            decoding = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new UrlToLinkSocialNetworkResponse(seenFields, url);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      UrlToLinkSocialNetworkResponse response = (UrlToLinkSocialNetworkResponse)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      // Written with encodeStringElement, mirroring decodeStringElement on the read side.
      compositeEncoder.encodeStringElement(serialDescriptor, 0, response.url);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResponseMapper.EMPTY_SERIALIZERS;
   }

   static {
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.response.UrlToLinkSocialNetworkResponse", INSTANCE, 1);
      generatedDescriptor.addElement("url", false);
      descriptor = generatedDescriptor;
   }
}
