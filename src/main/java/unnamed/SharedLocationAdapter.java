/*
 * Shows saved addresses in a RecyclerView, one shared_item row per entry. onCreateViewHolder
 * inflates a row, checks each required child view in turn, and wraps the views it finds in a
 * ResultHandler held by an AddressViewHolder. onBindViewHolder writes the item's address into that
 * binding and attaches two ItemClickListener instances, kinds 0 and 1, to its two ConstraintLayout
 * fields. Items are cast to AddressItem at bind time, so every element of the list must be one.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dalronor.map.app.routefinder.directionplanner.activities.main.shared.activity.SharedLocationActivity;
import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.ArrayList;

public final class SharedLocationAdapter extends RecyclerView.Adapter {
  /**
   * Held by reference, not copied; changes to it show only after the adapter is notified.
   */
  public final ArrayList items;
  public final Context context;
  public final SharedLocationActivity activity;

  public SharedLocationAdapter(Context context, ArrayList items, SharedLocationActivity activity) {
    // Throws NullPointerException at once on a null list, instead of later on the first
    // getItemCount.
    items.getClass();
    this.context = context;
    this.items = items;
    this.activity = activity;
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    holder.getClass();
    // Position indexes items directly, so it must be below items.size().
    AddressItem addressItem = (AddressItem) this.items.get(position);
    AddressViewHolder addressViewHolder = (AddressViewHolder) holder;
    // Each bind creates fresh listeners that capture this position and item, replacing any left
    // from an earlier bind of a recycled row.
    ResultHandler binding = addressViewHolder.binding;
    ((TextView) binding.third).setText(addressItem.address);

    ((ConstraintLayout) binding.first).setOnClickListener(new ItemClickListener(this, position, addressItem, (byte) 0));
    ((ConstraintLayout) binding.second).setOnClickListener(new ItemClickListener(this, position, addressItem, (byte) 1));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    parent.getClass();
    // attachToRoot is false because RecyclerView adds the row to its parent itself.
    View root = LayoutInflater.from(this.context).inflate(R.layout.shared_item, parent, false);
    // Holds the id of the view being looked up, reported if it is missing.
    int missingId = R.id.copyAddress;
    // Each lookup is nested inside the success of the one before, so the first missing view ends
    // the chain with missingId naming it. Example: if copyImage is absent, missingId holds
    // copyImage's id when the throw is reached.
    ConstraintLayout copyAddress = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.copyAddress);
    if (copyAddress != null) {
      missingId = R.id.copyImage;
      ImageView copyImage = (ImageView) ViewBindings.findChildViewById(root, R.id.copyImage);
      if (copyImage != null) {
        missingId = R.id.location;
        TextView location = (TextView) ViewBindings.findChildViewById(root, R.id.location);
        if (location != null) {
          missingId = R.id.shareAddress;
          ConstraintLayout shareAddress = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.shareAddress);
          if (shareAddress != null) {
            missingId = R.id.shareImage;
            ImageView shareImage = (ImageView) ViewBindings.findChildViewById(root, R.id.shareImage);
            if (shareImage != null) {
              missingId = R.id.sharedAddressText;
              TextView sharedText = (TextView) ViewBindings.findChildViewById(root, R.id.sharedAddressText);
              if (sharedText != null) {
                // Only the root, the two layouts and the address text are kept; the two images are
                // checked for presence but not stored.
                ResultHandler binding = new ResultHandler((ConstraintLayout) root, copyAddress, shareAddress, sharedText, (byte) 9);
                return new AddressViewHolder(binding);
              }
            }
          }
        }
      }
    }
    // The missing id is turned into its resource name so the message is readable.
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
  }
}
