/*
 * Every button uses the same send intent, built from the Uri in the launching intent's data, so
 * each target receives the same file. The preview is decoded from that Uri's path, which expects a
 * file Uri.
 */
package com.photo.sharekit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.resources.Ids;
import app.resources.Layouts;

/**
 * Shows the image saved by ShareActivity (the intent's data) with buttons that share it: through
 * the chooser, or straight to Facebook or Instagram, by the same send intent. Save tells where the
 * image is kept.
 */
public class Photoshare extends Activity implements View.OnClickListener {
	public Uri imageUri;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.photoshare_activity);
		imageUri = getIntent().getData();
		((ImageView) findViewById(Ids.photoshare)).setImageBitmap(BitmapFactory.decodeFile(imageUri.getPath()));
		findViewById(Ids.fb_btn).setOnClickListener(this);
		findViewById(Ids.instagram_btn).setOnClickListener(this);
		findViewById(Ids.savebtn).setOnClickListener(this);
		findViewById(Ids.sharebtn).setOnClickListener(this);
	}

	public Intent sendIntent() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The type is always JPEG, whatever the file holds. Receiving apps use it to decide
		// whether they accept the share.
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_STREAM, imageUri);
		return intent;
	}

	public void shareTo(String packageName, String appName) {
		try {
			// setPackage sends the intent only to that app. When the app is absent, startActivity
			// throws ActivityNotFoundException, which becomes a toast naming appName.
			startActivity(sendIntent().setPackage(packageName));
		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, appName + " is not installed", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == Ids.sharebtn) {
			startActivity(Intent.createChooser(sendIntent(), "Share image"));
		} else if (id == Ids.fb_btn) {
			shareTo("com.facebook.katana", "Facebook");
		} else if (id == Ids.instagram_btn) {
			shareTo("com.instagram.android", "Instagram");
		} else if (id == Ids.savebtn) {
			// Save writes nothing; the toast only reports the path the file already has.
			Toast.makeText(this, "Saved to " + imageUri.getPath(), Toast.LENGTH_SHORT).show();
		}
	}
}
