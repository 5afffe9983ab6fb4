/*
 * Checks the home screen. The manifest must launch MainActivity under the Global application
 * class. Each of the five buttons must use the Sanskrit font and open its own screen. The image
 * must be sized to half the screen width on an xxhdpi display. The options menu must show an About
 * dialog and open a store search. home() gives each test a freshly resumed activity.
 */
package com.dorvolin.ganeshsthapanapuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity home() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void appStartsAtMainActivityWithGlobal() {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the package manager's resolution of the manifest's launcher
		// entry, so this checks the manifest rather than just building MainActivity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertTrue(home.getApplication() instanceof Global);
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		MainActivity home = home();
		assertNotNull(home.ganapatiImage.getDrawable());
		// buttons and screens are parallel arrays: index i pairs a button with the activity class
		// its click must start, so both must keep the same order and length.
		Button[] buttons = {home.btnSamagri, home.btnMandani, home.btnPuja, home.btnTithi, home.btnDonation};
		Class<?>[] screens = {SamagriActivity.class, MandaniActivity.class, PujaActivity.class, TithiActivity.class, DonationActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			// The font is identified through Robolectric's shadow typeface, which records the
			// asset path it was created from.
			assertEquals("fonts/Sanskrit2003.ttf", shadowOf(buttons[i].getTypeface()).getFontDescription().getFamilyName());
			buttons[i].performClick();
			// Each click records one started intent, and getNextStartedActivity consumes it, so
			// each loop pass sees only its own button's intent.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	@Config(qualifiers = "xxhdpi")
	public void ganapatiImageIsHalfTheScreenWideOnADenseScreen() {
		MainActivity home = home();
		// Integer division: a width of 1080 pixels gives an expected square side of 540, and an
		// odd width rounds down.
		int half = home.getResources().getDisplayMetrics().widthPixels / 2;
		assertEquals(half, home.ganapatiImage.getLayoutParams().width);
		assertEquals(half, home.ganapatiImage.getLayoutParams().height);
	}

	@Test
	public void mandaniButtonOpensTheLayoutText() {
		MainActivity home = home();
		home.btnMandani.performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		// The intent the button started is fed into a new MandaniActivity, so the HTML-rendered
		// text is checked as reached from home, and both expected words must appear in it.
		MandaniActivity mandani = Robolectric.buildActivity(MandaniActivity.class, intent).setup().get();
		String text = ((TextView) mandani.findViewById(R.id.txt_mandani)).getText().toString();
		assertTrue(text.contains("चौरंग"));
		assertTrue(text.contains("कलश"));
	}

	@Test
	public void menuShowsAboutAndOpensStoreSearch() {
		MainActivity home = home();
		shadowOf(home).clickMenuItem(R.id.action_about);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertEquals("About", shadowOf(about).getTitle());
		// The About dialog's content must be a single TextView, since getView is cast to it
		// directly.
		assertTrue(((TextView) shadowOf(about).getView()).getText().toString().contains("Version 1.0"));

		shadowOf(home).clickMenuItem(R.id.action_more);
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Only the prefix of the store address is checked, so the search query is left free.
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/search"));
	}
}
