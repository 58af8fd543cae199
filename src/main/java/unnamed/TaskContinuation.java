/*
 * Runs one of three coroutine bodies against an activity, chosen by variant. invoke builds a fresh
 * copy through create, carrying over host, payload and variant, then calls invokeSuspend on it
 * with Unit. Variants 5 and 6 read the shown address text from the activity's binding and stamp it
 * with the current time. They store the resulting AddressEntry on the activity and insert it
 * through the database's DAO. The other variant copies the payload list into the activity's list
 * and attaches a new adapter and layout manager to its recycler. Every body finishes without
 * suspending and returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.address.activity.ShareAddressActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.pin.activity.SharePinActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block shared by the share screens; {@link #variant} selects which body runs.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by invoke, create and invokeSuspend: 5 saves ShareAddress's address,
     * 6 saves SharePin's, and any other value fills SharedLocation's list.
     */
    public final byte variant;
    /**
     * Second input, cast per variant: the SharedAddressDatabase for variants 5 and 6, and the
     * ArrayList of entries to show otherwise.
     */
    public final Object payload;
    /**
     * The receiver of this step: the activity given to the constructor.
     */
    public Object host;

    public TaskContinuation(Activity activity, Object payload, Continuation continuation, byte variant) {
        // Arity 2 matches Function2: the scope and the continuation handed to invoke.
        super(2, continuation);
        this.variant = variant;
        this.host = activity;
        this.payload = payload;
    }


    /**
     * Each branch does the same thing: casts the first argument to CoroutineScope, builds a new
     * instance through create, runs its body at once and returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object continuation) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 5: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create(scope, (Continuation) continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Copies host and payload into a new instance bound to the given continuation; the scope
     * argument is not used. Any variant besides 5 and 6 becomes 7, which invokeSuspend still sends
     * to its default branch.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (variant) {
            case 5:
                return new TaskContinuation((ShareAddressActivity) host, (SharedAddressDatabase) payload, continuation, (byte) 5);
            case 6:
                return new TaskContinuation((SharePinActivity) host, (SharedAddressDatabase) payload, continuation, (byte) 6);
            default:
                return new TaskContinuation((SharedLocationActivity) host, (ArrayList) payload, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Any failure, including the uninitialized-property exceptions below, is rethrown
        // unchanged through sneakyThrow.
        try {
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 5: {
                    // Rethrows if the incoming result carries a failure, before any work is done.
                    ResultKt.throwOnFailure(result);
                    // The pattern gives a two-digit day and month, a four-digit year and 24-hour
                    // time, using the default locale and time zone.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date date = new Date();
                    ShareAddressActivity activity = (ShareAddressActivity) host;
                    LiveTrafficBinding binding = activity.viewBinding;
                    // The activity sets up the binding itself; reading it before then throws an
                    // uninitialized-property exception instead of a plain null pointer.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String address = binding.currentAddressText.getText().toString();
                    String time = dateFormat.format(date);
                    // The entry is stored on the activity first and then read back for the insert,
                    // so the activity keeps the last entry saved.
                    activity.sharedEntry = new AddressEntry(address, time);
                    SharedAddressDao dao = ((SharedAddressDatabase) payload).sharedAddressDao();
                    AddressEntry sharedData = activity.sharedEntry;
                    if (sharedData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedData");
                        throw null;
                    }
                    // The insert runs inside this block, on whatever thread the coroutine was
                    // dispatched to.
                    dao.insert(sharedData);
                    return unit;
                }
                case 6: {
                    ResultKt.throwOnFailure(result);
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date date = new Date();
                    SharePinActivity activity = (SharePinActivity) host;
                    HowToUseBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Same steps as variant 5, but the address text comes from SharePin's binding
                    // and is cast to TextView.
                    String address = ((TextView) binding.currentAddressText).getText().toString();
                    String time = dateFormat.format(date);
                    activity.sharedEntry = new AddressEntry(address, time);
                    SharedAddressDao dao = ((SharedAddressDatabase) payload).sharedAddressDao();
                    AddressEntry sharedData = activity.sharedEntry;
                    if (sharedData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedData");
                        throw null;
                    }
                    dao.insert(sharedData);
                    return unit;
                }
                // Variant 7, and any other value besides 5 and 6, fills SharedLocation's list.
                default: {
                    ResultKt.throwOnFailure(result);
                    SharedLocationActivity activity = (SharedLocationActivity) host;
                    ArrayList list = activity.addressList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    // Clearing and then adding keeps the activity's own list object, now holding
                    // only the payload's entries, and the adapter is built on that same list.
                    list.clear();
                    ArrayList list1 = activity.addressList;
                    if (list1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    list1.addAll((ArrayList) payload);
                    ArrayList list2 = activity.addressList;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    activity.adapter = new SharedLocationAdapter(activity, list2, activity);
                    LinearLayoutManager manager = new LinearLayoutManager(activity);
                    RatingBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The layout manager is set before the adapter; each run replaces both with
                    // new instances.
                    binding.sharedRecycler.setLayoutManager(manager);
                    RatingBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding1.sharedRecycler;
                    SharedLocationAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave this method undeclared and unwrapped; its
            // return type only lets this line be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is unchecked at runtime, so the original Throwable is thrown as is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
