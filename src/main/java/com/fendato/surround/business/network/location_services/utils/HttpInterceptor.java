/*
 * Treats a 200 reply whose JSON body carries code "401" and message "Unauthorized" as an expired
 * session. On such a reply it fetches a new token with NetworkUtil.refreshToken, replays the
 * request with a "token" header, and repeats while the replay reports the same error. A body can
 * be read only once, so each body that is inspected is buffered into a string and rebuilt before
 * the response is passed on.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.content.Context;
import android.text.TextUtils;

import com.fendato.surround.database.model.UserProfile;
import com.fendato.surround.fleet.business.managers.PreferenceManager;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpInterceptor implements Interceptor {
    private Context context;
    private int retry = 1;

    public HttpInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Requests whose URL contains "/login" are forwarded untouched, so their bodies are never
        // read or rewritten here.
        if (request.url().toString().contains("/login")) {
            return chain.proceed(chain.request());
        }
        Response response = null;
        ResponseBody body = null;
        String bodyString = null;
        try {
            response = chain.proceed(request);
            body = response.body();

            // Expiry is recognised from the JSON body of a 200 reply, not from the HTTP status;
            // other status codes and empty bodies are returned as they came.
            if (response.code() == 200 && body != null) {
                try {
                    bodyString = Objects.requireNonNull(body).string();
                    JSONObject jsonObject = new JSONObject(bodyString);
                    if (jsonObject.has("code")) {
                        String code = jsonObject.getString("code");
                        String message = jsonObject.getString("message");
                        if (!TextUtils.isEmpty(code) && code.equals("401") && message.equalsIgnoreCase("Unauthorized")) {
                            // The lock is held for the whole refresh, including its waits, so
                            // concurrent requests that hit an expiry on this interceptor refresh
                            // one after another and do not reset retry under each other.
                            synchronized (this) {
                                retry = 1;
                                return makeTokenRefreshCall(request, chain, response.newBuilder().body(ResponseBody.create(body.contentType(), bodyString)).build());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached when the body was read: the consumed original body is replaced by a new one
        // holding bodyString.
        if (response != null && bodyString != null) {
            ResponseBody body1 = ResponseBody.create(Objects.requireNonNull(body).contentType(), bodyString);
            return response.newBuilder().body(body1).build();
        } else {
            System.out.println("OkHttp: <-- End -- Timeout");
            if (response != null) {
                return response;
            }
            // Only reached when proceed threw, so the request is sent once more and any exception
            // now propagates to the caller.
            return chain.proceed(chain.request());
        }
    }

    /**
     * Returns the replayed response, after saving the new token to UserProfile and preferences,
     * when its body lacks any of code, message or status or when status is "Success"; a repeated
     * 401 waits and tries again; in other cases, including an empty token, it returns the response
     * it was given.
     */
    private Response makeTokenRefreshCall(Request request, Chain chain, Response response) throws JSONException, IOException {
        String freshToken = NetworkUtil.refreshToken(context);
        if (freshToken != null && !TextUtils.isEmpty(freshToken)) {
            Request request1 = request.newBuilder().header("token", freshToken).build();
            Response response1 = chain.proceed(request1);
            // peekBody copies the body without consuming response1's own stream, so the copy can
            // be parsed and re-wrapped.
            MediaType contentType = Objects.requireNonNull(response1.peekBody(Long.MAX_VALUE)).contentType();
            String bodyString = Objects.requireNonNull(response1.peekBody(Long.MAX_VALUE)).string();
            JSONObject jsonObject1 = new JSONObject(bodyString);
            if (!jsonObject1.has("code") || !jsonObject1.has("message") || !jsonObject1.has("status")) {
                UserProfile.setToken(freshToken);
                new PreferenceManager(context).setToken(freshToken);
                ResponseBody body = ResponseBody.create(contentType, bodyString);
                return response1.newBuilder().body(body).build();
            }
            String responseCode = jsonObject1.getString("code");
            String msg = jsonObject1.getString("message");
            String status = jsonObject1.getString("status");
            if (responseCode.equals("401") && msg.equalsIgnoreCase("Unauthorized")) {
                // With retry starting at 1, the attempts with retry 1 to 10 each wait and recurse,
                // so at most 11 refresh calls and 50 seconds of waiting happen before the last 401
                // reply is returned.
                if (retry > 10) {
                    return response1;
                }
                try {
                    // Wait before retrying the token refresh
                    Thread.sleep(5000L);
                    retry = retry + 1;
                    Response buffered = response1.newBuilder().body(ResponseBody.create(contentType, bodyString)).build();
                    response1.close();
                    return makeTokenRefreshCall(request1, chain, buffered);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag that catching the exception cleared.
                    Thread.currentThread().interrupt();
                    return response1;
                }
            } else if (status.equalsIgnoreCase("Success")) {
                UserProfile.setToken(freshToken);
                new PreferenceManager(context).setToken(freshToken);
                ResponseBody body = ResponseBody.create(contentType, bodyString);
                return response1.newBuilder().body(body).build();
            }
        }
        return response;
    }

    private void logHeader(Request request) {
    }
}
