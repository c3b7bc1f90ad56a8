/*
 * Backs a GridView with a list of AlbumItem and inflates a cell only when the GridView offers none
 * to recycle. The list passed to the constructor is used as it is, not copied, so changes the
 * caller makes show after notifyDataSetChanged. Cell height comes from setColumnWidth, which the
 * caller must call with the width its columns actually get.
 */
package app.picker.res.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.picker.res.models.AlbumItem;
import app.picker.res.util.ThumbnailDecoder;
import app.res.IdRes;

import com.prinetro.photocollagemakerfree.R;

import java.util.ArrayList;

/**
 * Grid adapter of the picker: each cell shows an item's image, as tall as the column is wide, with
 * its album name below it when it has one.
 */
public class ColumnGrid extends BaseAdapter {
    private ArrayList<AlbumItem> items;
    private final LayoutInflater inflater;
    private final ThumbnailDecoder decoder;
    /**
     * 0 until setColumnWidth runs, and a layout height of 0 gives images zero pixels tall.
     */
    private int columnWidth;

    public ColumnGrid(Context context, ArrayList<AlbumItem> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        decoder = new ThumbnailDecoder(context);
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public AlbumItem getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_view_item_album_select, parent, false);
        }
        AlbumItem item = items.get(position);
        ImageView imageView = (ImageView) convertView.findViewById(IdRes.image_view_album_image);
        imageView.getLayoutParams().height = columnWidth;
        // The cover is decoded again every time this cell is bound, at 150 dp. A null from the
        // decoder leaves the image empty.
        imageView.setImageBitmap(decoder.decode(item.coverPath, 150));
        TextView nameView = (TextView) convertView.findViewById(IdRes.text_view_album_name);
        nameView.setText(item.albumName);
        // GONE rather than INVISIBLE, so a nameless cell gives the name line's space to nothing
        // and holds only the image.
        nameView.setVisibility(item.albumName == null ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
        notifyDataSetChanged();
    }

    /**
     * Lets go of the items, so the grid shows nothing from here on.
     */
    public void release() {
        // A new list instead of clear(), so the list the caller passed in keeps its contents.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }
}
