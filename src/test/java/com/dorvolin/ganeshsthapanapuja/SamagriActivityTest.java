/*
 * Tests the checklist. SamagriActivity lists twenty items, each row holding a label, an image and
 * a checkbox. Ticks are written to the "preferencename" shared preferences under
 * "SamagriCheck_<position>" when Back is pressed, then read back on the next opening. The reset
 * menu clears the visible ticks but leaves storage alone until Back. Three rows open a dialog
 * listing their parts; the others open nothing.
 */
package com.dorvolin.ganeshsthapanapuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SamagriActivityTest {

	private SamagriActivity open() {
		return Robolectric.buildActivity(SamagriActivity.class).setup().get();
	}

	private View row(SamagriActivity samagri, int position) {
		// Each call builds a new row from the adapter with no recycled view. A click on its
		// checkbox must therefore reach shared state for later checks to see it.
		return samagri.lv.getAdapter().getView(position, null, samagri.lv);
	}

	private CheckBox box(SamagriActivity samagri, int position) {
		return (CheckBox) row(samagri, position).findViewById(R.id.chbList);
	}

	private void back(SamagriActivity samagri) {
		samagri.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(samagri.isFinishing());
	}

	private boolean saved(int position) {
		// Reads the same file and key scheme the activity writes; an unsaved position reads as
		// false.
		return RuntimeEnvironment.getApplication().getSharedPreferences("preferencename", Context.MODE_PRIVATE)
				.getBoolean("SamagriCheck_" + position, false);
	}

	@Test
	public void checksAreSavedOnBackAndRestoredOnNextVisit() {
		SamagriActivity first = open();
		assertEquals(20, first.lv.getAdapter().getCount());
		assertTrue(first.lv.getGlobalVisibleRect(new Rect()));
		View row = row(first, 5);
		assertEquals("पंचामृत", ((TextView) row.findViewById(R.id.txtList)).getText().toString());
		assertNotNull(((ImageView) row.findViewById(R.id.imgList)).getDrawable());
		// The checkbox must not take focus, so that a tap on the row still reaches the list's item
		// click.
		assertFalse(row.findViewById(R.id.chbList).isFocusable());

		box(first, 3).performClick();
		back(first);
		// Saving happens on Back, so this check must follow back().
		assertTrue(saved(3));

		SamagriActivity second = open();
		// The second activity is a new instance, so the tick can only come from storage.
		assertTrue(box(second, 3).isChecked());
		assertFalse(box(second, 4).isChecked());
	}

	@Test
	public void resetClearsChecksAndBackSavesThat() {
		SamagriActivity first = open();
		box(first, 0).performClick();
		box(first, 19).performClick();
		back(first);

		SamagriActivity second = open();
		shadowOf(second).clickMenuItem(R.id.action_reset);
		assertFalse(box(second, 0).isChecked());
		assertFalse(box(second, 19).isChecked());
		// Reset changes only the in-memory ticks, and the stored value stays checked until Back
		// writes the cleared state.
		assertTrue("storage keeps the checks until Back", saved(0));
		back(second);
		assertFalse(saved(0));
		assertFalse(saved(19));
	}

	@Test
	public void detailRowsOpenTheirListsAndOthersNone() {
		SamagriActivity samagri = open();
		int[] rows = {5, 9, 18};
		String[] titles = {"पंचामृत", "फुले", "पत्री"};
		// rows, titles and counts line up by index: row 5 opens a five-item dialog, row 9 a
		// ten-item one and row 18 a twenty-one-item one.
		int[] counts = {5, 10, 21};
		for (int i = 0; i < rows.length; i++) {
			samagri.lv.performItemClick(row(samagri, rows[i]), rows[i], rows[i]);
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(titles[i], shadowOf(dialog).getTitle());
			assertEquals(counts[i], shadowOf(dialog).getItems().length);
		}
		// Clearing the recorded dialogs means a null result below shows that row 4 opened nothing,
		// not that an older dialog was found.
		ShadowAlertDialog.reset();
		samagri.lv.performItemClick(row(samagri, 4), 4, 4);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
