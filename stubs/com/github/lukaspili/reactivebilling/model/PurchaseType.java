// Stand-in for reactive billing's PurchaseType: one-time products or subscriptions.
package com.github.lukaspili.reactivebilling.model;

public enum PurchaseType {
    PRODUCT,
    SUBSCRIPTION
}
