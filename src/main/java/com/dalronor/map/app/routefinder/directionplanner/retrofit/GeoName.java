/*
 * Holds one place entry from a search reply; Gson fills only its "toponymName" field and ignores
 * any other keys.
 */
package com.dalronor.map.app.routefinder.directionplanner.retrofit;

import com.google.gson.annotations.SerializedName;

public final class GeoName {
    @SerializedName("toponymName")
    private String toponymName;

    public final String getToponymName() {
        return this.toponymName;
    }

    public final void setToponymName(String toponymName) {
        this.toponymName = toponymName;
    }
}
