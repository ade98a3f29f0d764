/*
 * Reads and writes LinkedSocialNetworkResponse as a five-element structure. full_name, nickname,
 * picture and provider may be null, and social_id is a plain string. Decoding loops over whatever
 * element indices the decoder yields, stores each one in its own variable and ORs a bit into a
 * mask, then passes the mask and the values to the constructor. Encoding writes all five elements
 * in index order. The descriptor, childSerializers and the index branches must all agree on the
 * same 0–4 order.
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

public final class LinkedSocialNetworkResponseSerializer implements GeneratedSerializer {
   /**
    * Initialized ahead of the static block, so the descriptor below is built with this instance
    * rather than null.
    */
   public static final LinkedSocialNetworkResponseSerializer INSTANCE = new LinkedSocialNetworkResponseSerializer();
   public static final GeneratedDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Position i here serves element i. Indices 0–3 are wrapped with SdkUtils.nullable to match
      // their nullable decode and encode calls, and index 4 uses StringSerializer directly, as
      // decodeStringElement does.
      return new KSerializer[]{SdkUtils.nullable(stringSerializer), SdkUtils.nullable(stringSerializer), SdkUtils.nullable(stringSerializer), SdkUtils.nullable(SocialProviderSerializer.INSTANCE), stringSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
      // Each variable stays null when its element is absent from the input; social_id is the only
      // one read with decodeStringElement.
      String socialId = null;
      Object nickname = null;
      Object picture = null;
      Object fullName = null;
      Object provider = null;
      // one bit per element that was read, in element order
      int seenFields = 0;

      boolean decoding = true;
      while (decoding) {
         int index = compositeDecoder.decodeElementIndex(serialDescriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // An unrecognized index is handed to ErrorReporter.reportUnknownIndex,
                           // and decoding returns null without building a response.
                           ErrorReporter.reportUnknownIndex(index);
                           return null;
                        } else {
                           socialId = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                           // Bits follow the element index, from 1 for index 0 up to 16 for index
                           // 4. A repeated element sets the same bit again, and the later value
                           // replaces the earlier one.
                           seenFields |= 16;
                        }
                     } else {
                        provider = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, SocialProviderSerializer.INSTANCE, provider);
                        seenFields |= 8;
                     }
                  } else {
                     picture = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, picture);
                     seenFields |= 4;
                  }
               } else {
                  nickname = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, nickname);
                  seenFields |= 2;
               }
            } else {
               fullName = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, fullName);
               seenFields |= 1;
            }
         } else {
            decoding = false;
         }
      }

      compositeDecoder.endStructure(serialDescriptor);
      // Example: input with only full_name and social_id gives seenFields = 1 | 16 = 17, while
      // nickname, picture and provider stay null.
      return new LinkedSocialNetworkResponse(seenFields, (String)fullName, (String)nickname, (String)picture, (SocialPlatform)provider, socialId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LinkedSocialNetworkResponse response = (LinkedSocialNetworkResponse)value;
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Null fields are passed to encodeNullableSerializableElement rather than skipped here; how
      // a null is represented is up to the encoder.
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, response.fullName);
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, response.nickname);
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, response.picture);
      compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, SocialProviderSerializer.INSTANCE, response.provider);
      // social_id uses encodeStringElement, matching its non-null StringSerializer slot in
      // childSerializers.
      compositeEncoder.encodeStringElement(serialDescriptor, 4, response.socialId);
      compositeEncoder.endStructure(serialDescriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return ResponseMapper.EMPTY_SERIALIZERS;
   }

   static {
      // The count 5 and the order of the addElement calls fix the element indices used by
      // deserialize and serialize.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.privonor.lib_login.entity.response.LinkedSocialNetworkResponse", INSTANCE, 5);
      generatedDescriptor.addElement("full_name", false);
      generatedDescriptor.addElement("nickname", false);
      generatedDescriptor.addElement("picture", false);
      generatedDescriptor.addElement("provider", false);
      generatedDescriptor.addElement("social_id", false);
      descriptor = generatedDescriptor;
   }
}
