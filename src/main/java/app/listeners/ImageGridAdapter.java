/*
 * BaseAdapter that shows a grid of drawable resources, one tile per id in the array. Tiles are
 * recycled: a new view is inflated only when none is handed back, and its ImageView is cached in a
 * holder stored as the view's tag.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prinetro.photocollagemakerfree.R;

/**
 * Grid adapter showing drawable resources, with a view holder.
 */
public class ImageGridAdapter extends BaseAdapter {
    /**
     * Length sets the tile count; an empty array gives an empty grid.
     */
    public int[] resourceIds;
    public Context context;

    public ImageGridAdapter(int[] resourceIds, Context context) {
        this.resourceIds = resourceIds;
        this.context = context;
    }

    @Override
    public int getCount() {
        return resourceIds.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, boxed, not the drawable id; to get the resource, index
        // resourceIds.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageGridViewHolder holder;
        // Only fresh views get a holder, so any view passed back in must come from this adapter
        // and carry its tag.
        if (view == null) {
            holder = new ImageGridViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.gird_item, null);
            holder.imageView = (ImageView) view.findViewById(R.id.imgTile);
            view.setTag(holder);
        } else {
            holder = (ImageGridViewHolder) view.getTag();
        }

        // Set on every call, because a recycled tile still shows the image of its previous
        // position.
        holder.imageView.setImageResource(resourceIds[i]);
        return view;
    }

    public class ImageGridViewHolder {
        public ImageView imageView;
    }
}
