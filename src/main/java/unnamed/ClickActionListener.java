/*
 * Handles clicks for a rating dialog and two share screens. For the dialog it branches on the
 * helper's stored rating, either prompting with a snackbar or posting a DelayedDialogRunnable to
 * the helper's handler. For the share screens a static DashboardActivity.adLoaded flag admits the
 * click only once. The displayed address is then compared with the waiting-for-location string. If
 * they match, that string is shown as a snackbar; otherwise the address is shared and a
 * TaskContinuation is launched on the IO dispatcher with the screen's database.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.dashboard.activity.DashboardActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity.SharePinActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

/**
 * One listener class serves three screens, chosen by mode: 0 for a RatingDialogHelper dialog, 1 for
 * ShareAddressActivity, and any other value for SharePinActivity. target and payload are cast
 * according to mode, so passing objects that don't match the mode throws ClassCastException.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Second argument whose type depends on mode: host Activity for mode 0, SharedAddressDatabase
     * otherwise.
     */
    public final Object payload;
    /**
     * Screen or helper the click acts on, cast per mode in onClick.
     */
    public final Object target;
    /**
     * Fixed at construction; read only by the switch in onClick.
     */
    public final byte mode;

    public ClickActionListener(Object target, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 and 1 are matched; every other mode value, including negatives, reaches the
        // SharePinActivity branch.
        switch(mode) {
            case 0: {
                RatingDialogHelper dialogHelper = (RatingDialogHelper) target;
                Activity hostActivity = (Activity) payload;
                Handler handler = dialogHelper.handler;
                Log.d("BaseActivity", "dialogShow: " + dialogHelper.rating);

                // Rating 0 shows a rating snackbar. Ratings 1 to 5 post a
                // DelayedDialogRunnable after 100 ms. Any other value does nothing.
                byte rating = dialogHelper.rating;
                // The runnable mode used for ratings 4 and 5.
                byte runnableMode = 1;
                if(rating != 0) {
                    // Ratings 1, 2 and 3 post the runnable with mode 0. Ratings 4 and 5 fall through
                    // to the branch below with mode 1.
                    if(rating != 1 && rating != 2 && rating != 3) {
                        // For rating 4 this check fails and execution falls to the log and post
                        // with runnableMode 1. Rating 5 passes here and its empty branch leads to
                        // the same post. Rating 6 reaches the return and posts nothing.
                        if(rating != 4) {
                            if(rating == 5) {
                            } else {
                                return;
                            }
                        }

                        Log.d("BaseActivity", "222: " + rating);
                        // postDelayed queues the runnable on the helper's handler, so the dialog
                        // step runs about 100 ms after onClick has returned.
                        handler.postDelayed(new DelayedDialogRunnable(hostActivity, dialogHelper, runnableMode), 100L);
                    } else {
                        Log.d("BaseActivity", "111: " + rating);
                        handler.postDelayed(new DelayedDialogRunnable(hostActivity, dialogHelper, (byte) 0), 100L);
                    }

                    return;
                }

                RatingBinding ratingBinding = dialogHelper.ratingBinding;
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // only marks the branch as ending for the compiler. The same pattern guards every
                // binding read below.
                if(ratingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout ratingRoot = ratingBinding.root;
                // Rating 0 prompts with the give_rating text on the rating layout root.
                String message = hostActivity.getString(R.string.give_rating);
                message.getClass();
                SnackbarHelper.show(ratingRoot, message);
                return;
            }

            case 1: {
                ShareAddressActivity shareAddressActivity = (ShareAddressActivity) target;
                SharedAddressDatabase database = (SharedAddressDatabase) payload;
                // The flag is static, so a click on either share screen blocks both. This listener
                // sets it and never clears it, letting only the first click through.
                if(DashboardActivity.adLoaded) {
                    return;
                }

                // Reset runs before the flag is set, in both share branches.
                AppActions.reset();
                DashboardActivity.adLoaded = true;
                LiveTrafficBinding binding = shareAddressActivity.viewBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = binding.currentAddressText.getText();
                String waiting = shareAddressActivity.getString(R.string.waiting_for_location);
                // Null-safe equals: a null label counts as not waiting, so the share path runs.
                boolean isWaiting = Intrinsics.areEqual(text, waiting);
                LiveTrafficBinding binding2 = shareAddressActivity.viewBinding;
                if(isWaiting) {
                    if(binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = binding2.root;
                    String waitingMessage = shareAddressActivity.getString(R.string.waiting_for_location);
                    waitingMessage.getClass();
                    SnackbarHelper.show(root, waitingMessage);
                } else {
                    if(binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence currentText = binding2.currentAddressText.getText();
                    String address = currentText.toString();
                    // Shares the label text, then launches TaskContinuation with mode 5 and the
                    // address database on the IO dispatcher (Room refuses main-thread writes).
                    AppActions.shareText(address, shareAddressActivity);
                    // The scope is built for this single launch and not kept. DEFAULT start
                    // schedules the block at once on an IO worker thread, after shareText has been
                    // called.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(shareAddressActivity, database, null, (byte) 5));
                }

                return;
            }

            default: {
                SharePinActivity sharePinActivity = (SharePinActivity) target;
                SharedAddressDatabase addressDatabase = (SharedAddressDatabase) payload;
                // Same first-click gate as the address branch, using the same static flag.
                if(DashboardActivity.adLoaded) {
                    return;
                }

                AppActions.reset();
                DashboardActivity.adLoaded = true;

                HowToUseBinding pinBinding = sharePinActivity.binding;
                if(pinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Throws ClassCastException if the bound view is not a TextView.
                TextView locationText = (TextView) pinBinding.currentAddressText;
                CharSequence currentText = locationText.getText();

                String waitingText = sharePinActivity.getString(R.string.waiting_for_location);

                // Compares the pin screen's displayed text against the waiting string, null-safe
                // as in the address branch.
                boolean isWaiting = Intrinsics.areEqual(currentText, waitingText);
                HowToUseBinding pinBinding2 = sharePinActivity.binding;
                if(isWaiting) {
                    if(pinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout rootView = (ConstraintLayout) pinBinding2.root;
                    String waitingMessage = sharePinActivity.getString(R.string.waiting_for_location);
                    waitingMessage.getClass();
                    SnackbarHelper.show(rootView, waitingMessage);
                } else {
                    if(pinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView locationText2 = (TextView) pinBinding2.currentAddressText;
                    CharSequence editableText = locationText2.getText();
                    String address = editableText.toString();
                    // Shares the pin screen's displayed address before the background task starts.
                    AppActions.shareText(address, sharePinActivity);

                    // Same background launch as the address screen, but TaskContinuation gets the
                    // pin activity and mode 6.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(sharePinActivity, addressDatabase, null, (byte) 6));
                }

                return;
            }
        }
    }
}
