/*
 * Handles a tap in the sticker grid. It looks up the sticker value at the tapped position in the
 * selected group's array and passes it to the fragment's listener if one is set. It then removes
 * the fragment in a fragment transaction, so every tap closes the picker.
 */
package app.listeners;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.widget.AdapterView;

import com.prinetro.photocollagemakerfree.StickerFragment;

public class StickerItemClickListener implements AdapterView.OnItemClickListener {

    public final StickerFragment fragment;

    public StickerItemClickListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Picks the sticker at the clicked position from the selected group
        int selectedSticker = 0;

        // Groups 1 to 13 each map to one array, and the position indexes into it, so the grid must
        // be built from that same array. For example, group 3 with position 2 gives the emotion
        // array's third entry. Any other group value leaves selectedSticker at 0.
        if (StickerFragment.getSelectedGroup(fragment) == 1)
            selectedSticker = StickerFragment.getBirthdayStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 2)
            selectedSticker = StickerFragment.getDoodleStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 3)
            selectedSticker = StickerFragment.getEmotionStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 4)
            selectedSticker = StickerFragment.getLoveStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 5)
            selectedSticker = StickerFragment.getTextStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 6)
            selectedSticker = StickerFragment.getWeddingStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 7)
            selectedSticker = StickerFragment.getSnap1Stickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 8)
            selectedSticker = StickerFragment.getSnap2Stickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 9)
            selectedSticker = StickerFragment.getCrownStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 10)
            selectedSticker = StickerFragment.getNecklaceStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 11)
            selectedSticker = StickerFragment.getEyeStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 12)
            selectedSticker = StickerFragment.getGlassStickers(fragment)[position];

        if (StickerFragment.getSelectedGroup(fragment) == 13)
            selectedSticker = StickerFragment.getMaskStickers(fragment)[position];

        // With no listener set, the tap still closes the fragment but does not report the choice.
        // A group outside 1 to 13 reports 0.
        if(StickerFragment.getListener(fragment) != null)
            StickerFragment.getListener(fragment).onStickerSelected(selectedSticker);

        // Removal goes through the FragmentManager from getActivity, so this works only while the
        // fragment is attached to an activity.
        FragmentManager manager = fragment.getActivity().getFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        trans.remove(fragment);
        trans.commit();
    }
}
