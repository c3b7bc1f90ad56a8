/*
 * Applies a font picked from a list to the text screen's editor. A click is ignored while the
 * activity's popup is shown. Otherwise, the position picks a font file from the app's assets, the
 * activity stores the typeface and its display name, and the editor is refreshed with the stored
 * size and typeface.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.prinetro.photocollagemakerfree.TextActivity1;

public class FontItemClickListener implements AdapterView.OnItemClickListener {

    public final TextActivity1 activity;

    public FontItemClickListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (TextActivity1.isPopupShown(activity))
            return;
        // Positions 0 to 9 each map to one asset font file, in list order. Any other position
        // leaves the stored typeface unchanged.
        if (position == 0)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "Creator_Campotype_smcp.otf"));
        else if (position == 1)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "Gangnam.ttf"));
        else if (position == 2)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "GREEB___.ttf"));
        else if (position == 3)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "ITCEDSCR.TTF"));
        else if (position == 4)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "Little Snorlax.ttf"));
        else if (position == 5)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "Miss Smarty Pants Skinny.ttf"));
        else if (position == 6)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "Miss Smarty Pants.ttf"));
        else if (position == 7)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "POSTOFFICE.ttf"));
        else if (position == 8)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "riesling.ttf"));
        else if (position == 9)
            TextActivity1.setTypeface(activity, Typeface.createFromAsset(activity.getAssets(), "SouthernAire_Personal_Use_Only.ttf"));
        // The display name is read from the activity's font name array at the same position, so
        // that array must follow the same order as the branches above.
        TextActivity1.setTypefaceName(activity, TextActivity1.getFontNames(activity)[position]);
        // The stored size is applied again along with the new typeface, so the editor keeps its
        // current size after a font change.
        TextActivity1.getTextEditor(activity).setTextSize(TextActivity1.getTextSize(activity));
        TextActivity1.getTextEditor(activity).setTypeface(TextActivity1.getTypeface(activity));
    }
}
