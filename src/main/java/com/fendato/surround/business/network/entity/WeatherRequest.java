package com.fendato.surround.business.network.entity;

/**
 * Reply of the weather forecast call. The app reads none of its fields.
 */
public class WeatherRequest {
}
