/*
 * Holds the remote ad configuration as one data class: each JSON key names a screen and a slot
 * (Top, Middle or Bottom), and Gson maps it onto the RemoteModel property with the matching
 * SerializedName string. Gson can build the object through the no-argument constructor, so any key
 * missing from the JSON leaves its property at RemoteModel(""). Gson skips JSON keys that match no
 * SerializedName string, so a new server key has no effect until an annotated property is added
 * for it. All properties are vals, so a changed configuration means a new instance, for example
 * through copy.
 */
package com.dalronor.map.app.routefinder.directionplanner.ads.remote

import com.admobads.data.RemoteModel
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to RemoteModel(""), so every argument can be omitted, and on the JVM
 * Kotlin then also generates a no-argument constructor. Property names do not always match their
 * SerializedName strings (homeScreenMid is tagged "Home_Screen_Middle", shareLocationScreenTop
 * "SharedLocation_Screen_Top"), so renaming a property leaves its string unchanged.
 */
data class ConfigDataModel
(
    @SerializedName("Language_Screen_Bottom")
    val languageScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("HTU_Screen_Bottom")
    val htuScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("Home_Screen_Top")
    val homeScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("Home_Screen_Bottom")
    val homeScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("Home_Screen_Middle")
    val homeScreenMid: RemoteModel= RemoteModel(""),

    @SerializedName("DrivingRoute_Screen_Bottom")
    val drivingRouteScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("DrivingRoute_Screen_Top")
    val drivingRouteScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("DalroNor_Screen_Bottom")
    val gpsNavScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("DalroNor_Screen_Top")
    val gpsNavScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("RouteFinder_Screen_Top")
    val routeFinderScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("RouteFinder_Screen_Bottom")
    val routeFinderScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("ShareAddress_Screen_Bottom")
    val shareAddressScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("ShareAddress_Screen_Top")
    val shareAddressScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("ShareMap_Screen_Bottom")
    val shareMapScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("ShareMap_Screen_Top")
    val shareMapScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("SharePin_Screen_Bottom")
    val sharePinScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("SharePin_Screen_Top")
    val sharePinScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("LiveTraffic_Screen_Bottom")
    val liveTrafficScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("LiveTraffic_Screen_Top")
    val liveTrafficScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("StreetView_Screen_Bottom")
    val streetViewScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("StreetView_Screen_Top")
    val streetViewScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("SatelliteView_Screen_Bottom")
    val satelliteViewScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("SatelliteView_Screen_Top")
    val satelliteViewScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("SharedLocation_Screen_Bottom")
    val shareLocationScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("SharedLocation_Screen_Top")
    val shareLocationScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("Drawer_Screen_Bottom")
    val drawerScreenBottom: RemoteModel= RemoteModel(""),

    @SerializedName("Drawer_Screen_Top")
    val drawerScreenTop: RemoteModel= RemoteModel(""),

    @SerializedName("Drawer_Screen_Middle")
    val drawerScreenMiddle: RemoteModel= RemoteModel(""),
) {
    // Replaces the generated data-class string form with an empty string, so logs or string
    // templates that include an instance show none of the 28 slot values. equals, hashCode, copy
    // and the componentN functions are still generated from every constructor property.
    override fun toString(): String = ""
}
