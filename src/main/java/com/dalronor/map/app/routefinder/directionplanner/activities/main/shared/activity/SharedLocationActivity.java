/*
 * Inflates the shared-location screen, checks that each required child view exists and wraps them
 * in a RatingBinding, then sets the toolbar title, the back-button listener and portrait
 * orientation. Once the views are in place it creates an empty addressList, obtains the
 * SharedAddressDatabase through its Companion, and launches SessionInitCoroutine on an
 * IO-dispatcher scope, handing it the database and this activity. A lifecycle-bound back-press
 * callback is registered last. Landscape is refused twice: portrait is requested at creation, and
 * requested again whenever a configuration change reports landscape.
 */
package com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.room.SharedAddressDatabase;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.ArrayList;

import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.BackPressHandler;
import unnamed.LazyInitializer;
import unnamed.NextClickListener;
import unnamed.RatingBinding;
import unnamed.SessionInitCoroutine;
import unnamed.SharedLocationAdapter;
import unnamed.ToolbarBinding;
import unnamed.WindowInsetsHelper;

public final class SharedLocationActivity extends AppCompatActivity {
    /**
     * Assigned once in onCreate. Every later read goes through a null guard that throws
     * UninitializedPropertyAccessException naming "binding".
     */
    public RatingBinding binding;
    public SharedLocationAdapter adapter;
    /**
     * Created as an empty list before SessionInitCoroutine is launched, so it is already non-null
     * by the time that coroutine starts.
     */
    public ArrayList addressList;


    public SharedLocationActivity() {
        LazyKt.lazy(new LazyInitializer((byte) 20));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // getClass() is used only as a null check: a null configuration throws
        // NullPointerException here, before the superclass sees it.
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        Log.e("orientation", "change: ");
        // In landscape the screen is pushed back to portrait rather than laid out sideways.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.e("orientation", "onConfigurationChanged: ");
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the returned root is unattached until
        // setContentView(root) installs it.
        View view = getLayoutInflater().inflate(R.layout.activity_shared_location, null, false);
        // missingId always holds the id being looked up, so the error at the end names the first missing
        // view.
        int missingId = R.id.addressLayout;
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.addressLayout) != null) {
            missingId = R.id.emptyList;
            ConstraintLayout emptyList = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.emptyList);
            if (emptyList != null) {
                missingId = R.id.flAdContainerBottom;
                FrameLayout flAdContainerBottom = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerBottom);
                if (flAdContainerBottom != null) {
                    missingId = R.id.flAdContainerTop;
                    FrameLayout flAdContainerTop = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAdContainerTop);
                    if (flAdContainerTop != null) {
                        // The cast to ConstraintLayout is done only after the four preceding
                        // lookups succeed, and it assumes the layout's root is a ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.mcLibAdBottom;
                        MaterialCardView mcLibAdBottom = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdBottom);
                        if (mcLibAdBottom != null) {
                            missingId = R.id.mcLibAdTop;
                            MaterialCardView mcLibAdTop = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcLibAdTop);
                            if (mcLibAdTop != null) {
                                missingId = R.id.sharedRecycler;
                                RecyclerView sharedRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sharedRecycler);
                                if (sharedRecycler != null) {
                                    missingId = R.id.toolbar;
                                    View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbarView != null) {
                                        // addressLayout is only checked for presence and is not
                                        // passed to the binding. The toolbar child is wrapped
                                        // through ToolbarBinding.bind, which reads it as its own
                                        // binding.
                                        this.binding = new RatingBinding(root, emptyList, flAdContainerBottom, flAdContainerTop, mcLibAdBottom, mcLibAdTop, sharedRecycler, ToolbarBinding.bind(toolbarView));
                                        setContentView(root);
                                        RatingBinding ratingBinding = this.binding;
                                        // binding was assigned just above, so this guard and the
                                        // two after it pass, and their throwing branches are not
                                        // taken on this path.
                                        if (ratingBinding != null) {
                                            ConstraintLayout bindingRoot = ratingBinding.root;
                                            // Null check by getClass() before the root is handed
                                            // to WindowInsetsHelper along with a null third
                                            // argument.
                                            bindingRoot.getClass();
                                            WindowInsetsHelper.applyInsets(this, bindingRoot, null);
                                            // Requested here so the screen opens in portrait.
                                            // onConfigurationChanged enforces the same orientation
                                            // later.
                                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                                            RatingBinding ratingBinding2 = this.binding;
                                            if (ratingBinding2 != null) {
                                                ((TextView) ratingBinding2.toolbar.titleText).setText(getString(R.string.shared_location));
                                                RatingBinding ratingBinding3 = this.binding;
                                                if (ratingBinding3 != null) {
                                                    ((ImageView) ratingBinding3.toolbar.backButton).setOnClickListener(new NextClickListener(this, (byte) 4));
                                                    this.addressList = new ArrayList();
                                                    // The database handle comes from the provider stored
                                                    // in SharedAddressDatabase.Companion, with this
                                                    // activity as the context.
                                                    SharedAddressDatabase database = SharedAddressDatabase.Companion.getDatabase(this);
                                                    // Runs on a scope built on Dispatchers.IO rather
                                                    // than the activity's lifecycle scope, so nothing
                                                    // shown here cancels it on destroy.
                                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionInitCoroutine(database, this, (byte) 1));
                                                    // Registered with this activity as the
                                                    // LifecycleOwner, so the dispatcher enables the
                                                    // callback only while the activity is started and
                                                    // removes it when the activity is destroyed.
                                                    getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 15));
                                                    return;
                                                }
                                                // This call throws, so the throw null after it is
                                                // never reached. It only ends the branch.
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
