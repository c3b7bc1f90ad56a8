/*
 * Binds a list of PromoApp entries to RecyclerView rows, each showing the entry's app name and an
 * icon fetched with Glide from its icon URL. The adapter keeps a reference to the caller's list
 * and reports its size as the item count, so changes to the list appear only after the adapter is
 * notified.
 */
package app.listeners;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ads.model.PromoApp;

import com.prinetro.photocollagemakerfree.R;

import java.util.List;

public class CrossPromoAdapter extends RecyclerView.Adapter<CrossPromoAdapter.CrossPromoViewHolder> {

    public Context context;
    public List<PromoApp> items;

    public CrossPromoAdapter(Context context, List<PromoApp> items){
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(CrossPromoAdapter.CrossPromoViewHolder viewHolder, int i) {
        viewHolder.title.setText(items.get(i).getAppName());

        // Loads the app icon resized to 280x280 into the row image
        com.bumptech.glide.Glide.with(context).load(items.get(i).getIconUrl()).override(280,280)
                .into(viewHolder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CrossPromoAdapter.CrossPromoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing false keeps the new row detached from the parent while still using its layout
        // params, because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_firstscreen_crosspromo, viewGroup, false);
        return new CrossPromoViewHolder(view);
    }

    /**
     * Looks up the two child views once per row, so each later bind reuses them without calling
     * findViewById again.
     */
    class CrossPromoViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView image;

        public CrossPromoViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.imageCrossPromoFirst);
            title = view.findViewById(R.id.tvCrossPromoFirst);
        }
    }
}
