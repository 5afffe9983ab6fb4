/*
 * Checks the tithi screen. Its text view must be visible, use the Sanskrit font and contain two
 * expected dates. The size and board menus, each an item-list dialog picked by index, restyle the
 * text and the background of mScreen, and Back finishes the activity.
 */
package com.dorvolin.ganeshsthapanapuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TithiActivityTest {

	private void choose(TithiActivity tithi, int menuId, int item) {
		shadowOf(tithi).clickMenuItem(menuId);
		// clickOnItem picks the choice by its position in the dialog's list.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
	}

	@Test
	public void showsThe2015DatesWithSizeAndBoardMenusAndBackLeaves() {
		TithiActivity tithi = Robolectric.buildActivity(TithiActivity.class).setup().get();
		assertTrue(tithi.txtRead.getGlobalVisibleRect(new Rect()));
		String text = tithi.txtRead.getText().toString();
		assertTrue(text.contains("गुरुवार १७ सप्टेंबर २०१५"));
		assertTrue(text.contains("रविवार २७ सप्टेंबर २०१५"));
		assertEquals("fonts/Sanskrit2003.ttf", shadowOf(tithi.txtRead.getTypeface()).getFontDescription().getFamilyName());

		choose(tithi, R.id.action_size, 4);
		// Size item 4 must give a text size of 28.
		assertEquals(28f, tithi.txtRead.getTextSize(), 0.01f);
		// Board item 5 pairs white text with a brown colour background, and item 0 returns to
		// black text on an image background.
		choose(tithi, R.id.action_board, 5);
		assertEquals(Color.WHITE, tithi.txtRead.getCurrentTextColor());
		assertEquals(Color.parseColor("#7A5230"), ((ColorDrawable) tithi.mScreen.getBackground()).getColor());
		choose(tithi, R.id.action_board, 0);
		assertEquals(Color.BLACK, tithi.txtRead.getCurrentTextColor());
		assertTrue(tithi.mScreen.getBackground() instanceof BitmapDrawable);

		tithi.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Back must finish the activity rather than leave it open.
		assertTrue(tithi.isFinishing());
	}
}
