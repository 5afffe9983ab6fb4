/*
 * Displays an HTML-formatted string resource in a text view, using a font loaded from the app's
 * assets, with a banner ad underneath. Two menu dialogs let the reader change the text size and
 * choose a background/text colour pairing. These choices live only on the views and are not
 * stored, so a new instance starts from the defaults set in onCreate. Pressing Back shows the
 * interstitial if it has loaded and then finishes.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TithiActivity extends ActionBarActivity {

	/**
	 * Held as fields because the menu dialog listeners change the background and text after
	 * onCreate.
	 */
	RelativeLayout mScreen;
	TextView txtRead;

	private InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tithi);

		txtRead = (TextView) findViewById(R.id.txt_tithi);
		mScreen = (RelativeLayout) findViewById(R.id.scr_tithi);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Sanskrit2003.ttf");
		txtRead.setTypeface(tf);
		// 18 matches the "Normal" entry in the size menu, so that choice restores the starting
		// size.
		txtRead.setTextSize(18);
		txtRead.setTextColor(Color.BLACK);
		// Html.fromHtml turns the resource's markup into styled text before it is set.
		txtRead.setText(Html.fromHtml(getString(R.string.tithi_info_2015)));

		// Ad
		// Look up the AdView as a resource and load a request.
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Create the interstitial.
		interstitial = new InterstitialAd(this);
		// Loaded here so that the Back handler can show it if loading has finished.
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Create ad request.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest1);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent p_event) {
		switch (keyCode) {
			// Back does not fall through to the superclass: it shows the ad if ready, finishes,
			// and consumes the key.
			case KeyEvent.KEYCODE_BACK: {
				// Show interstitial ad if adloaded.
				if (interstitial.isLoaded()) {
					interstitial.show();
				}

				finish();
				return true;
			}
		}
		return super.onKeyDown(keyCode, p_event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.tithi, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the two ids handled here; any other id takes the superclass result.
		boolean result = true;
		int id = item.getItemId();
		if (id == R.id.action_size) {
			final CharSequence[] items = {"Extra Small - 8", "Small - 12", "Normal - 18", "Large - 24", "Extra Large - 28"};

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Select Size :");
			// Parallel to items by index, so choosing "Large - 24" at index 3 sets 24. The
			// single-argument setTextSize reads the value in scaled pixels.
			final float[] sizesForText = {8.0f, 12.0f, 18.0f, 24.0f, 28.0f};
			builder.setItems(items, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int item) {
					txtRead.setTextSize(sizesForText[item]);
				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		} else if (id == R.id.action_board) {
			final CharSequence[] items = {"Original", "Black On White", "White On Black", "White On Navy Blue", "Yellow On Navy Blue", "White On Brown"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Select Board :");

			builder.setItems(items, new DialogInterface.OnClickListener() {
				@SuppressLint("NewApi")
				public void onClick(DialogInterface dialog, int item) {
					// Case numbers follow the order of items. Case 0 restores the image background
					// with black text, and cases 1 to 5 drop the drawable and set a solid colour
					// with a matching text colour.
					switch (item) {
						case 0:
							mScreen.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_image));
							txtRead.setTextColor(Color.parseColor("#000000"));
							break;
						case 1:
							mScreen.setBackgroundDrawable(null);
							mScreen.setBackgroundColor(Color.parseColor("#ffffff"));
							txtRead.setTextColor(Color.parseColor("#000000"));
							break;
						case 2:
							mScreen.setBackgroundDrawable(null);
							mScreen.setBackgroundColor(Color.parseColor("#000000"));
							txtRead.setTextColor(Color.parseColor("#ffffff"));
							break;
						case 3:
							mScreen.setBackgroundDrawable(null);
							mScreen.setBackgroundColor(Color.parseColor("#16365d"));
							txtRead.setTextColor(Color.parseColor("#ffffff"));
							break;
						case 4:
							mScreen.setBackgroundDrawable(null);
							mScreen.setBackgroundColor(Color.parseColor("#16365d"));
							txtRead.setTextColor(Color.parseColor("#fff211"));
							break;
						case 5:
							mScreen.setBackgroundDrawable(null);
							mScreen.setBackgroundColor(Color.parseColor("#7A5230"));
							txtRead.setTextColor(Color.parseColor("#ffffff"));
							break;
					}

				}
			});
			AlertDialog alert = builder.create();
			alert.show();
		}else{
			// Menu ids other than size and board go to the superclass.
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
