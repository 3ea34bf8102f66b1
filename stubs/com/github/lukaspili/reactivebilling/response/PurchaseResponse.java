// Stand-in for reactive billing's PurchaseResponse: a product and its purchase record (null when the
// purchase failed).
package com.github.lukaspili.reactivebilling.response;

import com.github.lukaspili.reactivebilling.model.Purchase;

public class PurchaseResponse extends Response {
    private final String productId;
    private final Purchase purchase;

    public PurchaseResponse(int responseCode, String productId, Purchase purchase) {
        super(responseCode);
        this.productId = productId;
        this.purchase = purchase;
    }

    public String getProductId() {
        return productId;
    }

    public Purchase getPurchase() {
        return purchase;
    }
}
