// Stand-in for reactive billing: no store is reached and nothing is paid. It knows every product id
// it is asked about (title, description and price made from the id), owns nothing, and refuses every
// purchase, unless a test calls markPurchased (owned from then on) or approvePurchase (the next
// purchase of that product succeeds). One instance per application.
package com.github.lukaspili.reactivebilling;

import android.content.Context;
import android.os.Bundle;
import com.github.lukaspili.reactivebilling.model.Purchase;
import com.github.lukaspili.reactivebilling.model.PurchaseType;
import com.github.lukaspili.reactivebilling.model.SkuDetails;
import com.github.lukaspili.reactivebilling.response.GetPurchasesResponse;
import com.github.lukaspili.reactivebilling.response.GetSkuDetailsResponse;
import com.github.lukaspili.reactivebilling.response.PurchaseResponse;
import com.github.lukaspili.reactivebilling.response.Response;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class ReactiveBilling {
    private static ReactiveBilling instance;

    private final Context context;
    private final Map<String, Purchase> owned = new LinkedHashMap<>();
    private final Set<String> approved = new HashSet<>();
    private final Subject<PurchaseResponse, PurchaseResponse> purchaseFlow =
            new SerializedSubject<>(PublishSubject.<PurchaseResponse>create());

    private ReactiveBilling(Context context) {
        this.context = context;
    }

    public static synchronized ReactiveBilling getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) instance = new ReactiveBilling(application);
        return instance;
    }

    public Observable<GetSkuDetailsResponse> getSkuDetails(final PurchaseType purchaseType, final String... productIds) {
        return Observable.fromCallable(() -> {
            List<SkuDetails> details = new ArrayList<>();
            for (String productId : productIds) {
                String title = titleOf(productId);
                details.add(new SkuDetails(productId, purchaseType, title, title, priceOf(productId)));
            }
            return new GetSkuDetailsResponse(Response.RESULT_OK, details);
        });
    }

    public Observable<GetPurchasesResponse> getPurchases(PurchaseType purchaseType, String continuationToken) {
        return Observable.fromCallable(() -> {
            List<PurchaseResponse> purchases = new ArrayList<>();
            synchronized (this) {
                for (Purchase purchase : owned.values()) {
                    purchases.add(new PurchaseResponse(Response.RESULT_OK, purchase.getProductId(), purchase));
                }
            }
            return new GetPurchasesResponse(Response.RESULT_OK, purchases);
        });
    }

    /** Emits whether the purchase went through; a purchase that did is also told on purchaseFlow(). */
    public Observable<Response> startPurchase(final String productId, PurchaseType purchaseType,
                                              String developerPayload, Bundle extras) {
        return Observable.fromCallable(() -> {
            Purchase purchase;
            synchronized (this) {
                if (owned.containsKey(productId)) return new Response(Response.RESULT_ITEM_ALREADY_OWNED);
                if (!approved.remove(productId)) return new Response(Response.RESULT_BILLING_UNAVAILABLE);
                purchase = own(productId);
            }
            purchaseFlow.onNext(new PurchaseResponse(Response.RESULT_OK, productId, purchase));
            return new Response(Response.RESULT_OK);
        });
    }

    public Observable<PurchaseResponse> purchaseFlow() {
        return purchaseFlow.asObservable();
    }

    /** For tests: the product counts as bought from now on. */
    public synchronized void markPurchased(String productId) {
        if (!owned.containsKey(productId)) own(productId);
    }

    /** For tests: the next purchase of the product succeeds. */
    public synchronized void approvePurchase(String productId) {
        approved.add(productId);
    }

    private Purchase own(String productId) {
        Purchase purchase = new Purchase(productId, System.currentTimeMillis(), UUID.randomUUID().toString());
        owned.put(productId, purchase);
        return purchase;
    }

    /** "thankyou_2" gives "Thankyou 2". */
    private static String titleOf(String productId) {
        String words = productId.replace('_', ' ').trim();
        return words.isEmpty() ? productId : Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }

    /** The number in the id in dollars ("thankyou_3" costs $3.00), else $1.00. */
    private static String priceOf(String productId) {
        String digits = productId.replaceAll("\\D", "");
        int dollars = digits.isEmpty() ? 1 : Integer.parseInt(digits.length() > 4 ? digits.substring(0, 4) : digits);
        return String.format(Locale.US, "$%d.00", dollars);
    }
}
