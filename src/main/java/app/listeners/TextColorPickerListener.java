package app.listeners;

import com.prinetro.photocollagemakerfree.TextActivity1;

public class TextColorPickerListener implements i.a.h_2.a_2 {

    public final TextActivity1 activity;

    public TextColorPickerListener(TextActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void a(i.a.h_2 colorPickerDialog) {

    }

    /**
     * The int received is stored as the text color and applied to the editor right away.
     */
    @Override
    public void a(i.a.h_2 colorPickerDialog, int i) {
        TextActivity1.setTextColor(activity, i);
        TextActivity1.getTextEditor(activity).setTextColor(i);
    }
}
