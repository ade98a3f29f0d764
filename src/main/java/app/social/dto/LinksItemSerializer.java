/*
 * Reads and writes LinksItem as two elements: auth_url at index 0, a required string, and provider
 * at index 1, which may be null. Decoding collects whichever elements the decoder reports into
 * local variables and a two-bit mask, then builds the item from them. Encoding writes both
 * elements in index order.
 */
package app.social.dto;

import app.util.SdkUtils;
import platform.SocialPlatform;
import platform.SocialProviderSerializer;
import reporting.ErrorReporter;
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

public final class LinksItemSerializer implements GeneratedSerializer {
   public static final LinksItemSerializer INSTANCE = new LinksItemSerializer();
   public static final GeneratedDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order matches the element indices: the plain StringSerializer for auth_url and a
      // nullable-wrapped SocialProviderSerializer for provider.
      return new KSerializer[]{StringSerializer.INSTANCE, SdkUtils.nullable(SocialProviderSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // authUrl stays null when auth_url never appears, since only decodeStringElement at index 0
      // assigns it.
      String authUrl = null;
      Object provider = null;
      // one bit per element that was read, in element order
      int seenFields = 0;

      boolean decoding = true;
      while (decoding) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // Any index other than -1, 0 or 1 is reported through
                  // ErrorReporter.reportUnknownIndex, and the method returns null.
                  ErrorReporter.reportUnknownIndex(index);
                  return null;
               } else {
                  provider = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, SocialProviderSerializer.INSTANCE, provider);
                  seenFields |= 2;
               }
            } else {
               authUrl = compositeDecoder.decodeStringElement(serialDescriptor, 0);
               // Example: provider alone sets seenFields to 2, and both elements together give 1 |
               // 2 = 3.
               seenFields |= 1;
            }
         } else {
            decoding = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      return new LinksItem(seenFields, authUrl, (SocialPlatform)provider);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LinksItem item = (LinksItem)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      compositeEncoder.encodeStringElement(serialDescriptor, 0, item.authUrl);
      // provider may be null here, and it goes through the nullable encode call with the same
      // serializer deserialize uses.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, SocialProviderSerializer.INSTANCE, item.provider);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResponseMapper.EMPTY_SERIALIZERS;
   }

   static {
      // Two elements, added in the same order as the indices 0 and 1 that deserialize and
      // serialize use.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.response.LinksItem", INSTANCE, 2);
      generatedDescriptor.addElement("auth_url", false);
      generatedDescriptor.addElement("provider", false);
      descriptor = generatedDescriptor;
   }
}
