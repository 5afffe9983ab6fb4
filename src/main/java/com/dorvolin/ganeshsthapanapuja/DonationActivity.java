/*
 * Shows a bold, fixed donation message and, when its button is tapped, opens a chooser for sending
 * a prefilled e-mail. onCreate must run first, because it sets the button field that the click
 * handler compares against and attaches that handler.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class DonationActivity extends ActionBarActivity {

	/**
	 * Kept as a field so the click handler can compare the tapped view's id with it.
	 */
	Button btnDonation;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_donation);
		
		TextView txtDonationInfo = (TextView) findViewById(R.id.txt_Donation_info);
		btnDonation = (Button) findViewById(R.id.btn_sendMail);

		// A null typeface keeps the current font family and only applies bold; the size of 20 is
		// in scaled pixels, the default unit of setTextSize.
		txtDonationInfo.setTypeface(null, Typeface.BOLD);
		txtDonationInfo.setTextSize(20);
		
		String txtContent = "Thank you to visit this area of my app.\n\nIf you found this app is useful for you or any one you know, you can donate me as help to make many of such apps.\n\n" +
				"\nTo make this donation facility more and more simple from your site, you just need to send your contact detail(E-mail or Phone) to me, I will contact you and send my bank details, with the help of which you can donate money." +
				"" +
				"\n\nAmount of INR 500 and above will be accepted, through NEFT/RTGS or by Cheque" +
				"" +
				"\n\nThank you once again.";
		
		txtDonationInfo.setText(txtContent);
		
		btnDonation.setOnClickListener(myhandler);
	}

	//Sends the donation request e-mail
		OnClickListener myhandler = new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(btnDonation.getId() == v.getId()){
					Intent i = new Intent(Intent.ACTION_SEND);
					// This MIME type asks for apps that handle e-mail messages, so the chooser
					// lists mail clients rather than every share target.
					i.setType("message/rfc822");
					i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"donations@mail.example"});
					i.putExtra(Intent.EXTRA_SUBJECT, "Donate amount for your work.");
					// The body is a template with blank fields for the sender to fill in before
					// sending.
					i.putExtra(Intent.EXTRA_TEXT   , "Thank You for your app.  I would like to donate ____ amount.\n" +
							"\n Please, contact me either by mail or by phone ASAP.\n\n\n" +
							"Thanks & Regards\n\n\n\n" +
							"Details\n" +
							"Name:\n"+
							"Email Address:\n" +
							"Phone Number:\n"+
							"Place:");
					// If no app accepts the intent, startActivity throws
					// ActivityNotFoundException, and the catch turns that into a short toast.
					try {
					    startActivity(Intent.createChooser(i, "Send Donation mail"));
					} catch (android.content.ActivityNotFoundException ex) {
					    Toast.makeText(DonationActivity.this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
					}
				}
			}
		};
}
