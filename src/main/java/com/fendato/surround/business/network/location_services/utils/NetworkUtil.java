/*
 * Connectivity and login helpers for the network layer. isOnline checks the active network and
 * warns the user when offline; refreshToken logs in again with the stored username and password
 * and returns the token to use. refreshToken calls execute(), which blocks the calling thread, so
 * it belongs off the main thread, as in HttpInterceptor's call from inside an OkHttp chain.
 */
package com.fendato.surround.business.network.location_services.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.fendato.surround.R;
import com.fendato.surround.business.network.Api;
import com.fendato.surround.business.network.ApiService;
import com.fendato.surround.business.network.entity.LoginResponse;
import com.fendato.surround.business.network.request_entity.LoginRequest;
import com.fendato.surround.business.network.request_entity.RequestBody;
import com.fendato.surround.fleet.business.managers.PreferenceManager;

import java.io.IOException;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkUtil {
    private JSONObject json;

    public NetworkUtil() {
        json = new JSONObject();
    }

    public static boolean isOnline(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo;
        // False when the manager is missing, no network is active, or the active one is not
        // connected; && stops at the first failing check.
        boolean isOnline = (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null && activeNetworkInfo.isConnected());
        if (!isOnline)
            Toast.makeText(mContext, R.string.error_no_connectivity, Toast.LENGTH_LONG).show();

        return isOnline;
    }

    public static String refreshToken(Context mContext) {
        String freshToken = "";
        ApiService requestService = ApiService.getInstance(mContext);
        PreferenceManager pref = new PreferenceManager(mContext);
        LoginRequest loginRequestBody = new LoginRequest();
        loginRequestBody.setUsername(pref.getUserName());
        loginRequestBody.setPassword(pref.getPassword());
        RequestBody request = new RequestBody<>(loginRequestBody);

        // A Retrofit instance is built on every call, using the base URL from ApplicationUtils, a
        // Gson converter and the HTTP client from ApiService.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.fendato.surround.utils.ApplicationUtils.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(requestService.getHttpClient(mContext))
                .build();

        Api mApi = retrofit.create(Api.class);

        Call<LoginResponse> mLoginRequest = mApi.login(request);
        LoginResponse mloginResponse;
        String code;

        // Results: an empty string for a null body or an IOException, the previously stored token
        // when code is not "200" (for example "500"), and the new token, saved to preferences,
        // when it is "200".
        try {
            mloginResponse = mLoginRequest.execute().body();
            if (mloginResponse == null) {
                return "";
            } else {
                code = mloginResponse.getCode();
                if (!code.equals("200")) {

                    System.out.println("Code:  " + code + " - error trying to get new token");
                    return pref.getToken();
                } else {
                    freshToken = mloginResponse.getToken();
                    pref.setToken(freshToken);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return freshToken;
    }


}
