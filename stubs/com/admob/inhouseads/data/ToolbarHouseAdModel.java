// Stand-in for com.admob.inhouseads.data.ToolbarHouseAdModel (the in-house ads library's toolbar
// icon ad, parsed by Gson from the remote JSON, so the field names are the JSON keys).
package com.admob.inhouseads.data;

public final class ToolbarHouseAdModel {
    private boolean show_house_ad;
    private String destination_app;
    private String destination_url;
    private String app_icon;

    public ToolbarHouseAdModel() {
        this(false, "", "", "");
    }

    public ToolbarHouseAdModel(boolean show_house_ad, String destination_app, String destination_url, String app_icon) {
        this.show_house_ad = show_house_ad;
        this.destination_app = destination_app;
        this.destination_url = destination_url;
        this.app_icon = app_icon;
    }

    public boolean getShow_house_ad() {
        return show_house_ad;
    }

    public String getDestination_app() {
        return destination_app;
    }

    public String getDestination_url() {
        return destination_url;
    }

    public String getApp_icon() {
        return app_icon;
    }
}
