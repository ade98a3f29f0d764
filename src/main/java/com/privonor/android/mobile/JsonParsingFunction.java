/*
 * Holds one Json value and maps an incoming key to a parsed store or inventory object. Mode 3
 * expects a Long and every other mode a String, so the input type must match the mode chosen at
 * construction.
 */
package com.privonor.android.mobile;

import java.util.function.Function;

public final class JsonParsingFunction implements Function {
    public final int mode;
    public final Json json;

    public JsonParsingFunction(Json json2, int i) {
        this.mode = i;
        this.json = json2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return InventoryApi.InventoryItem.fromJsonWithSku(this.json, (String) obj);
            case 1:
                return InventoryApi.TimeLimitedItem.fromJsonWithSku(this.json, (String) obj);
            case 2:
                return InventoryApi.VirtualBalanceItem.parseAmount(this.json, (String) obj);
            case 3:
                return StoreApi.CreateOrderResult.parseToken(this.json, (Long) obj);
            default:
                return StoreApi.VirtualItem.create(this.json, (String) obj);
        }
    }
}
