// Stand-in for reactive billing's Response: a billing answer code (0 is success).
package com.github.lukaspili.reactivebilling.response;

public class Response {
    public static final int RESULT_OK = 0;
    public static final int RESULT_BILLING_UNAVAILABLE = 3;
    public static final int RESULT_ITEM_ALREADY_OWNED = 7;

    private final int responseCode;

    public Response(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public boolean isSuccess() {
        return responseCode == RESULT_OK;
    }
}
