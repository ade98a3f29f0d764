package app.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import app.dispatch.ErrorReporter;


import gatewayprotocol.v1.TransactionEventRequestOuterClass$TransactionEventRequestOrBuilder;

import java.util.List;

public final class TransactionEventRequest extends com.google.protobuf.j0_2<TransactionEventRequest, TransactionEventRequestBuilder> implements TransactionEventRequestOuterClass$TransactionEventRequestOrBuilder {
    public static final int APP_STORE_FIELD_NUMBER = 3;
    public static final int CUSTOM_STORE_FIELD_NUMBER = 4;
    private static final TransactionEventRequest DEFAULT_INSTANCE;
    public static final int DYNAMIC_DEVICE_INFO_FIELD_NUMBER = 2;
    public static final int GOOGLE_PLAY_BILLING_LIBRARY_VERSION_FIELD_NUMBER = 8;
    public static final int ORIGIN_FIELD_NUMBER = 6;
    private static volatile Parser<TransactionEventRequest> PARSER = null;
    public static final int RECEIPT_FIELD_NUMBER = 9;
    public static final int STATIC_DEVICE_INFO_FIELD_NUMBER = 1;
    public static final int STORE_KIT_VERSION_FIELD_NUMBER = 7;
    public static final int TRANSACTION_DATA_FIELD_NUMBER = 5;
    private int appStore_;
    private int bitField0_;
    private DynamicDeviceInfo dynamicDeviceInfo_;
    private int origin_;
    private StaticDeviceInfo staticDeviceInfo_;
    private int storeKitVersion_;
    private String customStore_ = "";
    private Internal.ProtobufList<TransactionData> transactionData_ = emptyProtobufList();

    private String googlePlayBillingLibraryVersion_ = "";

    private ByteString receipt_ = ByteString.EMPTY;

    public static void addAllTransactionData(TransactionEventRequest request, Iterable iterable) {
        Internal.ProtobufList<TransactionData> protobufList = request.transactionData_;
        if (!protobufList.isModifiable()) {
            request.transactionData_ = com.google.protobuf.j0_2.v(protobufList);
        }
        addAll(iterable, request.transactionData_);
    }

    public static TransactionEventRequestBuilder newBuilder() {
        return (TransactionEventRequestBuilder) DEFAULT_INSTANCE.n();
    }

    public static void setAppStoreToGooglePlay(TransactionEventRequest request) {
        request.appStore_ = StoreType.STORE_TYPE_GOOGLE_PLAY.getNumber();
    }

    public static void setDynamicDeviceInfo(TransactionEventRequest request, DynamicDeviceInfo dynamicDeviceInfo) {
        request.dynamicDeviceInfo_ = dynamicDeviceInfo;
        request.bitField0_ |= 2;
    }

    public static void setGooglePlayBillingLibraryVersion(TransactionEventRequest request, String str) {
        request.googlePlayBillingLibraryVersion_ = str;
    }

    public static void setOrigin(TransactionEventRequest request, TransactionOrigin transactionOrigin) {
        request.origin_ = transactionOrigin.getNumber();
    }

    public static void setStaticDeviceInfo(TransactionEventRequest request, StaticDeviceInfo staticDeviceInfo) {
        request.staticDeviceInfo_ = staticDeviceInfo;
        request.bitField0_ |= 1;
    }

    public final DynamicDeviceInfo getDynamicDeviceInfo() {
        DynamicDeviceInfo dynamicDeviceInfo = this.dynamicDeviceInfo_;
        return dynamicDeviceInfo == null ? DynamicDeviceInfo.getDefaultInstance() : dynamicDeviceInfo;
    }

    public final List getTransactionDataList() {
        return this.transactionData_;
    }

    public static TransactionEventRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Handles the protobuf runtime's message operations, selected by ordinal.
    @Override
    public final Object o(int i) {
        switch (i) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] names = {"bitField0_", "staticDeviceInfo_", "dynamicDeviceInfo_", "appStore_", "customStore_", "transactionData_", TransactionData.class, "origin_", "storeKitVersion_", "googlePlayBillingLibraryVersion_", "receipt_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\f\u0004\u0208\u0005\u001b\u0006\f\u0007\u0004\b\u0208\t\n", names);
            case 3:
                return new TransactionEventRequest();
            case 4:
                return new TransactionEventRequestBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<TransactionEventRequest> pars = PARSER;
                if (pars == null) {
                    synchronized (TransactionEventRequest.class) {
                        pars = PARSER;
                        if (pars == null) {
                            pars = new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = pars;
                        }
                    }
                }
                return pars;
            default:
                ErrorReporter.report();
                return null;
        }
    }

    static {
        TransactionEventRequest defaultInstance = new TransactionEventRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.j0_2.A(TransactionEventRequest.class, defaultInstance);
    }
}
