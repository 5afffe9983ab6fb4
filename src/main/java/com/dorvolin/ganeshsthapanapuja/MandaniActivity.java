/*
 * Shows one text screen, drawing the mandani_info string resource, parsed as HTML, in a font
 * bundled under assets.
 */
package com.dorvolin.ganeshsthapanapuja;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Html;
import android.widget.TextView;

/**
 * Shows how the puja place is laid out.
 */
public class MandaniActivity extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mandani);

		TextView txtMandani = (TextView) findViewById(R.id.txt_mandani);

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/Sanskrit2003.ttf");
		txtMandani.setTypeface(tf);
		// A bare number is taken as scaled pixels (sp), so the user's font-size setting still
		// enlarges it.
		txtMandani.setTextSize(18);
		txtMandani.setTextColor(Color.BLACK);
		// getString hands back the markup as literal tags; fromHtml turns them into styled spans.
		txtMandani.setText(Html.fromHtml(getString(R.string.mandani_info)));
	}
}
