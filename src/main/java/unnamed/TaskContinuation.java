package unnamed;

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

import sun.misc.Unsafe;

/**
 * Suspend block shared by several coroutines; {@link #variant} selects which body runs.
 */
public final class TaskContinuation extends ContinuationImpl implements CoroutineFunction {
    /**
     * Selects the body run by invoke, create and invokeSuspend. Values 0 to 9 each have a branch,
     * and any other value runs the last one, which puts a preference entry.
     */
    public final byte variant;
    public final Object payload;
    /**
     * The receiver of this step. create sets it to its argument, except for variants 5 to 7, where
     * it is the activity given to the constructor.
     */
    public Object host;

    /**
     * Used for variants 5, 6 and 7, which need the activity as host.
     */
    public TaskContinuation(BaseActivity activity, Object payload, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.host = activity;
        this.payload = payload;
    }

    /**
     * host stays null here; create assigns it right after construction.
     */
    public TaskContinuation(Object payload, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        CoroutineSingletons2 unit = CoroutineSingletons2.INSTANCE;
        switch (variant) {
            case 0: {
                OrderedValue value = (OrderedValue) object;
                return ((TaskContinuation) create((Continuation) object1, value)).invokeSuspend(unit);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                throw null;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) object;
                return ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) object;
                ((TaskContinuation) create((Continuation) object1, scope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                Preferences preferences = (Preferences) object;
                return ((TaskContinuation) create((Continuation) object1, preferences)).invokeSuspend(unit);
            }
            case 9: {
                PreferenceMap map = (PreferenceMap) object;
                return ((TaskContinuation) create((Continuation) object1, map)).invokeSuspend(unit);
            }
            default: {
                PreferenceMap map = (PreferenceMap) object;
                return ((TaskContinuation) create((Continuation) object1, map)).invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        switch (variant) {
            case 0: {
                TaskContinuation taskContinuation = new TaskContinuation((OrderedValue) payload, continuation, (byte) 0);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 1: {
                TaskContinuation taskContinuation = new TaskContinuation((Action) payload, continuation, (byte) 1);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 2: {
                TaskContinuation taskContinuation = new TaskContinuation((LifecycleOwnerScope) payload, continuation, (byte) 2);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 3: {
                TaskContinuation taskContinuation = new TaskContinuation((DeferredTask) payload, continuation, (byte) 3);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 4: {
                TaskContinuation taskContinuation = new TaskContinuation((CoroutineFunction) payload, continuation, (byte) 4);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 5:
                return new TaskContinuation((ShareAddressActivity) host, (SharedAddressDatabase) payload, continuation, (byte) 5);
            case 6:
                return new TaskContinuation((SharePinActivity) host, (SharedAddressDatabase) payload, continuation, (byte) 6);
            case 7:
                return new TaskContinuation((SharedLocationActivity) host, (ArrayList) payload, continuation, (byte) 7);
            case 8: {
                TaskContinuation taskContinuation = new TaskContinuation((Set) payload, continuation, (byte) 8);
                taskContinuation.host = object;
                return taskContinuation;
            }
            case 9: {
                TaskContinuation taskContinuation = new TaskContinuation((String) payload, continuation, (byte) 9);
                taskContinuation.host = object;
                return taskContinuation;
            }
            default: {
                TaskContinuation taskContinuation = new TaskContinuation((PreferenceEntry) payload, continuation, (byte) 10);
                taskContinuation.host = object;
                return taskContinuation;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons2 unit = CoroutineSingletons2.INSTANCE;
            switch (variant) {
                case 0: {
                    Results.throwOnFailure(result);
                    OrderedValue value = (OrderedValue) host;
                    // True only if host is a TaggedValue whose order does not exceed the
                    // payload's. Orders 3 against 5 give true; 6 against 5 give false.
                    return value instanceof TaggedValue && value.order <= ((OrderedValue) payload).order;
                }
                case 1: {
                    CoroutineScope scope = (CoroutineScope) host;
                    Results.throwOnFailure(result);
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    Action action = (Action) payload;
                    try {
                        // Lets the compiler accept the catch below.
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState state = new InterruptState();
                        // Registers state on the scope's job so that cancelling the parent
                        // interrupts the blocking action, as the message below reports.
                        state.cancelHandle = Jobs.onCompletion(Jobs.jobOf(coroutineContext), true, state);
                        Unsafe unsafe;
                        long offset;
                        int current;
                        // Leaves the loop when the state is 0, confirmed by compare-and-swap, or
                        // when it is 2 or 3. Any other value goes to invalidState.
                        do {
                            unsafe = UnsafeAccess.UNSAFE;
                            offset = InterruptState.STATE_OFFSET;
                            current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                                break;
                            }
                        } while (!unsafe.compareAndSwapInt(state, offset, current, 0));
                        try {
                            action.run();
                        } finally {
                            // Runs even if action throws, so the interrupt hook is always cleared.
                            state.clearInterrupt();
                        }
                        return unit;
                    } catch (InterruptedException e) {
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 2: {
                    Results.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) host;
                    LifecycleOwnerScope lifecycleScope = (LifecycleOwnerScope) payload;
                    AppLifecycle lifecycle = lifecycleScope.lifecycle;
                    // The observer is added only at or past INITIALIZED; otherwise the scope's
                    // job, when present, is cancelled instead.
                    if (((AppLifecycleRegistry) lifecycle).currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleScope);
                    } else {
                        JobHandle job = (JobHandle) scope.getCoroutineContext().get(ContextKeys.JOB);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return unit;
                }
                case 3: {
                    Results.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) host;
                    throw null;
                }
                case 4: {
                    Results.throwOnFailure(result);
                    ContextElement element = ((CoroutineScope) host).getCoroutineContext().get(ContextKeys.DISPATCHER);
                    Dispatcher dispatcher = (Dispatcher) element;
                    Object value;
                    CompletableResult deferred = Deferreds.create();
                    CoroutineFunction block = (CoroutineFunction) payload;
                    ForwardingBlock forwardingBlock = new ForwardingBlock(deferred, block, null, (byte) 5);
                    // Starts the block undispatched on the context's dispatcher in a detached
                    // scope. It forwards its outcome into deferred, and this thread then waits on
                    // it.
                    CommonUtils.launch(DetachedScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED, forwardingBlock);
                    // While deferred is pending, an AwaitBlock runs through BlockingRunner. An
                    // interrupt only restarts the wait and never ends it. If deferred is already
                    // complete, its value is read directly.
                    while (deferred.state() instanceof PendingState) {
                        try {
                            // Lets the compiler accept the catch below.
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            value = BlockingRunner.run(dispatcher, new AwaitBlock(deferred, null, (byte) 6));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return value;
                    }
                    value = deferred.completedValue();
                    return value;
                }
                case 5: {
                    Results.throwOnFailure(result);
                    // A new formatter is made on each run because SimpleDateFormat is not
                    // thread-safe. The pattern puts the day first, uses a 24-hour clock and
                    // includes seconds.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date date = new Date();
                    ShareAddressActivity activity = (ShareAddressActivity) host;
                    ShareAddressBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // binding must be set before this runs, or an uninitialized-property exception
                    // is thrown.
                    String address = ((TextView) binding.addressText).getText().toString();
                    String time = dateFormat.format(date);
                    // The entry is kept on the activity and then inserted through the DAO inside a
                    // transaction on the DAO's database.
                    activity.sharedData = new AddressEntry(address, time);
                    SharedAddressDao dao = ((SharedAddressDatabase) payload).sharedAddressDao();
                    AddressEntry sharedData = activity.sharedData;
                    if (sharedData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedData");
                        throw null;
                    }
                    CommonUtils.runInTransaction(dao.database, false, true, new DaoInsertBlock(dao, sharedData));
                    return unit;
                }
                case 6: {
                    Results.throwOnFailure(result);
                    // Same steps as variant 5, for SharePinActivity.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Date date = new Date();
                    SharePinActivity activity = (SharePinActivity) host;
                    SharePinBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String address = ((TextView) binding.addressText).getText().toString();
                    String time = dateFormat.format(date);
                    activity.sharedData = new AddressEntry(address, time);
                    SharedAddressDao dao = ((SharedAddressDatabase) payload).sharedAddressDao();
                    AddressEntry sharedData = activity.sharedData;
                    if (sharedData == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedData");
                        throw null;
                    }
                    CommonUtils.runInTransaction(dao.database, false, true, new DaoInsertBlock(dao, sharedData));
                    return unit;
                }
                case 7: {
                    Results.throwOnFailure(result);
                    SharedLocationActivity activity = (SharedLocationActivity) host;
                    ArrayList list = activity.mList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    // Replaces the contents in place, so the adapter below gets the same list
                    // object.
                    list.clear();
                    ArrayList list1 = activity.mList;
                    if (list1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    list1.addAll((ArrayList) payload);
                    ArrayList list2 = activity.mList;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mList");
                        throw null;
                    }
                    // A new adapter is built on every run; the layout manager is set before the
                    // adapter.
                    activity.adapter = new SharedLocationAdapter(activity, list2, activity);
                    LinearLayoutManager manager = new LinearLayoutManager(activity);
                    SharedLocationBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                    SharedLocationBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding1.recyclerView;
                    SharedLocationAdapter adapter = activity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    recyclerView.setAdapter(adapter);
                    return unit;
                }
                case 8: {
                    Results.throwOnFailure(result);
                    // Returns true for MigrationKeys.ALL, or when at least one requested key is
                    // missing from the stored names. An empty request gives false.
                    boolean found = false;
                    Iterable keys = (Iterable) ((Preferences) host).asMap().keySet();
                    ArrayList names = new ArrayList<>(CollectionHelpers.sizeOrDefault(keys, 10));
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }
                    Set set = (Set) payload;
                    if (set != MigrationKeys.ALL) {
                        Iterable wanted = (Iterable) set;
                        if (!(wanted instanceof Collection) || !((Collection) wanted).isEmpty()) {
                            Iterator iterator = wanted.iterator();
                            // True as soon as one requested key is not stored yet.
                            do {
                                if (!iterator.hasNext()) {
                                    return found;
                                }
                            } while (names.contains((String) iterator.next()));
                            found = true;
                        }
                    } else {
                        found = true;
                    }
                    return found;
                }
                case 9: {
                    Results.throwOnFailure(result);
                    // Works on a builder copy of host. copyOnWrite runs before the entries are
                    // changed, and a new map is built with the key removed.
                    MessageBuilder builder = (PreferenceMapBuilder) ((PreferenceMap) host).toBuilder();
                    Collections.unmodifiableMap(((PreferenceMap) builder.instance).entries());
                    String key = (String) payload;
                    builder.copyOnWrite();
                    ((PreferenceMap) builder.instance).mutableEntries().remove(key);
                    return (PreferenceMap) builder.build();
                }
                default: {
                    Results.throwOnFailure(result);
                    // Stores the entry under getName(), replacing any entry of the same name, and
                    // builds a new map.
                    MessageBuilder builder = (PreferenceMapBuilder) ((PreferenceMap) host).toBuilder();
                    Collections.unmodifiableMap(((PreferenceMap) builder.instance).entries());
                    PreferenceEntry entry = (PreferenceEntry) payload;
                    String key = entry.getName();
                    builder.copyOnWrite();
                    ((PreferenceMap) builder.instance).mutableEntries().put(key, entry);
                    return (PreferenceMap) builder.build();
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
