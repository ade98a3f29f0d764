package app.ads;

import app.ads.CallbackAdapter;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class FieldSearchSpec {
   static {
      StringFog.decrypt("", "");
   }
   
   public BridgeHandler reader;
   
   public List items;
   
   public int count;
   
   public CallbackAdapter settings;

   public model.BindingSpec bindingSpec;
}
