/*
 * Home screen: it sizes a square image from the screen width, labels five buttons with fixed
 * Devanagari text in an asset font, and routes taps on them to five other screens through one
 * shared click handler. The options menu adds an About dialog and an item that opens a web search
 * for more apps. All button fields are filled in onCreate before the handler is attached, and the
 * handler reads those fields to tell the buttons apart.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends ActionBarActivity {

	/**
	 * Filled in onCreate; the shared click handler compares ids against these, so they must be set
	 * before any tap.
	 */
	Button btnSamagri,btnMandani,btnPuja,btnTithi,btnDonation;
	ImageView ganapatiImage;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		ganapatiImage = (ImageView) findViewById(R.id.img_ganapati);
		
		btnSamagri = (Button) findViewById(R.id.btn_Samagri);
		btnMandani = (Button) findViewById(R.id.btn_Mandani);
		btnPuja = (Button) findViewById(R.id.btn_Puja);
		btnTithi = (Button) findViewById(R.id.btn_Tithi);
		btnDonation = (Button) findViewById(R.id.btn_Donation);
		
		// widthPixels is the current screen width in physical pixels, not density-independent
		// units, so the image covers half the width on any device.
		DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
		int width = displayMetrics.widthPixels;
		// The side is half the pixel width. For example, 720 px gives 720 / 2 = 360 px, and the
		// height uses the same value.
		ganapatiImage.getLayoutParams().width = (int) (width / 2.0f);
		ganapatiImage.getLayoutParams().height = (int) (width / 2.0f);
		ganapatiImage.setAdjustViewBounds(true);
		
		// The font is loaded once here and reused for all five buttons.
		Typeface tf = Typeface.createFromAsset(
                getAssets(), 
                "fonts/Sanskrit2003.ttf");
		btnSamagri.setTypeface(tf,Typeface.BOLD);
		btnMandani.setTypeface(tf,Typeface.BOLD);
		btnPuja.setTypeface(tf,Typeface.BOLD);
		btnTithi.setTypeface(tf,Typeface.BOLD);
		btnDonation.setTypeface(tf,Typeface.BOLD);
		
		// Labels are set in code, replacing any text the layout gives these buttons.
		btnSamagri.setText("सामग्री");
		btnMandani.setText("रचना/मांडणी");
		btnPuja.setText("पूजा विधि");
		btnTithi.setText("पंचांग २०१५");
		btnDonation.setText("डोनेशन/देणगी");
		
		btnSamagri.setOnClickListener(myhandler);
		btnMandani.setOnClickListener(myhandler);
		btnPuja.setOnClickListener(myhandler);
		btnTithi.setOnClickListener(myhandler);
		btnDonation.setOnClickListener(myhandler);
	}
	
	//Opens the screen that belongs to the tapped button
	OnClickListener myhandler = new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			// One handler serves all buttons and matches the tapped view by id.
			if(btnSamagri.getId() == v.getId()){
				// Each branch starts its screen with a new explicit intent; a tap whose id matches
				// none of the five buttons does nothing.
				Intent intent = new Intent(getBaseContext(), SamagriActivity.class);
				startActivity(intent);
			}
			else if(btnMandani.getId() == v.getId()){
				Intent intent = new Intent(getBaseContext(), MandaniActivity.class);
				startActivity(intent);
			}
			else if(btnPuja.getId() == v.getId()){
				Intent intent = new Intent(getBaseContext(), PujaActivity.class);
				startActivity(intent);
			}
			else if(btnTithi.getId() == v.getId()){
				Intent intent = new Intent(getBaseContext(), TithiActivity.class);
				startActivity(intent);
			}
			else if(btnDonation.getId() == v.getId()){
				Intent intent = new Intent(getBaseContext(), DonationActivity.class);
				startActivity(intent);
			}
		}
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every branch returns true, including ids that match neither item, so the base class
		// never handles these menu items.
		int id = item.getItemId();


		if (id == R.id.action_about) {

			// A custom TextView is used as the dialog view so the message can be black, centered
			// and 20 sp.
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("About");
			
			TextView myMsg = new TextView(this);
			myMsg.setTextColor(Color.parseColor("#000000"));
			myMsg.setTextSize(20);
			myMsg.setText("Ganesh Sthapana Puja\n(Version 1.0)\n\n\nCopyright@2015\nSample Developer");
			myMsg.setGravity(Gravity.CENTER_HORIZONTAL);			
			
			alertDialog.setView(myMsg);
			// The OK listener does nothing itself; pressing an AlertDialog button dismisses the
			// dialog on its own.
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			   public void onClick(DialogInterface dialog, int which) {
			   return;
			} });
			alertDialog.show();
			return true;
		}
		else if (id == R.id.action_more) {
			// Opens the search link in whatever app handles ACTION_VIEW for web URLs, usually a
			// browser.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=sample%20developer&c=apps"));
			startActivity(browserIntent);
			return true;
		}

		return true;
	}

}
