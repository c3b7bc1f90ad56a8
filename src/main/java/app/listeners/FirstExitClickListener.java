package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.prinetro.photocollagemakerfree.FirstActivity;

public class FirstExitClickListener implements View.OnClickListener {

    public final FirstActivity activity;
    public final Dialog dialog;
    public final int position;

    public FirstExitClickListener(FirstActivity activity,Dialog dialog,int position){
        this.activity = activity;
        this.dialog = dialog;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // Cancels the dialog and finishes the activity. The position argument is kept, but it
        // does not change what happens.
        dialog.cancel();
        activity.finish();
        dialog.dismiss();
    }
}
