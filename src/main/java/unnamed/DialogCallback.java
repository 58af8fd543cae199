/*
 * Function1 taking the rating dialog's Boolean outcome; it only writes a debug log line and keeps
 * no state.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The first-launch rating dialog's answer (true: a high rating). Kind 3 is the dialog of
 * getRatingDialog 1, kind 4 that of getRatingDialog 2; both record the answer in the log.
 */
public final class DialogCallback implements Function1<Boolean, Unit> {
    public final byte kind;

    public DialogCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Boolean rated) {
        // Kind 3 is logged as dialog 1 and any other kind as 2, so kind 4 with true logs "rating
        // dialog 2: positive".
        Log.d("DialogManager", "rating dialog " + (kind == 3 ? 1 : 2) + ": " + (rated ? "positive" : "negative"));
        return Unit.INSTANCE;
    }
}
