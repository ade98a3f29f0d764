/*
 * Maps FriendStatusResponse constants to and from enum positions described by a four-name
 * EnumDescriptor. Decoding turns the decoded position into the constant at that index of values(),
 * and encoding writes the constant's ordinal. Both directions therefore rely on the ordinals
 * lining up with the order of the descriptor names.
 */
package app.social.dto;

import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class FriendStatusResponseSerializer implements GeneratedSerializer {
   public static final FriendStatusResponseSerializer INSTANCE = new FriendStatusResponseSerializer();
   public static final EnumDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[0];
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      // Example: a decoded position of 2 yields values()[2], which is the constant read and
      // written as "friend_requested".
      return FriendStatusResponse.values()[decoder.decodeEnum(getDescriptor())];
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      FriendStatusResponse status = (FriendStatusResponse)value;
      encoder.encodeEnum(getDescriptor(), status.ordinal());
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      // Names are added in ordinal order; reordering either these calls or the enum constants
      // changes which name each constant reads and writes as.
      EnumDescriptor enumDescriptor = new EnumDescriptor("com.privonor.lib_login.entity.response.FriendStatusResponse", 4);
      enumDescriptor.addElement("none", false);
      enumDescriptor.addElement("friend", false);
      enumDescriptor.addElement("friend_requested", false);
      enumDescriptor.addElement("blocked", false);
      descriptor = enumDescriptor;
   }
}
