/*
 * Wraps the search reply body: Gson maps its JSON "geonames" array into a list of GeoName entries.
 */
package com.dalronor.map.app.routefinder.directionplanner.retrofit;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public final class GeoNameList {
    /**
     * Stays null when the reply has no "geonames" key.
     */
    @SerializedName("geonames")
    private ArrayList<GeoName> geoNames;

    public final ArrayList<GeoName> getGeoNames() {
        return this.geoNames;
    }

    public final void setGeoNames(ArrayList<GeoName> geoNames) {
        this.geoNames = geoNames;
    }
}
