// Stand-in for com.admobads.data.InterAdModel (the ads library's interstitial settings, parsed by
// Gson from the remote JSON, so the field names are the JSON keys).
package com.admobads.data;

public final class InterAdModel {
    private String loading_type = "";
    private String inter_type = "";
    private long inter_start_after_seconds;
    private long inter_start_load_before_seconds;
    private long inter_gap_after_seconds;
    private long inter_gap_load_before_seconds;
    private int inter_counter_start;
    private int inter_counter_gap;

    public String getLoading_type() {
        return loading_type;
    }

    public String getInter_type() {
        return inter_type;
    }

    public long getInter_start_after_seconds() {
        return inter_start_after_seconds;
    }

    public long getInter_start_load_before_seconds() {
        return inter_start_load_before_seconds;
    }

    public long getInter_gap_after_seconds() {
        return inter_gap_after_seconds;
    }

    public long getInter_gap_load_before_seconds() {
        return inter_gap_load_before_seconds;
    }

    public int getInter_counter_start() {
        return inter_counter_start;
    }

    public int getInter_counter_gap() {
        return inter_counter_gap;
    }

    @Override
    public String toString() {
        return "InterAdModel(loading_type=" + loading_type + ", inter_type=" + inter_type
                + ", inter_start_after_seconds=" + inter_start_after_seconds
                + ", inter_start_load_before_seconds=" + inter_start_load_before_seconds
                + ", inter_gap_after_seconds=" + inter_gap_after_seconds
                + ", inter_gap_load_before_seconds=" + inter_gap_load_before_seconds
                + ", inter_counter_start=" + inter_counter_start + ", inter_counter_gap=" + inter_counter_gap + ")";
    }
}
