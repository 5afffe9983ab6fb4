/*
 * Drives DonationActivity under Robolectric and checks what its button does. By default the click
 * starts a chooser that wraps a mail intent. When Robolectric resolves activities and finds no
 * mail app, nothing starts and a toast appears instead. Each test builds a fresh activity through
 * open().
 */
package com.dorvolin.ganeshsthapanapuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DonationActivityTest {

	private DonationActivity open() {
		// setup() runs the activity through create, start and resume, so the view tree and click
		// listeners exist before a test touches them.
		return Robolectric.buildActivity(DonationActivity.class).setup().get();
	}

	@Test
	public void sendMailOpensChooserWithAddressSubjectAndForm() {
		DonationActivity donation = open();
		assertTrue(((TextView) donation.findViewById(R.id.txt_Donation_info)).getText().toString().contains("INR 500"));
		donation.btnDonation.performClick();
		// getNextStartedActivity pops the recorded intent; the click must produce the chooser
		// itself, not the bare mail intent.
		Intent chooser = shadowOf(donation).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The mail intent travels inside the chooser as EXTRA_INTENT, so its type, recipient,
		// subject and body are read from there.
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("message/rfc822", mail.getType());
		assertEquals("donations@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Donate amount for your work.", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Phone Number:"));
	}

	@Test
	public void noEmailAppGivesToast() {
		// With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
		// that no activity resolves. The assertions below require that nothing is recorded and
		// that the toast text appears.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		DonationActivity donation = open();
		donation.btnDonation.performClick();
		assertNull(shadowOf(donation).getNextStartedActivity());
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}
}
