// Stand-in for reactive billing's SkuDetails: what the store tells of a product.
package com.github.lukaspili.reactivebilling.model;

public class SkuDetails {
    private final String productId;
    private final PurchaseType type;
    private final String title;
    private final String description;
    private final String price;

    public SkuDetails(String productId, PurchaseType type, String title, String description, String price) {
        this.productId = productId;
        this.type = type;
        this.title = title;
        this.description = description;
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public PurchaseType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
}
