/*
 * Color picker callback for the text screen. On OK, the chosen color is stored in the activity and
 * applied to the text editor at once; cancelling changes nothing.
 */
package app.listeners;

import com.prinetro.photocollagemakerfree.TextActivity1;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    public final TextActivity1 activity;

    public TextColorPickerListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog colorPickerDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog colorPickerDialog, int color) {
        TextActivity1.setTextColor(activity, color);
        TextActivity1.getTextEditor(activity).setTextColor(color);
    }
}
