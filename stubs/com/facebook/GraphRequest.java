// Stand-in for the Facebook SDK's GraphRequest (a sign-in service's profile call): the "me" request
// answers the profile of the account its access token was issued to, with the requested "fields"
// (id, name, email), later on the main thread as the real one does; without a token it answers an error.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    private void answer() {
        if (accessToken == null) {
            FacebookException error = new FacebookException("An active access token must be used to query information about the current user.");
            callback.onCompleted(null, new GraphResponse(null, new FacebookRequestError(error)));
            return;
        }
        JSONObject me = new JSONObject();
        try {
            for (String field : parameters.getString("fields", "id,name").split(",")) {
                // Other fields, and null values, are left out; the Graph API answers an unknown
                // field with an error.
                me.putOpt(field, field.equals("id") ? accessToken.userId
                        : field.equals("name") ? accessToken.name
                        : field.equals("email") ? accessToken.email : null);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        callback.onCompleted(me, new GraphResponse(me.toString(), null));
    }
}
