/*
 * Sets the text screen's font size from a list choice. A click is ignored while the popup is
 * shown. Otherwise, the position maps to a size that is stored in the activity and applied to the
 * text editor.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.prinetro.photocollagemakerfree.TextActivity1;

public class TextSizeItemClickListener implements AdapterView.OnItemClickListener {

    public final TextActivity1 activity;

    public TextSizeItemClickListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (TextActivity1.isPopupShown(activity))
            return;
        // Positions 0 to 19 map to 22 plus 4 per step, from 22 up to 98; for example, position 5
        // gives 22 + 20 = 42. Any other position returns before anything is stored.
        float textSize = 0.0f;
        if (position == 0)
            textSize = 22.0f;
        else if (position == 1)
            textSize = 26.0f;
        else if (position == 2)
            textSize = 30.0f;
        else if (position == 3)
            textSize = 34.0f;
        else if (position == 4)
            textSize = 38.0f;
        else if (position == 5)
            textSize = 42.0f;
        else if (position == 6)
            textSize = 46.0f;
        else if (position == 7)
            textSize = 50.0f;
        else if (position == 8)
            textSize = 54.0f;
        else if (position == 9)
            textSize = 58.0f;
        else if (position == 10)
            textSize = 62.0f;
        else if (position == 11)
            textSize = 66.0f;
        else if (position == 12)
            textSize = 70.0f;
        else if (position == 13)
            textSize = 74.0f;
        else if (position == 14)
            textSize = 78.0f;
        else if (position == 15)
            textSize = 82.0f;
        else if (position == 16)
            textSize = 86.0f;
        else if (position == 17)
            textSize = 90.0f;
        else if (position == 18)
            textSize = 94.0f;
        else if (position == 19)
            textSize = 98.0f;
        else
            return;
        // The size is stored first, so later font changes, which apply the stored size again, keep
        // this size.
        TextActivity1.setTextSize(activity, textSize);
        TextActivity1.getTextEditor(activity).setTextSize(textSize);
    }
}
