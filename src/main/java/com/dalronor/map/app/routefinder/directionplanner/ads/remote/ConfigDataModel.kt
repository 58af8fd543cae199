package com.dalronor.map.app.routefinder.directionplanner.ads.remote

import com.admobads.data.RemoteModel
import com.google.gson.annotations.SerializedName as vu1

/**
 * Every property defaults to RemoteModel(""), so every argument can be omitted, and on the JVM
 * Kotlin then also generates a no-argument constructor. Property names do not always match their
 * vu1 strings (homeScreenMid is tagged "Home_Screen_Middle", shareLocationScreenTop
 * "SharedLocation_Screen_Top"), so renaming a property leaves its string unchanged.
 */
data class ConfigDataModel
(
    @vu1("Language_Screen_Bottom")
    val languageScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("HTU_Screen_Bottom")
    val htuScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("Home_Screen_Top")
    val homeScreenTop: RemoteModel= RemoteModel(""),

    @vu1("Home_Screen_Bottom")
    val homeScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("Home_Screen_Middle")
    val homeScreenMid: RemoteModel= RemoteModel(""),

    @vu1("DrivingRoute_Screen_Bottom")
    val drivingRouteScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("DrivingRoute_Screen_Top")
    val drivingRouteScreenTop: RemoteModel= RemoteModel(""),

    @vu1("DalroNor_Screen_Bottom")
    val gpsNavScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("DalroNor_Screen_Top")
    val gpsNavScreenTop: RemoteModel= RemoteModel(""),

    @vu1("RouteFinder_Screen_Top")
    val routeFinderScreenTop: RemoteModel= RemoteModel(""),

    @vu1("RouteFinder_Screen_Bottom")
    val routeFinderScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("ShareAddress_Screen_Bottom")
    val shareAddressScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("ShareAddress_Screen_Top")
    val shareAddressScreenTop: RemoteModel= RemoteModel(""),

    @vu1("ShareMap_Screen_Bottom")
    val shareMapScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("ShareMap_Screen_Top")
    val shareMapScreenTop: RemoteModel= RemoteModel(""),

    @vu1("SharePin_Screen_Bottom")
    val sharePinScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("SharePin_Screen_Top")
    val sharePinScreenTop: RemoteModel= RemoteModel(""),

    @vu1("LiveTraffic_Screen_Bottom")
    val liveTrafficScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("LiveTraffic_Screen_Top")
    val liveTrafficScreenTop: RemoteModel= RemoteModel(""),

    @vu1("StreetView_Screen_Bottom")
    val streetViewScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("StreetView_Screen_Top")
    val streetViewScreenTop: RemoteModel= RemoteModel(""),

    @vu1("SatelliteView_Screen_Bottom")
    val satelliteViewScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("SatelliteView_Screen_Top")
    val satelliteViewScreenTop: RemoteModel= RemoteModel(""),

    @vu1("SharedLocation_Screen_Bottom")
    val shareLocationScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("SharedLocation_Screen_Top")
    val shareLocationScreenTop: RemoteModel= RemoteModel(""),

    @vu1("Drawer_Screen_Bottom")
    val drawerScreenBottom: RemoteModel= RemoteModel(""),

    @vu1("Drawer_Screen_Top")
    val drawerScreenTop: RemoteModel= RemoteModel(""),

    @vu1("Drawer_Screen_Middle")
    val drawerScreenMiddle: RemoteModel= RemoteModel(""),
) {
    // Overrides only the generated toString, so printing or logging an instance gives an empty
    // string, while equals, hashCode and copy still compare and copy all fields.
    override fun toString(): String = ""
}
