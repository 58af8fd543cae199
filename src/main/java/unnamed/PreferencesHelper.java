/*
 * Opens SharedPreferences by a file name held in a string resource.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesHelper {
    /**
     * Opens the preferences file named by the string resource nameRes.
     */
    public static SharedPreferences preferences(Context ctx, int nameRes, Context appCtx, int mode) {
        // The name comes from ctx, but the file is opened through appCtx. Equal names return the
        // same preferences file.
        return appCtx.getSharedPreferences(ctx.getString(nameRes), mode);
    }
}
