/*
 * Key listener that closes the sticker fragment when the back key is released, removing it in a
 * fragment transaction. Other keys and key actions pass through.
 */
package app.listeners;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.prinetro.photocollagemakerfree.StickerFragment;

public class StickerBackKeyListener implements View.OnKeyListener {

    public final StickerFragment fragment;

    public StickerBackKeyListener(StickerFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP means one press leads to one removal. Returning true consumes
        // that event, and false lets every other event through.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("Fragment...", "back press");
            FragmentManager manager = fragment.getActivity().getFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            trans.remove(fragment);
            trans.commit();
            return true;
        }
        return false;
    }
}
