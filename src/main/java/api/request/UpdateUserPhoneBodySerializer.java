/*
 * Converts UpdateUserPhoneBody to and from a kotlinx.serialization structure with one element,
 * phone_number. serialize opens the structure with the shared descriptor, writes the phone number
 * at index 0 through composite.u, and closes it. deserialize loops over the indices from
 * composite.n until -1, reading index 0 with composite.l. The static block builds INSTANCE and
 * that descriptor together.
 */
package api.request;

import app.util.ErrorReporter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UpdateUserPhoneBodySerializer implements GeneratedSerializer {
   public static final UpdateUserPhoneBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return mf.n0_2.b;
   }

   @Override
   public KSerializer[] childSerializers() {
      return new KSerializer[]{mf.z0_2.a};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.a(desc);
      String phoneNumber = null;
      boolean running = true;
      int seen = 0;

      while (running) {
         int index = composite.n(desc);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               phoneNumber = composite.l(desc, 0);
               // Plain assignment gives the same mask as a bitwise OR here because there is only
               // one element. seen is 1 if phone_number arrived and 0 otherwise.
               seen = 1;
               break;
            default:
               // Any index other than -1 or 0 is reported, and the result is null.
               ErrorReporter.reportUnknownIndex(index);
               return null;
         }
      }

      composite.b(desc);
      return new UpdateUserPhoneBody(seen, phoneNumber);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      UpdateUserPhoneBody body = (UpdateUserPhoneBody)value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.a(desc);
      composite.u(desc, 0, body.phoneNumber);
      composite.b(desc);
   }

   static {
      UpdateUserPhoneBodySerializer instance = new UpdateUserPhoneBodySerializer();
      INSTANCE = instance;
      // The descriptor has one element, which is not marked optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.UpdateUserPhoneBody", instance, 1);
      desc.addElement("phone_number", false);
      descriptor = desc;
   }
}
