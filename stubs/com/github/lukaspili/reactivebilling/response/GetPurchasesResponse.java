// Stand-in for reactive billing's GetPurchasesResponse: the products the user owns.
package com.github.lukaspili.reactivebilling.response;

import java.util.List;

public class GetPurchasesResponse extends Response {
    private final List<PurchaseResponse> list;

    public GetPurchasesResponse(int responseCode, List<PurchaseResponse> list) {
        super(responseCode);
        this.list = list;
    }

    public List<PurchaseResponse> getList() {
        return list;
    }
}
