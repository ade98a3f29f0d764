/*
 * Converts AuthBySocialTokenBody to and from a kotlinx.serialization structure of three elements:
 * access_token, access_token_secret and openid. A static block creates the one INSTANCE and the
 * descriptor it shares. Both deserialize and serialize open the structure with that descriptor,
 * handle elements by index 0 to 2, and close it with composite.b. The element indices, the order
 * of childSerializers and the addElement order must stay aligned, because each is matched by
 * position.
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

public final class AuthBySocialTokenBodySerializer implements GeneratedSerializer {
   public static final AuthBySocialTokenBodySerializer INSTANCE;
   public static final PluginGeneratedSerialDescriptor descriptor;

   @Override
   public KSerializer[] typeParametersSerializers() {
      return mf.n0_2.b;
   }

   @Override
   public KSerializer[] childSerializers() {
      KSerializer stringSerializer = mf.z0_2.a;
      // Positions match the element indices: index 0 uses mf.z0_2.a directly, while indices 1 and
      // 2 use it wrapped by p2.a_2.c.
      return new KSerializer[]{mf.z0_2.a, p2.a_2.c(stringSerializer), p2.a_2.c(stringSerializer)};
   }

   @Override
   public Object deserialize(Decoder decoder) {
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.a(desc);
      String accessToken = null;
      boolean running = true;
      // Holds one bit for each element read: 1 for index 0, 2 for index 1 and 4 for index 2. If
      // only access_token and openid arrive, seen is 1|4 = 5, and that value goes to the
      // constructor.
      int seen = 0;
      Object accessTokenSecret = null;
      Object openId = null;

      while (running) {
         int index = composite.n(desc);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               accessToken = composite.l(desc, 0);
               seen |= 1;
               break;
            case 1:
               // The earlier value, which is null the first time, is passed back into composite.m.
               accessTokenSecret = composite.m(desc, 1, mf.z0_2.a, accessTokenSecret);
               seen |= 2;
               break;
            case 2:
               openId = composite.m(desc, 2, mf.z0_2.a, openId);
               seen |= 4;
               break;
            default:
               // Any index other than -1 to 2 is reported, and deserialize returns null instead of
               // a body.
               ErrorReporter.reportUnknownIndex(index);
               return null;
         }
      }

      composite.b(desc);
      return new AuthBySocialTokenBody(seen, accessToken, (String)accessTokenSecret, (String)openId);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      AuthBySocialTokenBody body = (AuthBySocialTokenBody)value;
      PluginGeneratedSerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.a(desc);
      composite.u(desc, 0, body.accessToken);
      mf.z0_2 stringSerializer = mf.z0_2.a;
      composite.f(desc, 1, stringSerializer, body.accessTokenSecret);
      composite.f(desc, 2, stringSerializer, body.openId);
      composite.b(desc);
   }

   static {
      AuthBySocialTokenBodySerializer instance = new AuthBySocialTokenBodySerializer();
      INSTANCE = instance;
      // The descriptor is built with this same instance, and false in each addElement leaves every
      // element non-optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.privonor.lib_login.entity.request.AuthBySocialTokenBody", instance, 3);
      desc.addElement("access_token", false);
      desc.addElement("access_token_secret", false);
      desc.addElement("openid", false);
      descriptor = desc;
   }
}
