/*
 * Displays one puja section as swipeable pages, lets the reader change text size and background,
 * and shows a banner ad and an interstitial ad. onCreate turns the "ListSelection" extra into the
 * adapter's Category_Index and sets the matching title. It then resets the size and colours held
 * in the Global application object and attaches the adapter. The size and board dialogs write new
 * values into Global and call notifyDataSetChanged; because the adapter returns POSITION_NONE,
 * this recreates the pages. The back key shows the interstitial if it has loaded, then closes the
 * activity.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ReadActivity extends ActionBarActivity {
	ViewPager pager;
	MyFragmentPagerAdapter pagerAdapter;
	private InterstitialAd interstitial;
	/**
	 * Root layout whose background the board dialog replaces.
	 */
	RelativeLayout mScreen;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_read);
		 
        pager = (ViewPager) findViewById(R.id.pager); 
        FragmentManager fm = getSupportFragmentManager();
        pagerAdapter = new MyFragmentPagerAdapter(fm);
        mScreen =(RelativeLayout) findViewById(R.id.myScreenPuja);

        Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Expected to be 1 to 8; any other value leaves Category_Index at 0, which matches no case
		// in getCount and so gives zero pages.
		int listSelection = extras.getInt("ListSelection");
		if (listSelection == 1) {
			pagerAdapter.Category_Index = 1;
			setTitle("पूजा - विशेष सूचना");
		} else if (listSelection == 2) {
			pagerAdapter.Category_Index = 2;
			setTitle("गणेश स्थापना प्रस्तावना");
		} else if (listSelection == 3) {
			pagerAdapter.Category_Index = 3;
			setTitle("गणेश स्थापना - भाग १");
		} else if (listSelection == 4) {
			pagerAdapter.Category_Index = 4;
			setTitle("गणेश स्थापना - भाग २");
		} else if (listSelection == 5) {
			pagerAdapter.Category_Index = 5;
			setTitle("गणेश स्थापना - भाग ३");
		} else if (listSelection == 6) {
			pagerAdapter.Category_Index = 6;
			setTitle("गणेश स्थापना - भाग ४");
		} else if (listSelection == 7) {
			pagerAdapter.Category_Index = 7;
			setTitle("गणेश स्थापना - भाग ५");
		} else if (listSelection == 8) {
			pagerAdapter.Category_Index = 8;
			setTitle("उत्तरपूजा");
		}
		 ((Global) this.getApplication()).setTextSize(18);
		 ((Global) this.getApplication()).setTVTextColor ("#000000");
		 ((Global) this.getApplication()).setScreenColor("original");
	        // Global is reset to size 18 and black text on the original background each time this
	        // activity is created, so earlier choices do not carry into a newly opened section.
	        // The adapter is attached only after those values and Category_Index are set.
	        pager.setAdapter(pagerAdapter);
	        AdView mAdView;
	        mAdView = (AdView)findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().build();
	        mAdView.loadAd(adRequest);
	          
	        // The interstitial is requested at start so it may be ready when back is pressed; its
	        // unit id must be set before loadAd.
	        interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    AdRequest adRequest1 = new AdRequest.Builder().build();
		    interstitial.loadAd(adRequest1);
	}

	 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean eventProcessed = false;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			// If the ad has not finished loading, the activity closes without it. finish runs in
			// both cases and the key is reported as handled.
			if (interstitial.isLoaded()) {
				interstitial.show();
			}
			finish();
			eventProcessed = true;
			break;

		default:
			// All other keys keep their default handling and result.
			eventProcessed = super.onKeyDown(keyCode, event);
			break;
		}

		return eventProcessed;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.read, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_size) {
			// The labels and sizesForText share indexes, so choosing "Normal - 18" at index 2
			// passes 18, the same size onCreate sets.
			final CharSequence[] items = {"Extra Small - 8", "Small - 12",
					"Normal - 18", "Large - 24","Extra Large - 28"};
			 final float[] sizesForText={8,12,18,24,28};
		
			AlertDialog.Builder builder = new AlertDialog.Builder(ReadActivity.this);

			// Set the dialog title
			builder.setTitle("Select Size :")

					.setItems(items, new DialogInterface.OnClickListener() {
						
						@Override
						public void onClick(DialogInterface dialog, int item) {
							    
							 ((Global) ReadActivity.this.getApplication()).setTextSize(sizesForText[item]);
							// Reset adapter to update font size
						     pagerAdapter.notifyDataSetChanged();
						}
					});
			// Create the underlying alert dialog

			AlertDialog alert = builder.create();

			alert.show();

		}
        
		  else if (id == R.id.action_board) {
			  final CharSequence[] items = {"Original", "Black On White",
						"White On Black", "White On Navy Blue","Yellow On Navy Blue","White On Brown"};
				
				AlertDialog.Builder builder = new AlertDialog.Builder(ReadActivity.this);

				// Set the dialog title
				builder.setTitle("Select Board :")

						.setItems(items, new DialogInterface.OnClickListener() {
							@Override
							@SuppressLint("NewApi")
							public void onClick(DialogInterface dialog, int item) {
								// Each case sets the layout background and stores the same
								// background and a text colour in Global; cases 3 and 4 share the
								// navy background and differ only in text colour.
								switch (item) {    
								case 0:   
					        		   // Only this option restores the image background and stores
					        		   // "original" instead of a colour code; the other options
					        		   // clear the drawable or overwrite it with a plain colour.
					        		   mScreen.setBackgroundDrawable(getResources().getDrawable(R.drawable.background_image));

				        		   ((Global) ReadActivity.this.getApplication()).setScreenColor("original");
				        		   ((Global) ReadActivity.this.getApplication()).setTVTextColor ("#000000");
				        		   break;
								case 1:
				        		   mScreen.setBackgroundColor(Color.parseColor("#ffffff"));
				        		   ((Global) ReadActivity.this.getApplication()).setScreenColor("#ffffff");
				        		   ((Global) ReadActivity.this.getApplication()).setTVTextColor ("#000000");
				        		   break;
				        		   
								case 2:
				        			    mScreen.setBackgroundDrawable(null);
				        		   
				        		   mScreen.setBackgroundColor(Color.parseColor("#000000"));
				        		   ((Global) ReadActivity.this.getApplication()).setScreenColor("#000000");
				        		   ((Global) ReadActivity.this.getApplication()).setTVTextColor ("#ffffff");
				        		   break;
								case 3:
					        		   mScreen.setBackgroundDrawable(null);
									mScreen.setBackgroundColor(Color.parseColor("#16365d"));
									((Global) ReadActivity.this.getApplication()).setScreenColor("#16365d");
									((Global) ReadActivity.this.getApplication()).setTVTextColor ("#ffffff");
				        		   break;
								case 4:
					        		   mScreen.setBackgroundDrawable(null);
									mScreen.setBackgroundColor(Color.parseColor("#16365d"));
									((Global) ReadActivity.this.getApplication()).setScreenColor("#16365d");
									((Global) ReadActivity.this.getApplication()).setTVTextColor ("#fff211");
				        		   break;
								case 5:
									   mScreen.setBackgroundDrawable(null);
									   mScreen.setBackgroundColor(Color.parseColor("#7A5230"));
									   ((Global) ReadActivity.this.getApplication()).setScreenColor("#7A5230");
									   ((Global) ReadActivity.this.getApplication()).setTVTextColor ("#ffffff");
				        		   break;
								}
								
								// Reset adapter to update board colors
							     pagerAdapter.notifyDataSetChanged();

							}
						});
				// Create the underlying alert dialog

				AlertDialog alert = builder.create();

				alert.show();

			}

		
		
		
		
		else
			return super.onOptionsItemSelected(item);
		// Reached only for the two handled menu ids, marking the selection as consumed; other ids
		// return the result of the super call.
		return true;
	}

}
