/*
 * Converts AuthViaDeviceIdBody to and from a kotlinx.serialization structure of two elements,
 * device and device_id, in that index order. The static block builds INSTANCE and the descriptor
 * it shares. serialize writes both fields with composite.u at indices 0 and 1. deserialize reads
 * them back with composite.l in whatever order composite.n reports them, stopping at -1.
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

public final class AuthViaDeviceIdBodySerializer implements GeneratedSerializer {
   public static final AuthViaDeviceIdBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return mf.n0_2.b;
   }

   @Override
   public KSerializer[] childSerializers() {
      // Both elements use mf.z0_2.a, with one entry per element index.
      return new KSerializer[]{mf.z0_2.a, mf.z0_2.a};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.a(desc);
      String device = null;
      boolean running = true;
      // Bit 1 records device and bit 2 records device_id. A body with only device_id gives seen =
      // 2, which goes to the constructor with device still null.
      int seen = 0;
      String deviceId = null;

      while (running) {
         int index = composite.n(desc);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               device = composite.l(desc, 0);
               seen |= 1;
               break;
            case 1:
               deviceId = composite.l(desc, 1);
               seen |= 2;
               break;
            default:
               // An index other than -1, 0 or 1 is reported and yields null.
               ErrorReporter.reportUnknownIndex(index);
               return null;
         }
      }

      composite.b(desc);
      return new AuthViaDeviceIdBody(seen, device, deviceId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AuthViaDeviceIdBody body = (AuthViaDeviceIdBody)value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.a(desc);
      composite.u(desc, 0, body.device);
      composite.u(desc, 1, body.deviceId);
      composite.b(desc);
   }

   static {
      AuthViaDeviceIdBodySerializer instance = new AuthViaDeviceIdBodySerializer();
      INSTANCE = instance;
      // The two elements are added in index order, and neither is marked optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.AuthViaDeviceIdBody", instance, 2);
      desc.addElement("device", false);
      desc.addElement("device_id", false);
      descriptor = desc;
   }
}
