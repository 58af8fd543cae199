/*
 * Supplies ViewPager2 pages from a list of SlideItem. Each page inflates slide_item, and its
 * holder keeps the image, heading and text views, so binding only sets values. The list is held as
 * given, so later changes to it appear once the adapter is notified.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalronor.map.app.routefinder.directionplanner.mapgps.locationtracker.R;

import java.util.ArrayList;

/** The slides of a ViewPager2 (OnBoardActivity, HowToUseActivity), one page per SlideItem. */
public final class SlideAdapter extends RecyclerView.Adapter<SlideAdapter.SlideHolder> {
    public final ArrayList<SlideItem> items;

    public SlideAdapter(ArrayList<SlideItem> items) {
        this.items = items;
    }

    public static final class SlideHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView heading;
        public final TextView text;

        /**
         * Looks the three views up once per inflated page; a recycled holder reuses them when it
         * is bound again.
         */
        public SlideHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slideImage);
            heading = view.findViewById(R.id.slideHeading);
            text = view.findViewById(R.id.slideText);
        }
    }

    @Override
    public final SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the page itself; the page's layout
        // params still come from the parent.
        return new SlideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.slide_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(SlideHolder holder, int position) {
        SlideItem item = items.get(position);
        holder.image.setImageResource(item.image);
        holder.heading.setText(item.heading);
        holder.text.setText(item.text);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
