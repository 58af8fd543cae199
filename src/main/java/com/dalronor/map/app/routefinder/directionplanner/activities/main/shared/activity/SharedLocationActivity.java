package com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity;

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

/**
 * Screen listing shared locations, kept in portrait both when created and on rotation.
 */
public final class SharedLocationActivity extends AppCompatActivity {
    public static final int $stable;
    public RatingBinding binding;
    public SharedLocationAdapter adapter;
    public ArrayList addressList;

    static {
        $stable = 0;
    }

    public SharedLocationActivity() {
        LazyKt.lazy(new LazyInitializer((byte) 20));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // Fails with a NullPointerException on a null configuration before anything else runs.
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        Log.e("orientation", "change: ");
        // Orientation 2 is landscape; the screen is pushed back to portrait (1) rather than laid
        // out sideways.
        if (configuration.orientation == 2) {
            Log.e("orientation", "onConfigurationChanged: ");
            setRequestedOrientation(1);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, so the root view itself becomes the content view below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_shared_location, null, false);
        // i always holds the id being looked up, so the error at the end names the first missing
        // view.
        int i = R.id.addressLayout;
        // addressLayout is only checked for presence; it is not kept in the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.addressLayout) != null) {
            i = R.id.emptyList;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.emptyList);
            if (constraintLayout2 != null) {
                i = R.id.flAdContainerBottom;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAdContainerBottom);
                if (frameLayout != null) {
                    i = R.id.flAdContainerTop;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.flAdContainerTop);
                    if (frameLayout2 != null) {
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate;
                        i = R.id.mcLibAdBottom;
                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcLibAdBottom);
                        if (materialCardView != null) {
                            i = R.id.mcLibAdTop;
                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.mcLibAdTop);
                            if (materialCardView2 != null) {
                                i = R.id.sharedRecycler;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.sharedRecycler);
                                if (recyclerView != null) {
                                    i = R.id.toolbar;
                                    View toolbarView = ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                    if (toolbarView != null) {
                                        // The binding is built only once every required view has
                                        // been found.
                                        this.binding = new RatingBinding(constraintLayout3, constraintLayout2, frameLayout, frameLayout2, materialCardView, materialCardView2, recyclerView, ToolbarBinding.bind(toolbarView));
                                        setContentView(constraintLayout3);
                                        RatingBinding ratingBinding = this.binding;
                                        if (ratingBinding != null) {
                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ratingBinding.root;
                                            constraintLayout4.getClass();
                                            WindowInsetsHelper.applyInsets(this, constraintLayout4, null);
                                            // Portrait is also requested here, so a landscape
                                            // start is corrected before any rotation happens.
                                            setRequestedOrientation(1);
                                            RatingBinding ratingBinding2 = this.binding;
                                            if (ratingBinding2 != null) {
                                                ((TextView) ((ToolbarBinding) ratingBinding2.toolbar).titleText).setText(getString(R.string.shared_location));
                                                RatingBinding ratingBinding3 = this.binding;
                                                if (ratingBinding3 != null) {
                                                    ((ImageView) ((ToolbarBinding) ratingBinding3.toolbar).backButton).setOnClickListener(new NextClickListener(this, (byte) 4));
                                                    // The list starts empty before the database work is
                                                    // launched.
                                                    this.addressList = new ArrayList();
                                                    SharedAddressDatabase database = SharedAddressDatabase.Companion.getDatabase(this);
                                                    // Runs on a scope built on Dispatchers.IO rather
                                                    // than the activity's lifecycle scope, so nothing
                                                    // shown here cancels it on destroy.
                                                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionInitCoroutine(database, this, (byte) 1));
                                                    getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(this, (byte) 15));
                                                    return;
                                                }
                                                // binding was assigned above, so these branches run
                                                // only if it is cleared in between.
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
