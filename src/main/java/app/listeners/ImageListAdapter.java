/*
 * ArrayAdapter that shows each menu item's image as a square thumbnail of a fixed pixel size. Rows
 * are inflated from the given layout only when no view is recycled. The ImageView is found once
 * and kept in a holder tag. Each bind sets the item's image resource and forces the width and
 * height to imageSize.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.prinetro.photocollagemakerfree.R;

import java.util.ArrayList;

/**
 * Array adapter showing square thumbnails, with a view holder.
 */
public class ImageListAdapter extends ArrayAdapter<MenuItem2> {
    public int layoutResId;
    public Context context;
    /**
     * Replaced by the constructor argument, so getView reads the same list the base adapter was
     * given.
     */
    public ArrayList<MenuItem2> items = new ArrayList<>();
    public int imageSize;

    public ImageListAdapter(Context context, int layoutResId, ArrayList<MenuItem2> items, int imageSize) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
        this.context = context;
        this.items = items;
        this.imageSize = imageSize;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ThumbnailViewHolder holder;
        if (convertView == null) {
            // The context is cast to Activity to get its inflater, so this adapter must be built
            // with an Activity context.
            convertView = ((Activity) context).getLayoutInflater().inflate(layoutResId, parent, false);
            holder = new ThumbnailViewHolder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ThumbnailViewHolder) convertView.getTag();
        }

        MenuItem2 item = items.get(position);
        holder.imageView.setImageResource(item.getImageResource());

        // Applied on every bind, since recycled views keep whatever size they had; requestLayout
        // makes the change take effect.
        holder.imageView.getLayoutParams().height = imageSize;
        holder.imageView.getLayoutParams().width = imageSize;
        holder.imageView.requestLayout();

        return convertView;
    }

    static class ThumbnailViewHolder {
        public ImageView imageView;
    }
}
