package com.fendato.surround.business.network;

import android.content.Context;

import com.fendato.surround.BuildConfig;
import com.fendato.surround.business.network.entity.JiraResponse;
import com.fendato.surround.business.network.request_entity.jiraRequest.JiraRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends user feedback as an issue to the feedback host (BuildConfig.BASE_URL_JIRA) through the
 * Api's jiraCloud call. Kept apart from ApiService, whose client accepts only the API host.
 */
public class UserFeedbackNetworkService {

    private static UserFeedbackNetworkService mInstance = null;
    private final Api mApi;

    /**
     * Only the first call's context is used, as with ApiService.
     */
    public static UserFeedbackNetworkService getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserFeedbackNetworkService();
        }
        return mInstance;
    }

    private UserFeedbackNetworkService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(40, TimeUnit.SECONDS)
                .connectTimeout(40, TimeUnit.SECONDS)
                .writeTimeout(40, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BuildConfig.BASE_URL_JIRA)
                .build();
        mApi = retrofit.create(Api.class);
    }

    public void sendFeedbackToJira(JiraRequest request, Callback<JiraResponse> callback) {
        mApi.jiraCloud(request).enqueue(callback);
    }
}
