package com.dalronor.map.app.routefinder.directionplanner.retrofit;

import q7.b_2;

public final class GeoName {
    @b_2("toponymName")
    private String toponymName;

    /**
     * Null until setToponymName is called; the field has no default value.
     */
    public final String getToponymName() {
        return this.toponymName;
    }

    public final void setToponymName(String toponymName) {
        this.toponymName = toponymName;
    }
}
