/*
 * Presents a sticker picker with thirteen groups of drawable resource ids, a row of thirteen group
 * buttons each paired with a marker view, and one grid that shows the chosen group. onCreateView
 * inflates the layout, fills the grid with the first group, wires every button to onClick, and
 * hands grid item taps to a StickerItemClickListener built on this fragment. onClick swaps the
 * grid adapter, records the group number in selectedGroup and shows only that group's marker. The
 * static getters let other classes read the arrays, the selected group and the registered
 * StickerListener from a fragment instance, and onResume installs a back key handler.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.ImageGridAdapter;
import app.listeners.StickerBackKeyListener;
import app.listeners.StickerItemClickListener;

/**
 * The fragment is its own click listener for the group buttons, so onClick receives the views
 * registered in onCreateView. Every field is public and can also be read through the static
 * getters further down.
 */
public class StickerFragment extends Fragment implements View.OnClickListener{

    /**
     * Group 1 holds sixteen ids. onCreateView shows it on first display, the stickerGroup1 case
     * shows it again, and getBirthdayStickers returns it.
     */
    public int[] birthdayStickers = new int[]
            {R.drawable.birthday01, R.drawable.birthday02, R.drawable.birthday03, R.drawable.birthday04,
                    R.drawable.birthday05, R.drawable.birthday06, R.drawable.birthday07, R.drawable.birthday08,
                    R.drawable.birthday09, R.drawable.birthday10, R.drawable.birthday11, R.drawable.birthday12,
                    R.drawable.birthday13, R.drawable.birthday14, R.drawable.birthday15, R.drawable.birthday16};

    /**
     * Group 2 holds twenty-two ids. The stickerGroup2 case loads it into the grid and
     * getDoodleStickers returns it.
     */
    public int[] doodleStickers = new int[]
            {R.drawable.doodle01, R.drawable.doodle02, R.drawable.doodle03, R.drawable.doodle04,
                    R.drawable.doodle05, R.drawable.doodle06, R.drawable.doodle07, R.drawable.doodle08,
                    R.drawable.doodle09, R.drawable.doodle10, R.drawable.doodle11, R.drawable.doodle12,
                    R.drawable.doodle13, R.drawable.doodle14, R.drawable.doodle15, R.drawable.doodle16,
                    R.drawable.doodle17, R.drawable.doodle18, R.drawable.doodle19, R.drawable.doodle20,
                    R.drawable.doodle21, R.drawable.doodle22};

    /**
     * Group 3 holds twenty-two ids. The stickerGroup3 case loads it and getEmotionStickers returns
     * it.
     */
    public int[] emotionStickers = new int[]
            {R.drawable.emotion01, R.drawable.emotion02, R.drawable.emotion03, R.drawable.emotion04,
                    R.drawable.emotion05, R.drawable.emotion06, R.drawable.emotion07, R.drawable.emotion08,
                    R.drawable.emotion09, R.drawable.emotion10, R.drawable.emotion11, R.drawable.emotion12,
                    R.drawable.emotion13, R.drawable.emotion14, R.drawable.emotion15, R.drawable.emotion16,
                    R.drawable.emotion17, R.drawable.emotion18, R.drawable.emotion19, R.drawable.emotion20,
                    R.drawable.emotion21, R.drawable.emotion22};

    /**
     * Group 4 holds eighteen ids. The stickerGroup4 case loads it and getLoveStickers returns it.
     */
    public int[] loveStickers = new int[]
            {R.drawable.love01, R.drawable.love02, R.drawable.love03, R.drawable.love04,
                    R.drawable.love05, R.drawable.love06, R.drawable.love07, R.drawable.love08,
                    R.drawable.love09, R.drawable.love10, R.drawable.love11, R.drawable.love12,
                    R.drawable.love13, R.drawable.love14, R.drawable.love15, R.drawable.love16,
                    R.drawable.love17, R.drawable.love18};

    /**
     * Group 5 holds twenty-two ids. The stickerGroup5 case loads it and getTextStickers returns
     * it.
     */
    public int[] textStickers = new int[]
            {R.drawable.text_sticker01, R.drawable.text_sticker02, R.drawable.text_sticker03, R.drawable.text_sticker04,
                    R.drawable.text_sticker05, R.drawable.text_sticker06, R.drawable.text_sticker07, R.drawable.text_sticker08,
                    R.drawable.text_sticker09, R.drawable.text_sticker10, R.drawable.text_sticker11, R.drawable.text_sticker12,
                    R.drawable.text_sticker13, R.drawable.text_sticker14, R.drawable.text_sticker15, R.drawable.text_sticker16,
                    R.drawable.text_sticker17, R.drawable.text_sticker18, R.drawable.text_sticker19, R.drawable.text_sticker20,
                    R.drawable.text_sticker21, R.drawable.text_sticker22};

