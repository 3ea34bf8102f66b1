// Stand-in for Google Sign-In's GoogleSignInApi (a sign-in service): the sign-in intent names an
// action no app here answers; the result intent a run or test supplies carries the chosen account
// as EXTRA_ID and EXTRA_ID_TOKEN (without EXTRA_ID the sign-in was cancelled); sign-out succeeds at
// once, without a connection.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class GoogleSignInApi {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_ID_TOKEN = "idToken";

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return new GoogleSignInResult(null, Status.RESULT_CANCELED);
        }
        GoogleSignInAccount account = new GoogleSignInAccount(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_ID_TOKEN));
        return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        // Succeeds without using the client, unlike Google Sign-In, which signs out through the
        // connected client.
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
