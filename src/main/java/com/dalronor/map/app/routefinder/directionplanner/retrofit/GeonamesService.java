package com.dalronor.map.app.routefinder.directionplanner.retrofit;

import ma.b_2;

import oa.f_2;
import oa.t_2;

public interface GeonamesService {
    /**
     * maxRows is a String, so callers turn the row count into text.
     */
    @f_2("searchJSON?")
    b_2<GeoNameList> searchPlaces(@t_2("q") String query, @t_2("maxRows") String maxRows, @t_2("username") String username);
}
