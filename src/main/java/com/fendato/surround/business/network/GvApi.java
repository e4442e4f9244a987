/*
 * Declares one password-reset endpoint in two forms. One returns a Call that the caller must
 * enqueue or execute, and the other returns an RxJava Observable that sends the request when
 * subscribed. Both post the map as a JSON body.
 */
package com.fendato.surround.business.network;

import com.fendato.surround.business.network.entity.StandardResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GvApi {


    @Headers("Accept: application/json")
    @POST("gvhttp/inbound/password/forgot")
    Call<StandardResponse> resendForgotPassword(@Body Map<String, String> request);

    @Headers("Accept: application/json")
    @POST("gvhttp/inbound/password/forgot")
    Observable<StandardResponse> resendForgotPasswordRx(@Body Map<String, String> request);

}
