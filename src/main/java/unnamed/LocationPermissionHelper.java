/*
 * Runs the fine-location permission flow and the location-services prompt for one activity. The
 * constructor loads a counter from the LocationPrefs preferences. requestLocationPermission reads
 * shouldShowRationale, and when no rationale is due it raises and saves that counter; once the
 * counter reaches two it shows a dialog with a settings button instead of asking the system again.
 * isGpsEnabled reports whether the gps or network provider is on. showEnableGpsDialog keeps its
 * dialog in a field so that a second call while that dialog is showing does nothing.
 * PositiveClickListener and DismissListener handle the buttons, and a kind byte of 0 or 1 tells
 * the two dialogs apart.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.lang.reflect.InvocationTargetException;

public final class LocationPermissionHelper {
  public final Activity activity;
  /**
   * Counts requests that ran with no rationale due; it is mirrored under
   * locationPermissionDeniedCount in LocationPrefs so it survives restarts.
   */
  public int deniedCount;
  /**
   * Last dialog shown by showEnableGpsDialog, kept only to avoid stacking a second one while it is
   * visible.
   */
  public AlertDialog dialog;

  public LocationPermissionHelper(Activity activity) {
    this.activity = activity;
    // A missing key yields 0, so a fresh install starts with no denials counted.
    SharedPreferences prefs = activity.getSharedPreferences("LocationPrefs", Context.MODE_PRIVATE);
    this.deniedCount = prefs.getInt("locationPermissionDeniedCount", 0);
  }

  public void requestLocationPermission() {
    Activity act = this.activity;
    int permissionState = ContextCompat.checkSelfPermission(act, "android.permission.ACCESS_FINE_LOCATION");
    // When the permission is already granted, nothing happens.
    if (permissionState == PackageManager.PERMISSION_GRANTED) {
      return;
    }

    // A true rationale means the system prompt can still appear, so it is requested at once and
    // the counter is left alone.
    boolean rationale = shouldShowRationale();
    String permission = "android.permission.ACCESS_FINE_LOCATION";
    if (rationale) {
      ActivityCompat.requestPermissions(act, new String[] {permission}, 123);
      return;
    }

    // No rationale is due on the very first request and also after a permanent denial; the counter
    // cannot tell these apart, so each such call adds one.
    int previousCount = this.deniedCount;
    int deniedCount = previousCount + 1;
    this.deniedCount = deniedCount;
    SharedPreferences prefs = act.getSharedPreferences("LocationPrefs", Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    // apply writes in the background, but the field already holds the new value, so later calls in
    // this object do not wait on the write.
    editor.putInt("locationPermissionDeniedCount", deniedCount).apply();

    int count = this.deniedCount;
    // Example: a stored count of 1 with no rationale becomes 2, and the settings dialog appears
    // instead of the system prompt; a stored 0 becomes 1 and the system prompt is requested.
    if (count >= 2) {
      AlertDialog.Builder builder = new AlertDialog.Builder(act);
      Resources res = act.getResources();
      int titleId = R.string.permission_denied;
      String title = res.getString(titleId);
      builder.setTitle(title);

      builder.setMessage(act.getResources().getString(R.string.permission_from_setting_info));
      String settings = act.getResources().getString(R.string.settings);
      byte kind = 0;
      // Kind 0 is what separates this dialog's buttons from the gps dialog's, which pass 1.
      PositiveClickListener settingsClick = new PositiveClickListener(this, kind);
      builder.setPositiveButton(settings, settingsClick);

      String cancel = act.getResources().getString(R.string.cancel);
      DismissListener cancelClick = new DismissListener(kind);
      builder.setNegativeButton(cancel, cancelClick);

      AlertDialog dialog = builder.create();
      dialog.show();
    } else {
      // The result reaches the activity's permission callback under request code 123, the same
      // code used in the rationale branch.
      ActivityCompat.requestPermissions(act, new String[] {permission}, 123);
    }
  }

  /**
   * True when location can come from either provider, so a device with only network location on
   * still counts as enabled.
   */
  public boolean isGpsEnabled() {
    Object service = this.activity.getSystemService("location");
    // getClass on a null service throws NullPointerException here, before the cast.
    service.getClass();
    LocationManager manager = (LocationManager) service;
    boolean gpsEnabled = manager.isProviderEnabled("gps");
    return gpsEnabled || manager.isProviderEnabled("network");
  }

  /**
   * Chooses the lookup by SDK level: S_V2 and later ask the activity, S asks the PackageManager,
   * and earlier levels ask the activity.
   */
  public boolean shouldShowRationale() {
    int sdk = Build.VERSION.SDK_INT;
    String permission = "android.permission.ACCESS_FINE_LOCATION";
    if (sdk < Build.VERSION_CODES.TIRAMISU) {
      String notificationPermission = "android.permission.POST_NOTIFICATIONS";
      boolean isNotificationPermission = TextUtils.equals(notificationPermission, permission);
      if (isNotificationPermission) {
        return false;
      }
    }

    Activity act = this.activity;
    if (sdk >= Build.VERSION_CODES.S_V2) {
      return act.shouldShowRequestPermissionRationale(permission);
    }

    if (sdk == Build.VERSION_CODES.S) {
      // On this level the check is made on the PackageManager through reflection.
      try {
        Application app = act.getApplication();
        PackageManager pm = app.getPackageManager();
        String m = "shouldShowRequestPermissionRationale";
        Class[] types = new Class[] {String.class};
        Class managerClass = PackageManager.class;
        java.lang.reflect.Method method = managerClass.getMethod(m, types);
        Boolean out = (Boolean) method.invoke(pm, permission);
        boolean result = out.booleanValue();
        return result;
      } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
        boolean flag = act.shouldShowRequestPermissionRationale(permission);
        return flag;
      }

    } else {
      boolean flag = act.shouldShowRequestPermissionRationale(permission);
      return flag;
    }
  }

  /**
   * Does nothing while the activity is finishing, or while the previous dialog is still showing,
   * so repeated calls never stack dialogs.
   */
  public void showEnableGpsDialog() {
    Activity act = this.activity;
    boolean finishing = act.isFinishing();
    if (!finishing) {
      AlertDialog dialog = this.dialog;
      if (dialog == null || !dialog.isShowing()) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        String title = act.getResources().getString(R.string.enable_gps);
        builder.setTitle(title);

        builder.setMessage(act.getResources().getString(R.string.enable_gps_info));
        String yes = act.getResources().getString(R.string.yes);
        byte kind = 1;
        PositiveClickListener yesClick = new PositiveClickListener(this, kind);
        builder.setPositiveButton(yes, yesClick);

        String no = act.getResources().getString(R.string.no);
        DismissListener noClick = new DismissListener(kind);
        builder.setNegativeButton(no, noClick);

        AlertDialog gpsDialog = builder.create();
        gpsDialog.show();
        // Stored after show, so the next call sees it as showing.
        this.dialog = gpsDialog;
      }
    }
  }
}
