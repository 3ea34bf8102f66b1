// Stand-in for reactive billing's Purchase: the record of an owned product.
package com.github.lukaspili.reactivebilling.model;

public class Purchase {
    private final String productId;
    private final long purchaseTime;
    private final String purchaseToken;

    public Purchase(String productId, long purchaseTime, String purchaseToken) {
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseToken = purchaseToken;
    }

    public String getProductId() {
        return productId;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    @Override
    public String toString() {
        return "Purchase{productId='" + productId + "', purchaseTime=" + purchaseTime + "}";
    }
}
