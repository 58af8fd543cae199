/*
 * Coroutine body for the shared-locations screen that hides the list and shows its empty view. It
 * has no suspension points, so one invokeSuspend call finishes it.
 */
package unnamed;

import android.view.View;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Main-thread steps of the shared-locations screen; kind 2 shows the empty view when no address is
 * stored.
 */
public final class ActivityTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SharedLocationActivity activity;
    public final byte kind;

    public ActivityTask(SharedLocationActivity activity, Continuation continuation, byte kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and runs it at once with Unit, as
        // Kotlin's suspend lambdas do.
        return ((ActivityTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ActivityTask(activity, continuation, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            // Every kind takes this branch. It changes views, so it must run on the main
            // dispatcher.
            default:
                activity.binding.emptyList.setVisibility(View.VISIBLE);
                activity.binding.sharedRecycler.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
