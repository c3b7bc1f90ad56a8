/*
 * Runs the home screen, which has two paged pickers: one for frames on top and one for shapes
 * below. Each picker is a ViewFlipper with six pages and a row of six indicator views. Every touch
 * is fed to a GestureDetector. Its SwipeListener works out which picker a fling started in, flips
 * that picker with slide animations, and then moves the active indicator to match. inflatePages
 * must run before any swipe, because it sets the flipper and indicator fields that the listener
 * uses. Tapping a frame opens FramesActivity with that frame's number, and interstitial ads are
 * shown on frame taps and on back presses.
 */
package com.prinetro.photocollagemakerfree;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {
	public View framePage1;
	public View framePage2;
	public View framePage3;
	public View framePage4;
	public View framePage5;
	public View framePage6;
	/**
	 * Indexes of the shown child taken just before a flip, used to decide which indicators to
	 * swap.
	 */
	public int pageBeforeNext;
	public int pageBeforePrev;
    public int screenHeight;
    public int screenWidth;
    /**
     * All swipe thresholds are in raw pixels; the duration is in milliseconds.
     */
    public final int SWIPE_DISTANCE = 80;
	public final int MAX_VERTICAL_DRIFT = 250;
    public final int SWIPE_MIN_VELOCITY = 200;
    public final int ANIMATION_DURATION = 500;
	public final String FRAME_NUMBER = "frame_number";
	public final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	// Swipe Gesture Detector objects
    public GestureDetector gestureDetector = null;
	
    public LinearLayout framesContainer;
    public LinearLayout shapesContainer;
    public ViewFlipper framesFlipper = null;
    public ViewFlipper shapesFlipper = null;
    
    /**
     * Stays -1 until a frame tap parses a tag successfully.
     */
    public int selectedFrame = -1;
    
    /**
     * Screen positions of the two flippers, recorded on the first fling that finds
     * shapesLocation[1] still 0, and reused after that.
     */
    public int[] framesLocation = new int[2];
    public int[] shapesLocation = new int[2];
	public View shapePage1;
	public View shapePage2;
	public View shapePage3;
	public View shapePage4;
	public View shapePage5;
	public View shapePage6;
    public int currentSection = 1; // 1 indicates frame, 2 indicates shape
	public InterstitialAd exitAd, frameAd;
	
	public AdRequest adRequest;
	
	class SwipeListener extends GestureDetector.SimpleOnGestureListener {

    	@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float vX, float vY) {
			try {			 
				// Flings that move more than 250 px vertically are treated as scrolls or taps, not
				// page swipes.
				if(Math.abs(e1.getY() - e2.getY()) > MAX_VERTICAL_DRIFT)
					return false;
				
				// initialize values of frames and shapes locations
				int[]tempLoc = new int[2];
				if(shapesLocation[1]==0){
					framesFlipper.getLocationOnScreen(framesLocation);
					shapesFlipper.getLocationOnScreen(shapesLocation);
				}
				shapesFlipper.getLocationOnScreen(tempLoc);
				
				ViewFlipper flipperTemp = null;
				// swipe is on frames part
				if ((e1.getRawY() >= framesLocation[1]) && 
						(e1.getRawY() <= framesLocation[1] + framesContainer.getHeight())) {
					flipperTemp = framesFlipper;
					currentSection = 1;
				}
				
				// swipe is on shapes part
				if ((e1.getRawY() >= shapesLocation[1]) && 
						(e1.getRawY() <= shapesLocation[1] + shapesContainer.getHeight())){
					flipperTemp = shapesFlipper;
					currentSection = 2;
				}
				
				if (null == flipperTemp)
					return false;
				
				// A leftward move of more than 80 px at over 200 px/s shows the next page; the
				// mirror case below shows the previous one.
				if (e1.getX() - e2.getX() > SWIPE_DISTANCE && 
						Math.abs(vX) > SWIPE_MIN_VELOCITY) {
					// right to left swipe
					pageBeforeNext = flipperTemp.getDisplayedChild();
					// Set the required Animation type to ViewFlipper
					flipperTemp.setInAnimation(makeSlideInFromRight());
					flipperTemp.setOutAnimation(makeSlideOutToLeft());
					flipperTemp.showNext();
					updateIndicatorsAfterNext(pageBeforeNext, currentSection);
					
				} else if (e2.getX() - e1.getX() > SWIPE_DISTANCE &&
						Math.abs(vX) > SWIPE_MIN_VELOCITY) {
					// left to right swipe
					pageBeforePrev = flipperTemp.getDisplayedChild();
					// Set the required Animation type to ViewFlipper
					flipperTemp.setInAnimation(makeSlideInFromLeft());
					flipperTemp.setOutAnimation(makeSlideOutToRight());
					flipperTemp.showPrevious();
					updateIndicatorsAfterPrevious(pageBeforePrev, currentSection);
				}
	 
	        } catch (Exception e) {
	            // nothing
	        }
			// Always reports the fling as not consumed, whether or not a page turned; any
			// exception above ends the gesture silently.
			return false;
		}
	}

	// logic for animations of flipper - slide in from right
    public final Animation makeSlideInFromRight(){
    	    // Offsets are fractions of the parent width: the page starts one full width to the
    	    // right and ends at 0, speeding up over 500 ms.
    	    TranslateAnimation transAnim = new TranslateAnimation(
    	    		Animation.RELATIVE_TO_PARENT,  1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
    	    		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
    	    transAnim.setDuration(ANIMATION_DURATION);
    	    transAnim.setInterpolator(new AccelerateInterpolator());
    	    return transAnim;
    }

    // logic for animations of flipper - slide out to left
    public final Animation makeSlideOutToLeft(){
    	    TranslateAnimation transAnim = new TranslateAnimation(
    	    		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  -1.0f,
    	    		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
    	    transAnim.setDuration(ANIMATION_DURATION);
    	    transAnim.setInterpolator(new AccelerateInterpolator());
    	    return transAnim;
    }

    // logic for animations of flipper - slide in from left
    public final Animation makeSlideInFromLeft(){
    	    TranslateAnimation transAnim = new TranslateAnimation(
    	    		Animation.RELATIVE_TO_PARENT,  -1.0f, Animation.RELATIVE_TO_PARENT,  0.0f,
    	    		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
    	    transAnim.setDuration(ANIMATION_DURATION);
    	    transAnim.setInterpolator(new AccelerateInterpolator());
    	    return transAnim;
    }

    // logic for animations of flipper - slide out to right
    public final Animation makeSlideOutToRight(){
    	    TranslateAnimation transAnim = new TranslateAnimation(
    	    		Animation.RELATIVE_TO_PARENT,  0.0f, Animation.RELATIVE_TO_PARENT,  1.0f,
    	    		Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
    	    transAnim.setDuration(ANIMATION_DURATION);
    	    transAnim.setInterpolator(new AccelerateInterpolator());
    	    return transAnim;
    }

    /**
     * Maps flipper indexes 0–5 to indicator views 1–6 and marks the page after pageBeforeNext as
     * active. Index 5 wraps to page 1 to match the flipper wrapping to its first child. Section 1
     * changes frame indicators and section 2 changes shape indicators; any other index or section
     * changes nothing.
     */
    public void updateIndicatorsAfterNext(int pageBeforeNext, int currentSection) {
		if (pageBeforeNext == 0 && currentSection == 1) {
			framePage2.setBackgroundResource(R.drawable.active);
			framePage1.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 1 && currentSection == 1) {
			framePage3.setBackgroundResource(R.drawable.active);
			framePage2.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 2 && currentSection == 1) {
			framePage4.setBackgroundResource(R.drawable.active);
			framePage3.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 3 && currentSection == 1) {
			framePage4.setBackgroundResource(R.drawable.inactive);
			framePage5.setBackgroundResource(R.drawable.active);
		}
		else if (pageBeforeNext == 4 && currentSection == 1) {
			framePage5.setBackgroundResource(R.drawable.inactive);
			framePage6.setBackgroundResource(R.drawable.active);
		}
		else if (pageBeforeNext == 5 && currentSection == 1) {
			framePage6.setBackgroundResource(R.drawable.inactive);
			framePage1.setBackgroundResource(R.drawable.active);
		}
		// shapes
		if (pageBeforeNext == 0 && currentSection == 2) {
			shapePage2.setBackgroundResource(R.drawable.active);
			shapePage1.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 1 && currentSection == 2) {
			shapePage3.setBackgroundResource(R.drawable.active);
			shapePage2.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 2 && currentSection == 2) {
			shapePage4.setBackgroundResource(R.drawable.active);
			shapePage3.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 3 && currentSection == 2) {
			shapePage5.setBackgroundResource(R.drawable.active);
			shapePage4.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 4 && currentSection == 2) {
			shapePage6.setBackgroundResource(R.drawable.active);
			shapePage5.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforeNext == 5 && currentSection == 2) {
			shapePage1.setBackgroundResource(R.drawable.active);
			shapePage6.setBackgroundResource(R.drawable.inactive);
		}
	}

    /**
     * Mirror of updateIndicatorsAfterNext: index 0 wraps back to page 6, and every other index
     * activates the page before it.
     */
    public void updateIndicatorsAfterPrevious(int pageBeforePrev, int currentSection) {
		if (pageBeforePrev == 0 && currentSection == 1) {
			framePage6.setBackgroundResource(R.drawable.active);
			framePage1.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 1 && currentSection == 1) {
			framePage1.setBackgroundResource(R.drawable.active);
			framePage2.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 2 && currentSection == 1) {
			framePage2.setBackgroundResource(R.drawable.active);
			framePage3.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 3 && currentSection == 1) {
			framePage3.setBackgroundResource(R.drawable.active);
			framePage4.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 4 && currentSection == 1) {
			framePage4.setBackgroundResource(R.drawable.active);
			framePage5.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 5 && currentSection == 1) {
			framePage5.setBackgroundResource(R.drawable.active);
			framePage6.setBackgroundResource(R.drawable.inactive);
		}
		// shapes
		if (pageBeforePrev == 0 && currentSection == 2) {
			shapePage6.setBackgroundResource(R.drawable.active);
			shapePage1.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 1 && currentSection == 2) {
			shapePage1.setBackgroundResource(R.drawable.active);
			shapePage2.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 2 && currentSection == 2) {
			shapePage2.setBackgroundResource(R.drawable.active);
			shapePage3.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 3 && currentSection == 2) {
			shapePage3.setBackgroundResource(R.drawable.active);
			shapePage4.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 4 && currentSection == 2) {
			shapePage4.setBackgroundResource(R.drawable.active);
			shapePage5.setBackgroundResource(R.drawable.inactive);
		}
		else if (pageBeforePrev == 5 && currentSection == 2) {
			shapePage5.setBackgroundResource(R.drawable.active);
			shapePage6.setBackgroundResource(R.drawable.inactive);
		}
	}
    
    /**
     * inflates frames and shapes xml for the current screen
     */
    public final void inflatePages() {
    	// Clearing first means a repeated call replaces the pages instead of stacking a second
    	// copy. Each call also re-fetches the flipper and indicator references so they point at
    	// the new views.
    	framesContainer.removeAllViews();
    	View framesView = getLayoutInflater().inflate(R.layout.gridview1, null);
    	framesContainer.addView(framesView);
    	
    	//flipper for frames parts
    	framesFlipper = (ViewFlipper)framesView.findViewById(R.id.flipper);
    	
    	//frame page indicators
    	framePage1 = framesView.findViewById(R.id.framepage_1);
    	framePage2 = framesView.findViewById(R.id.framepage_2);
    	framePage3 = framesView.findViewById(R.id.framepage_3);
    	framePage4 = framesView.findViewById(R.id.framepage_4);
    	framePage5 = framesView.findViewById(R.id.framepage_5);
    	framePage6 = framesView.findViewById(R.id.framepage_6);
    	
    	shapesContainer.removeAllViews();
    	
    	View shapesView = getLayoutInflater().inflate(R.layout.gridview2, null);
    	shapesContainer.addView(shapesView);
    	
    	//flipper for shapes parts
    	shapesFlipper = (ViewFlipper)shapesView.findViewById(R.id.flipper2);
    	
    	//shape page indicators
		shapePage1 = shapesView.findViewById(R.id.shapepage_1);	
		shapePage2 = shapesView.findViewById(R.id.shapepage_2);	
		shapePage3 = shapesView.findViewById(R.id.shapepage_3);	
		shapePage4 = shapesView.findViewById(R.id.shapepage_4);	
		shapePage5 = shapesView.findViewById(R.id.shapepage_5);	
		shapePage6 = shapesView.findViewById(R.id.shapepage_6);	

    }
    
    /**
     * On frame click
     * @param view
     */
	public void clickFrame(View view){
		try {
			// The tapped view's tag must be a number. If it is not, or if anything else throws,
			// the exception is swallowed and nothing opens.
			selectedFrame = Integer.parseInt(view.getTag().toString());
			Intent intent = new Intent(this, FramesActivity.class);
			intent.putExtra(FRAME_NUMBER, selectedFrame);
			this.startActivity(intent);
			// The ad is shown only if it has finished loading; otherwise the tap just opens the
			// frames screen.
			if(frameAd.isLoaded()) frameAd.show();
		}
		catch (Exception e) {
		}
	}
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        // Setting screen height and width as we are dynamically adjusting height dividing it by two
		DisplayMetrics metrics = new DisplayMetrics();
		// Screen size in pixels, used to split the space below the header evenly between the two
		// pickers.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);       
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        
        // setting font for text displayed on the top
        TextView txtView = (TextView)findViewById(R.id.txt_tapGrid); 
        Typeface myTypeFace = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        txtView.setTypeface(myTypeFace);
        
        // The header is not laid out yet, so it is measured here for its height.
        txtView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
        // Removes the header's measured height from the available height. For example, 1920 − 120
        // = 1800, and each container then gets 1800 / 2 − 15 = 885 px.
        screenHeight = screenHeight - txtView.getMeasuredHeight();

        // initializing frames and shapes layouts
        framesContainer = (LinearLayout)findViewById(R.id.inflate_layout);
        RelativeLayout.LayoutParams framesParams = (RelativeLayout.LayoutParams)framesContainer.getLayoutParams();
        framesParams.height = screenHeight / 2 - 15;
        framesParams.width = screenWidth;

        shapesContainer = (LinearLayout)findViewById(R.id.inflate_layoutShape);
        RelativeLayout.LayoutParams shapesParams = (RelativeLayout.LayoutParams)shapesContainer.getLayoutParams();
        shapesParams.height = screenHeight / 2 - 15;
        shapesParams.width = screenWidth;
        
        // set swipe listener to detect user swipe
        gestureDetector = new GestureDetector(new SwipeListener());
        // function is for inflating the frames gridview and shapes gridview for the current screen
        inflatePages();
        
        exitAd = new InterstitialAd(this);
        exitAd.setAdUnitId(AD_UNIT_ID);
        adRequest = new AdRequest.Builder().build();
        // The exit ad is requested once per activity creation.
        exitAd.loadAd(adRequest);
        
        frameAd = new InterstitialAd(this);
        // frameAd is loaded in onStart rather than here, so a fresh ad is requested each time the
        // screen comes back into view.
        frameAd.setAdUnitId(AD_UNIT_ID);
    }
	
    @Override
    public void onBackPressed() {
    	// The ad is shown only if loaded, and the activity still goes back in either case.
    	if(exitAd.isLoaded()) exitAd.show();
    	super.onBackPressed();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events that reach the activity itself go to the same swipe detector.
        return gestureDetector.onTouchEvent(event);
    }
   
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Child views get the event first so taps on frames still work; the detector then sees it
        // too, so swipes over those children are still caught. The detector's result replaces the
        // value super returned.
        super.dispatchTouchEvent(ev);
        return gestureDetector.onTouchEvent(ev);
    }


	@Override
    public void onStart() {
    	super.onStart();
    	AdRequest adRequest = new AdRequest.Builder().build();
		frameAd.loadAd(adRequest);
    }
	
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    
}
