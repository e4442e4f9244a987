/*
 * Defines one GET request for weather data. The format is fixed in the path's query string, and
 * the caller's location string is sent as the q parameter.
 */
package com.fendato.surround.business.network;

import com.fendato.surround.business.network.entity.WeatherRequest;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherForecastApi {

    @GET("weather.ashx?key=YOUR_WEATHER_API_KEY&format=json")
    Call<WeatherRequest> getWeatherForecast(
            @Query(value = "q") String latLong
    );
}
