// Stand-in for reactive billing's GetSkuDetailsResponse: the details of the products asked for.
package com.github.lukaspili.reactivebilling.response;

import com.github.lukaspili.reactivebilling.model.SkuDetails;
import java.util.List;

public class GetSkuDetailsResponse extends Response {
    private final List<SkuDetails> list;

    public GetSkuDetailsResponse(int responseCode, List<SkuDetails> list) {
        super(responseCode);
        this.list = list;
    }

    public List<SkuDetails> getList() {
        return list;
    }
}
