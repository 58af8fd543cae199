/*
 * Declares a Retrofit GET to searchJSON, whose reply is parsed into a GeoNameList.
 */
package com.dalronor.map.app.routefinder.directionplanner.retrofit;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GeonamesService {
    /**
     * Each argument becomes a query parameter.
     */
    @GET("searchJSON?")
    Call<GeoNameList> searchPlaces(@Query("q") String query, @Query("maxRows") String maxRows, @Query("username") String username);
}