    /**
     * Group 6 holds twenty-two ids. The stickerGroup6 case loads it and getWeddingStickers returns
     * it.
     */
    public int[] weddingStickers = new int[]
            {R.drawable.wedding01, R.drawable.wedding02, R.drawable.wedding03, R.drawable.wedding04,
                    R.drawable.wedding05, R.drawable.wedding06, R.drawable.wedding07, R.drawable.wedding08,
                    R.drawable.wedding09, R.drawable.wedding10, R.drawable.wedding11, R.drawable.wedding12,
                    R.drawable.wedding13, R.drawable.wedding14, R.drawable.wedding15, R.drawable.wedding16,
                    R.drawable.wedding17, R.drawable.wedding18, R.drawable.wedding19, R.drawable.wedding20,
                    R.drawable.wedding21, R.drawable.wedding22};

    /**
     * Group 7 holds twenty-three ids. The stickerGroup7 case loads it and getSnap1Stickers returns
     * it.
     */
    public int[] snap1Stickers = new int[]
            {R.drawable.snap1_1, R.drawable.snap1_2, R.drawable.snap1_3, R.drawable.snap1_4, R.drawable.snap1_5,
                    R.drawable.snap1_6, R.drawable.snap1_7, R.drawable.snap1_8, R.drawable.snap1_9, R.drawable.snap1_10,
                    R.drawable.snap1_11, R.drawable.snap1_12, R.drawable.snap1_13, R.drawable.snap1_14, R.drawable.snap1_15,
                    R.drawable.snap1_16,R.drawable.snap1_17,R.drawable.snap1_18,R.drawable.snap1_19,R.drawable.snap1_20,
                    R.drawable.snap1_21,R.drawable.snap1_22,R.drawable.snap1_23};

    /**
     * Group 8 holds twenty-five ids as listed. The stickerGroup8 case loads it and
     * getSnap2Stickers returns it.
     */
    public int[] snap2Stickers= new int[]
            {R.drawable.snap2_1,R.drawable.snap2_2,R.drawable.snap2_3,
                R.drawable.snap2_4,R.drawable.snap2_6,R.drawable.snap2_7,
            R.drawable.snap2_8,R.drawable.snap2_9,R.drawable.snap2_10,
                    R.drawable.snap2_11,R.drawable.snap2_12,R.drawable.snap2_13,
                    R.drawable.snap2_14,R.drawable.snap2_15,R.drawable.snap2_16,
                    R.drawable.snap2_17,R.drawable.snap2_18,R.drawable.snap2_19,
                    R.drawable.snap2_20,R.drawable.snap2_21,R.drawable.snap2_22,
                    R.drawable.snap2_23,R.drawable.snap2_24,R.drawable.snap2_25,
                    R.drawable.snap2_26};

    /**
     * Group 9 holds ten ids as listed. The stickerGroup9 case loads it and getCrownStickers
     * returns it.
     */
    public int [] crownStickers = new int []{
            R.drawable.crown1, R.drawable.crown2, R.drawable.crown3,
            R.drawable.crown5, R.drawable.crown6, R.drawable.crown7,
            R.drawable.crown8, R.drawable.crown9, R.drawable.crown10,
            R.drawable.crown11};

    /**
     * Group 10 holds seven ids. The stickerGroup10 case loads it and getNecklaceStickers returns
     * it.
     */
    public int [] necklaceStickers = new int []{
            R.drawable.nacklace1, R.drawable.nacklace2, R.drawable.nacklace3,
            R.drawable.nacklace4, R.drawable.nacklace5, R.drawable.nacklace6,
            R.drawable.nacklace7
    };

    /**
     * Group 11 holds twenty-five ids. The stickerGroup11 case loads it and getEyeStickers returns
     * it.
     */
    public int [] eyeStickers = new int []{
            R.drawable.eye1, R.drawable.eye2, R.drawable.eye3, R.drawable.eye4,
            R.drawable.eye5, R.drawable.eye6, R.drawable.eye7, R.drawable.eye8,
            R.drawable.eye9, R.drawable.eye10, R.drawable.eye11, R.drawable.eye12,
            R.drawable.eye13, R.drawable.eye14, R.drawable.eye15, R.drawable.eye16,
            R.drawable.eye17, R.drawable.eye18, R.drawable.eye19, R.drawable.eye20,
            R.drawable.eye21, R.drawable.eye22, R.drawable.eye23, R.drawable.eye24,
            R.drawable.eye25
    };

