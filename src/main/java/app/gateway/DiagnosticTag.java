package app.gateway;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import app.common.ClockSource;
import app.dispatch.ErrorReporter;
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass$DiagnosticTagOrBuilder;

public final class DiagnosticTag extends com.google.protobuf.j0_2<DiagnosticTag, DiagnosticTagBuilder> implements DiagnosticEventRequestOuterClass$DiagnosticTagOrBuilder {
    public static final int CUSTOM_TAG_TYPE_FIELD_NUMBER = 2;
    private static final DiagnosticTag DEFAULT_INSTANCE;
    public static final int INT_VALUE_FIELD_NUMBER = 4;
    private static volatile Parser<DiagnosticTag> PARSER;
    public static final int STRING_VALUE_FIELD_NUMBER = 3;
    public static final int TAG_TYPE_FIELD_NUMBER = 1;
    public static final int TYPE_FIELD_NUMBER = 5;
    private static final Internal.ListAdapter.Converter<Integer, DiagnosticTagType> tagType_converter_;
    private int bitField0_;
    private String customTagType_ = "";
    private int tagTypeMemoizedSerializedSize;
    private Internal.IntList tagType_ = emptyIntList();
    private int type_;
    private Object value_;
    private int valueCase_;

    static {
        ClockSource clockSource = new ClockSource(29);
        tagType_converter_ = clockSource;
        DiagnosticTag diagnosticTag = new DiagnosticTag();
        DEFAULT_INSTANCE = diagnosticTag;
        GeneratedMessageLite.registerDefaultInstance(DiagnosticTag.class, diagnosticTag);
    }

    public static void setStringValue(DiagnosticTag diagnosticTag, String value) {
        diagnosticTag.getClass();
        diagnosticTag.valueCase_ = 3;
        diagnosticTag.value_ = value;
        return;
    }

    public static void setIntValue(DiagnosticTag diagnosticTag, int value) {
        diagnosticTag.valueCase_ = 4;
        diagnosticTag.value_ = value;
    }

    public static void setType(DiagnosticTag diagnosticTag, DiagnosticTagType tagType) {
        diagnosticTag.getClass();
        diagnosticTag.type_ = tagType.getNumber();
        return;
    }

    public static void setCustomTagType(DiagnosticTag diagnosticTag, String customTagType) {
        diagnosticTag.getClass();
        diagnosticTag.bitField0_ |= 1;
        diagnosticTag.customTagType_ = customTagType;
        return;
    }

    public static DiagnosticTagBuilder newBuilder() {
        return (DiagnosticTagBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Generated-message dispatch keyed by the method-to-invoke ordinal.
    @Override
    public final Object o(int methodToInvoke) {
        switch (methodToInvoke) {
            case 0:
                byte b2 = 1;
                return Byte.valueOf(b2);
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[6];
                objects[0] = "value_";
                objects[1] = "valueCase_";
                objects[2] = "bitField0_";
                objects[3] = "tagType_";
                objects[4] = "customTagType_";
                objects[5] = "type_";
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001,\u0002\u1208\u0000\u0003\u023b\u0000\u00047\u0000\u0005\f", objects);
            case 3:
                return new DiagnosticTag();
            case 4:
                return new DiagnosticTagBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser localParser = PARSER;
                if (localParser == null) {
                    synchronized (DiagnosticTag.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            DiagnosticTag.PARSER = localParser;
                        }
                    }
                }
                return localParser;
            default:
                ErrorReporter.report();
                return null;
        }
    }
}
