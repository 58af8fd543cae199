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
    public final Object payload;
    public final Object target;
    public final byte mode;

    public ClickActionListener(Object target, Object payload, byte mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        byte state = mode;
        Object data = payload;
        Object ctx = target;
        switch(state) {
            case 0: {
                RatingDialogHelper activity = (RatingDialogHelper) ctx;
                Activity activity2 = (Activity) data;
                Handler handler = activity.handler;
                byte state2 = activity.dialogState;
                String tag = "BaseActivity";
                Log.d(tag, "dialogShow: " + state2);

                // dialogState 0 shows a rating snackbar. States 1 to 5 post a
                // DelayedDialogRunnable after 100 ms. Any other state does nothing.
                byte state3 = activity.dialogState;
                // This local shadows the mode field. It is the runnable mode used for states 4 and
                // 5.
                byte mode = 1;
                if(state3 != 0) {
                    // States 1, 2 and 3 post the runnable with mode 0. States 4 and 5 fall through
                    // to the branch below with mode 1.
                    if(state3 != ((byte) mode) && state3 != 2 && state3 != 3) {
                        if(state3 != 4) {
                            if(state3 == 5) {
                            } else {
                                return;
                            }
                        }

                        String s1 = "222: " + ((int) state3);
                        Log.d("BaseActivity", s1);
                        Runnable r = new DelayedDialogRunnable(activity2, activity, (byte) mode);
                        handler.postDelayed(((Runnable) r), 100L);
                    } else {
                        String s = "111: " + ((int) state3);
                        Log.d("BaseActivity", s);
                        Runnable r1 = new DelayedDialogRunnable(activity2, activity, (byte) 0);
                        handler.postDelayed(r1, 100L);
                    }

                    return;
                }

                RatingBinding ratingBinding = activity.ratingBinding;
                if(ratingBinding == null) {
                    // If throwUninitialized returns, throw null still ends the method with a
                    // NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout ratingRoot = (ConstraintLayout) ratingBinding.root;
                String message2 = activity2.getString(R.string.give_rating);
                message2.getClass();
                SnackbarHelper.show(ratingRoot, message2);
                return;
            }

            case 1: {
                ShareAddressActivity activity3 = (ShareAddressActivity) ctx;
                SharedAddressDatabase database = (SharedAddressDatabase) data;
                // adLoaded is a static guard shared by both share screens. Once it is set, later
                // clicks on either screen return early until something clears it.
                if(DashboardActivity.adLoaded) {
                    return;
                }

                // reset runs before the guard is set, and on every path past the early return.
                AppActions.reset();
                DashboardActivity.adLoaded = true;
                LiveTrafficBinding binding = activity3.viewBinding;
                if(binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = ((TextView) binding.currentAddressText).getText();
                String waiting = activity3.getString(R.string.waiting_for_location);
                // If the label still holds the waiting placeholder, only a snackbar repeating it
                // is shown and nothing is shared.
                boolean isWaiting = Intrinsics.areEqual(text, waiting);
                LiveTrafficBinding binding2 = activity3.viewBinding;
                if(isWaiting) {
                    if(binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root = binding2.root;
                    String waitingMessage = activity3.getString(R.string.waiting_for_location);
                    waitingMessage.getClass();
                    SnackbarHelper.show(root, waitingMessage);
                } else {
                    if(binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence currentText = ((TextView) binding2.currentAddressText).getText();
                    String text2 = currentText.toString();
                    // Shares the label text, then launches TaskContinuation with mode 5 and the
                    // address database on the IO dispatcher (Room refuses main-thread writes).
                    AppActions.shareText(text2, activity3);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskContinuation(activity3, database, null, (byte) 5));
                }

                return;
            }

            default: {
                // Same flow as mode 1 but for the pin screen. Only the binding type and the
                // TaskContinuation mode (6) differ, so changes to one branch usually belong in the
                // other too.
                SharePinActivity activity4 = (SharePinActivity) ctx;
                SharedAddressDatabase addressDatabase = (SharedAddressDatabase) data;
                int initialIndex = SharePinActivity.INITIAL_INDEX;
                if(DashboardActivity.adLoaded) {
                    return;
                }

                AppActions.reset();
                DashboardActivity.adLoaded = true;

                HowToUseBinding pinBinding = activity4.binding;
                if(pinBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView locationText = (TextView) pinBinding.currentAddressText;
                CharSequence currentText = locationText.getText();

                String waitingText = activity4.getString(R.string.waiting_for_location);

                boolean isWaiting = Intrinsics.areEqual(currentText, waitingText);
                HowToUseBinding pinBinding2 = activity4.binding;
                if(isWaiting) {
                    if(pinBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout rootView = (ConstraintLayout) pinBinding2.root;
                    String waitingMessage = activity4.getString(R.string.waiting_for_location);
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
                    AppActions.shareText(address, activity4);

                    TaskContinuation taskContinuation = new TaskContinuation(activity4, addressDatabase, null, (byte) 6);
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, taskContinuation);
                }

                return;
            }
        }
    }
}