    /**
     * Group 12 holds eight ids. The stickerGroup12 case loads it and getGlassStickers returns it.
     */
    public int [] glassStickers = new int []{
            R.drawable.glass1, R.drawable.glass2, R.drawable.glass3, R.drawable.glass4,
            R.drawable.glass5, R.drawable.glass6, R.drawable.glass7, R.drawable.glass8
    };

    /**
     * Group 13 holds thirteen ids. The stickerGroup13 case loads it and getMaskStickers returns
     * it.
     */
    public int [] maskStickers = new int []{
            R.drawable.mask1, R.drawable.mask2, R.drawable.mask3, R.drawable.mask4,
            R.drawable.mask5, R.drawable.mask6, R.drawable.mask7, R.drawable.mask8,
            R.drawable.mask9, R.drawable.mask10, R.drawable.mask11, R.drawable.mask12,
            R.drawable.mask13
    };

    /**
     * These are the buttons for groups 1 to 13, found by their stickerGroupN ids in onCreateView.
     * They stay null until that method has run.
     */
    public ImageView groupButton1, groupButton2, groupButton3, groupButton4, groupButton5,groupButton6,
            groupButton7,groupButton8,groupButton9,groupButton10,groupButton11,groupButton12,groupButton13;

    /**
     * These indicator views pair with the buttons by number. onClick and onCreateView keep exactly
     * one of them VISIBLE and the other twelve GONE, and GONE takes them out of the layout instead
     * of only hiding them.
     */
    public View marker1, marker2, marker3, marker4, marker5,marker6,
            marker7,marker8,marker9,marker10,marker11,marker12,marker13;

    /**
     * Holds the number, 1 to 13, of the group whose array the grid currently shows. It starts at 1
     * to agree with the birthday adapter and marker1 that onCreateView sets up. Only onClick
     * changes it, and getSelectedGroup exposes it.
     */
    public int selectedGroup = 1;

    /**
     * Assigned in onCreateView. onClick replaces its adapter on every group tap.
     */
    public GridView stickerGrid;

    /**
     * Null until setListener is called. Nothing in this class invokes it; it is only handed out
     * through getListener.
     */
    public StickerListener listener;

    /**
     * Stores the callback by reference and replaces any earlier one. Passing null clears it.
     */
    public void setListener(StickerListener sl){
        listener = sl;
    }

