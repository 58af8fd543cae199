package com.dalronor.map.app.routefinder.directionplanner.retrofit;

import java.util.ArrayList;

import q7.b_2;

public final class GeoNameList {
    @b_2("geonames")
    private ArrayList<GeoName> geoNames;

    /**
     * Returns the stored list itself, not a copy, so callers' changes show here; null until set.
     */
    public final ArrayList<GeoName> getGeoNames() {
        return this.geoNames;
    }

    public final void setGeoNames(ArrayList<GeoName> geoNames) {
        this.geoNames = geoNames;
    }
}
