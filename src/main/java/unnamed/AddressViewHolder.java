/*
 * Keeps the row's binding so the adapter can reach its views; the binding's root becomes the
 * holder's itemView.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one shared_item row and its binding.
 */
public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final ResultHandler binding;

    public AddressViewHolder(ResultHandler binding) {
        super((View) binding.root);
        this.binding = binding;
    }
}