    /**
     * Each case runs the same three steps for one group number n: set selectedGroup to n, give the
     * grid a newly built ImageGridAdapter over group n's array, and make markerN the only visible
     * marker. For example, tapping stickerGroup9 sets selectedGroup to 9, loads the ten
     * crownStickers ids and leaves marker9 as the only visible marker. A view id that matches no
     * case changes nothing, and tapping the group already shown still builds a new adapter.
     */
    @Override
    public void onClick(View v) {
        // The thirteen cases must stay in step with the buttons registered in onCreateView,
        // because only views given this fragment as listener ever reach this switch.
        switch(v.getId()) {
            // This branch reproduces the initial state built in onCreateView, so going back to
            // group 1 restores the first screen's grid and marker.
            case R.id.stickerGroup1:
                selectedGroup = 1;
                stickerGrid.setAdapter(new ImageGridAdapter(birthdayStickers, getActivity()));
                marker1.setVisibility(View.VISIBLE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup2:
                selectedGroup = 2;
                stickerGrid.setAdapter(new ImageGridAdapter(doodleStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.VISIBLE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup3:
                selectedGroup = 3;
                stickerGrid.setAdapter(new ImageGridAdapter(emotionStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.VISIBLE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup4:
                selectedGroup = 4;
                stickerGrid.setAdapter(new ImageGridAdapter(loveStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.VISIBLE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup5:
                selectedGroup = 5;
                stickerGrid.setAdapter(new ImageGridAdapter(textStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.VISIBLE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup6:
                selectedGroup = 6;
                stickerGrid.setAdapter(new ImageGridAdapter(weddingStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.VISIBLE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup7:
                selectedGroup = 7;
                stickerGrid.setAdapter(new ImageGridAdapter(snap1Stickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.VISIBLE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup8:
                selectedGroup = 8;
                stickerGrid.setAdapter(new ImageGridAdapter(snap2Stickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.VISIBLE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup9:
                selectedGroup = 9;
                stickerGrid.setAdapter(new ImageGridAdapter(crownStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.VISIBLE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup10:
                selectedGroup = 10;
                stickerGrid.setAdapter(new ImageGridAdapter(necklaceStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.VISIBLE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup11:
                selectedGroup = 11;
                stickerGrid.setAdapter(new ImageGridAdapter(eyeStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.VISIBLE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.GONE);
                break;
            case R.id.stickerGroup12:
                selectedGroup = 12;
                stickerGrid.setAdapter(new ImageGridAdapter(glassStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.VISIBLE);
                marker13.setVisibility(View.GONE);
                break;
            // Every case sets all thirteen markers. A fourteenth group would need a new array,
            // button and marker, a new case, and a GONE line added to each existing case and to
            // onCreateView.
            case R.id.stickerGroup13:
                selectedGroup = 13;
                stickerGrid.setAdapter(new ImageGridAdapter(maskStickers, getActivity()));
                marker1.setVisibility(View.GONE);
                marker2.setVisibility(View.GONE);
                marker3.setVisibility(View.GONE);
                marker4.setVisibility(View.GONE);
                marker5.setVisibility(View.GONE);
                marker6.setVisibility(View.GONE);
                marker7.setVisibility(View.GONE);
                marker8.setVisibility(View.GONE);
                marker9.setVisibility(View.GONE);
                marker10.setVisibility(View.GONE);
                marker11.setVisibility(View.GONE);
                marker12.setVisibility(View.GONE);
                marker13.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds the view each time the fragment needs one. Everything onClick touches, meaning the
     * grid, buttons and markers, is looked up here, so onClick can only be reached after this
     * method has run. Group 1 is what it shows.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself. container is still passed so the root's layout parameters are resolved against
        // it.
        View fragView = inflater.inflate(R.layout.sticker_fragment_layout, container, false);

        stickerGrid = (GridView)fragView.findViewById(R.id.stickerGridView);
        // Starting on group 1 matches selectedGroup's initial value of 1 and the marker1 state set
        // at the end of this method.
        stickerGrid.setAdapter(new ImageGridAdapter(birthdayStickers, getActivity()));
        // Each lookup is cast to ImageView, so the layout must declare these ids as ImageView or a
        // subclass, or the cast throws ClassCastException.
        groupButton1 = (ImageView)fragView.findViewById(R.id.stickerGroup1);
        groupButton2 = (ImageView)fragView.findViewById(R.id.stickerGroup2);
        groupButton3 = (ImageView)fragView.findViewById(R.id.stickerGroup3);
        groupButton4 = (ImageView)fragView.findViewById(R.id.stickerGroup4);
        groupButton5 = (ImageView)fragView.findViewById(R.id.stickerGroup5);
        groupButton6 = (ImageView)fragView.findViewById(R.id.stickerGroup6);
        groupButton7 = (ImageView)fragView.findViewById(R.id.stickerGroup7);
        groupButton8 = (ImageView)fragView.findViewById(R.id.stickerGroup8);
        groupButton9 = (ImageView)fragView.findViewById(R.id.stickerGroup9);
        groupButton10 = (ImageView)fragView.findViewById(R.id.stickerGroup10);
        groupButton11 = (ImageView)fragView.findViewById(R.id.stickerGroup11);
        groupButton12 = (ImageView)fragView.findViewById(R.id.stickerGroup12);
        groupButton13 = (ImageView)fragView.findViewById(R.id.stickerGroup13);

        // All thirteen buttons share this fragment as their listener, and onClick tells them apart
        // by view id.
        groupButton1.setOnClickListener(this);
        groupButton2.setOnClickListener(this);
        groupButton3.setOnClickListener(this);
        groupButton4.setOnClickListener(this);
        groupButton5.setOnClickListener(this);
        groupButton6.setOnClickListener(this);
        groupButton7.setOnClickListener(this);
        groupButton8.setOnClickListener(this);
        groupButton9.setOnClickListener(this);
        groupButton10.setOnClickListener(this);
        groupButton11.setOnClickListener(this);
        groupButton12.setOnClickListener(this);
        groupButton13.setOnClickListener(this);

        // Item taps go to a separate listener object that receives this fragment. Through it, that
        // listener can reach the arrays, selectedGroup and listener via the public fields or the
        // static getters.
        stickerGrid.setOnItemClickListener(new StickerItemClickListener(this));

        // The typeface is loaded from the app's assets every time the view is created. It is
        // applied to the title bar along with fixed text and centred gravity, and the title view
        // is looked up again for each of those three calls.
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/BEBASNEUE_BOLD.OTF");
        ((TextView)fragView.findViewById(R.id.titleActionBar)).setText("SELECT A STICKER");
        ((TextView) fragView.findViewById(R.id.titleActionBar)).setGravity(Gravity.CENTER);
        ((TextView)fragView.findViewById(R.id.titleActionBar)).setTypeface(font);
        // The layout's tick button is hidden, so the grid item listener is what reacts to picking
        // a sticker in this screen.
        fragView.findViewById(R.id.buttonTick).setVisibility(View.GONE);

        // Markers are looked up after the button listeners are set. That order works because no
        // click can be delivered before this method returns the view.
        marker1 = fragView.findViewById(R.id.markerGroup1);
        marker2 = fragView.findViewById(R.id.markerGroup2);
        marker3 = fragView.findViewById(R.id.markerGroup3);
        marker4 = fragView.findViewById(R.id.markerGroup4);
        marker5 = fragView.findViewById(R.id.markerGroup5);
        marker6 = fragView.findViewById(R.id.markerGroup6);
        marker7 = fragView.findViewById(R.id.markerGroup7);
        marker8 = fragView.findViewById(R.id.markerGroup8);
        marker9 = fragView.findViewById(R.id.markerGroup9);
        marker10 = fragView.findViewById(R.id.markerGroup10);
        marker11 = fragView.findViewById(R.id.markerGroup11);
        marker12 = fragView.findViewById(R.id.markerGroup12);
        marker13 = fragView.findViewById(R.id.markerGroup13);
        // Same one-visible state as the stickerGroup1 branch of onClick.
        marker1.setVisibility(View.VISIBLE);
        marker2.setVisibility(View.GONE);
        marker3.setVisibility(View.GONE);
        marker4.setVisibility(View.GONE);
        marker5.setVisibility(View.GONE);
        marker6.setVisibility(View.GONE);
        marker7.setVisibility(View.GONE);
        marker8.setVisibility(View.GONE);
        marker9.setVisibility(View.GONE);
        marker10.setVisibility(View.GONE);
        marker11.setVisibility(View.GONE);
        marker12.setVisibility(View.GONE);
        marker13.setVisibility(View.GONE);

        // Returned unattached; the framework adds it to container.
        return fragView;
    }

    /**
     * Every static getter takes a fragment instance and returns its field as it is. The arrays
     * come back as the same array objects, so writing into one changes what later adapters built
     * from that field will show. A null fragment throws NullPointerException.
     */
    public static int getSelectedGroup(StickerFragment fragment) {
        return fragment.selectedGroup;
    }
    /**
     * Returns the same array that onCreateView and the stickerGroup1 case hand to the adapter.
     */
    public static int[] getBirthdayStickers(StickerFragment fragment) {
        return fragment.birthdayStickers;
    }

    public static int [] getNecklaceStickers(StickerFragment fragment){
        return fragment.necklaceStickers;
    }

    public static int [] getEyeStickers(StickerFragment fragment){
        return fragment.eyeStickers;
    }

    public static int [] getGlassStickers(StickerFragment fragment){
        return fragment.glassStickers;
    }

    public static int [] getMaskStickers(StickerFragment fragment){
        return fragment.maskStickers;
    }

    /**
     * Returns null if setListener was never called on this fragment, or was last called with null.
     */
    public static StickerListener getListener(StickerFragment fragment) {
        return fragment.listener;
    }

    public static int[] getDoodleStickers(StickerFragment fragment) {
        return fragment.doodleStickers;
    }

    public static int[] getEmotionStickers(StickerFragment fragment) {
        return fragment.emotionStickers;
    }

    public static int[] getLoveStickers(StickerFragment fragment) {
        return fragment.loveStickers;
    }

    public static int[] getTextStickers(StickerFragment fragment) {
        return fragment.textStickers;
    }
    public static int[] getWeddingStickers(StickerFragment fragment) {
        return fragment.weddingStickers;
    }
    public static int[] getSnap1Stickers(StickerFragment fragment) {
        return fragment.snap1Stickers;
    }
    public static int[] getSnap2Stickers(StickerFragment fragment) {
        return fragment.snap2Stickers;
    }
    public static int[] getCrownStickers(StickerFragment fragment) {
        return fragment.crownStickers;
    }

    /**
     * Callback type held in listener, whose single method takes an int id. No code in this class
     * calls it; callers fetch it through getListener.
     */
    public interface StickerListener {
        void onStickerSelected(int resourceID);
    }
    /**
     * Runs each time the fragment becomes active, after onCreateView has returned the inflated
     * view that getView gives back here.
     */
    @Override
    public void onResume() {
        super.onResume();

        // A view receives key events only while it has focus. So it is made focusable in touch
        // mode and given focus before the key listener is attached; without these two calls the
        // back key handler would not be called in touch mode.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A new StickerBackKeyListener that receives this fragment is set on every resume,
        // replacing the one set before.
        getView().setOnKeyListener(new StickerBackKeyListener(this));
    }
}
