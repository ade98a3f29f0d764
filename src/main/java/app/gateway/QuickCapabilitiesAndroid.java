package app.gateway;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import gatewayprotocol.v1.InitializationRequestOuterClass$QuickCapabilities$AndroidOrBuilder;

import java.util.Iterator;
import java.util.List;

import app.dispatch.ErrorReporter;

public final class QuickCapabilitiesAndroid extends com.google.protobuf.j0_2<QuickCapabilitiesAndroid, QuickCapabilitiesAndroidBuilder> implements InitializationRequestOuterClass$QuickCapabilities$AndroidOrBuilder {
   public static final int CAPABILITIES_FIELD_NUMBER = 1;
   private static volatile Parser<QuickCapabilitiesAndroid> PARSER;
   private static final Internal.ListAdapter.Converter<Integer, Capability> capabilities_converter_ = new CapabilityConverter();
   private static final QuickCapabilitiesAndroid DEFAULT_INSTANCE = new QuickCapabilitiesAndroid();
   private int capabilitiesMemoizedSerializedSize;
   private Internal.IntList capabilities_ = emptyIntList();

   static {
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(QuickCapabilitiesAndroid.class, DEFAULT_INSTANCE);
   }

   public static void addAllCapabilities(QuickCapabilitiesAndroid message, Iterable values) {
      Internal.IntList capabilities_ = message.capabilities_;
      if (!capabilities_.isModifiable()) {
         // Copy into a mutable list, doubling its capacity (10 when empty).
         int size = capabilities_.size();
         message.capabilities_ = capabilities_.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
      }

      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         message.capabilities_.addInt(((Capability)iterator.next()).getNumber());
      }
   }

   public static QuickCapabilitiesAndroidBuilder newBuilder() {
      return (QuickCapabilitiesAndroidBuilder) DEFAULT_INSTANCE.n();
   }

   public final List getCapabilitiesList() {
      Internal.IntList capabilities_ = this.capabilities_;
      Internal.ListAdapter.Converter<Integer, Capability> capabilities_converter_ = QuickCapabilitiesAndroid.capabilities_converter_;
      return new Internal.ListAdapter<>(capabilities_, capabilities_converter_);
   }

   // Handles the protobuf runtime's per-message operations, selected by index.
   @Override
   public final Object o(int method) {
      switch(method) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", new Object[]{"capabilities_"});
      case 3:
         return new QuickCapabilitiesAndroid();
      case 4:
         return new QuickCapabilitiesAndroidBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      case 6:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(QuickCapabilitiesAndroid.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }

         return parser;
      default:
         ErrorReporter.report();
         return null;
      }
   }
}
