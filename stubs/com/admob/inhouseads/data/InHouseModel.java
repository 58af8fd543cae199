// Stand-in for com.admob.inhouseads.data.InHouseModel (the in-house ads library's full-screen ad,
// parsed by Gson from the remote JSON, so the field names are the JSON keys). The constructor with
// a mask is the Kotlin default-arguments form: a set bit i takes the default for argument i.
package com.admob.inhouseads.data;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InHouseModel {
    private boolean use_splash_back_fill;
    private String destination_app;
    private String destination_url;
    private String app_icon;
    private String app_name;
    private String app_description;
    private String feature_one;
    private String feature_two;
    private long cross_timer;
    private String cross_position;
    private boolean backpress = true;
    private String ad_type = "full_screen";

    public InHouseModel(boolean use_splash_back_fill, String destination_app, String destination_url, String app_icon,
                        String app_name, String app_description, String feature_one, String feature_two,
                        long cross_timer, String cross_position, boolean backpress, String ad_type) {
        this.use_splash_back_fill = use_splash_back_fill;
        this.destination_app = destination_app;
        this.destination_url = destination_url;
        this.app_icon = app_icon;
        this.app_name = app_name;
        this.app_description = app_description;
        this.feature_one = feature_one;
        this.feature_two = feature_two;
        this.cross_timer = cross_timer;
        this.cross_position = cross_position;
        this.backpress = backpress;
        this.ad_type = ad_type;
    }

    public InHouseModel(boolean use_splash_back_fill, String destination_app, String destination_url, String app_icon,
                        String app_name, String app_description, String feature_one, String feature_two,
                        long cross_timer, String cross_position, boolean backpress, String ad_type,
                        int mask, DefaultConstructorMarker marker) {
        this(use_splash_back_fill, destination_app, destination_url, app_icon, app_name, app_description,
                feature_one, feature_two, cross_timer, cross_position,
                (mask & 1024) != 0 || backpress, (mask & 2048) != 0 ? "full_screen" : ad_type);
    }

    public boolean getUse_splash_back_fill() {
        return use_splash_back_fill;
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

    public String getApp_name() {
        return app_name;
    }

    public String getApp_description() {
        return app_description;
    }

    public String getFeature_one() {
        return feature_one;
    }

    public String getFeature_two() {
        return feature_two;
    }

    public long getCross_timer() {
        return cross_timer;
    }

    public String getCross_position() {
        return cross_position;
    }

    public boolean getBackpress() {
        return backpress;
    }

    public String getAd_type() {
        return ad_type;
    }
}
