/*
 * Covers the paged reader. Each of PujaActivity's eight rows starts ReadActivity with a one-based
 * "ListSelection" extra, which sets the title and the number of pages. Each page's MyFragment
 * shows its page title, a newline, then the text. Size and board menu choices restyle pages
 * already built and pages built later, but only for that opening of the activity. open() builds
 * the reader for a section. page() and choose() drive the pager and dialogs, then drain the main
 * looper so fragment and dialog work has run before asserting.
 */
package com.dorvolin.ganeshsthapanapuja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

	private ReadActivity open(int section) {
		// The extra mirrors what PujaActivity sends, so tests can open any section, including
		// out-of-range ones, without going through the list.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("ListSelection", section);
		return Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
	}

	/** Shows the page and returns its built fragment. */
	private MyFragment page(ReadActivity read, int position) {
		// Passing false jumps straight to the page; idling the looper lets the pager build its
		// fragments before they are searched.
		read.pager.setCurrentItem(position, false);
		shadowOf(Looper.getMainLooper()).idle();
		for (Fragment fragment : read.getSupportFragmentManager().getFragments()) {
			// mCurrentPage is one-based, so position 0 matches the fragment for page 1; fragments
			// without a view are skipped because their text cannot be read.
			if (fragment instanceof MyFragment && ((MyFragment) fragment).mCurrentPage == position + 1 && fragment.getView() != null) {
				return (MyFragment) fragment;
			}
		}
		throw new AssertionError("page " + position + " not built");
	}

	private void choose(ReadActivity read, int menuId, int item) {
		shadowOf(read).clickMenuItem(menuId);
		// The menu item opens an item-list dialog, and the choice is picked by its index in that
		// list.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pujaRowsOpenReadingWithTheirSectionAndTitle() {
		PujaActivity puja = Robolectric.buildActivity(PujaActivity.class).setup().get();
		ListView list = (ListView) puja.findViewById(R.id.lstPuja);
		assertEquals(8, list.getAdapter().getCount());
		for (int position = 0; position < 8; position++) {
			list.performItemClick(null, position, position);
			Intent intent = shadowOf(puja).getNextStartedActivity();
			// Row position p must send section p + 1, so the first row is section 1.
			assertEquals(position + 1, intent.getIntExtra("ListSelection", 0));
			ReadActivity read = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
			// The reader's title must equal the row's own label, which ties list order to section
			// numbers.
			assertEquals(list.getAdapter().getItem(position), read.getTitle().toString());
		}
	}

	@Test
	public void everySectionShowsItsTitledPagesInFontSizeAndColour() {
		// Expected page counts by section, where counts[0] is section 1; for example, section 5
		// holds 21 pages.
		int[] counts = {1, 1, 4, 10, 21, 20, 10, 1};
		for (int section = 1; section <= 8; section++) {
			ReadActivity read = open(section);
			assertEquals(counts[section - 1], read.pagerAdapter.getCount());
			for (int position = 0; position < counts[section - 1]; position++) {
				String text = page(read, position).tv.getText().toString();
				// The page text is the assertion message, so a failure shows what the page began
				// with.
				assertTrue(text, text.startsWith(read.pagerAdapter.getPageTitle(position) + "\n"));
			}
		}
		MyFragment first = page(open(3), 0);
		// The first page of section 3 must be on screen with the default style: size 18, black
		// text and the Sanskrit font.
		assertTrue(first.tv.getGlobalVisibleRect(new Rect()));
		assertEquals("fonts/Sanskrit2003.ttf", shadowOf(first.tv.getTypeface()).getFontDescription().getFamilyName());
		assertEquals(18f, first.tv.getTextSize(), 0.01f);
		assertEquals(Color.BLACK, first.tv.getCurrentTextColor());
	}

	@Test
	public void sizeAndBoardRedrawThePagesAndBackLeaves() {
		ReadActivity read = open(4);
		page(read, 0);
		// Size item 3 must give 24, and board item 4 yellow text on a blue background; pages 0 and
		// 1 must both show that style.
		choose(read, R.id.action_size, 3);
		choose(read, R.id.action_board, 4);
		for (int position = 0; position < 2; position++) {
			MyFragment shown = page(read, position);
			assertEquals(24f, shown.tv.getTextSize(), 0.01f);
			assertEquals(Color.parseColor("#fff211"), shown.tv.getCurrentTextColor());
			assertEquals(Color.parseColor("#16365d"), ((ColorDrawable) shown.fScreen.getBackground()).getColor());
		}
		// Back must finish the reader.
		read.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(read.isFinishing());
	}

	@Test
	public void choicesReachPagesBuiltLaterUntilTheNextOpening() {
		// Both choices are made before page 15 is ever shown, so that page can only pick them up
		// when it is built.
		ReadActivity read = open(5);
		// Size item 0 must give 8, and board item 2 white text on black.
		choose(read, R.id.action_size, 0);
		choose(read, R.id.action_board, 2);
		MyFragment later = page(read, 15);
		assertEquals(8f, later.tv.getTextSize(), 0.01f);
		assertEquals(Color.WHITE, later.tv.getCurrentTextColor());
		assertEquals(Color.BLACK, ((ColorDrawable) later.fScreen.getBackground()).getColor());

		choose(read, R.id.action_board, 0);
		// Board item 0 goes back to an image background, replacing the colour on a page already
		// styled.
		assertTrue(page(read, 15).fScreen.getBackground() instanceof BitmapDrawable);

		// A fresh opening of the same section starts at the default size 18, so a choice is not
		// kept across openings.
		assertEquals(18f, page(open(5), 0).tv.getTextSize(), 0.01f);
	}

	@Test
	public void sectionOutsideOneToEightGivesNoPages() {
		// Section 9 has no pages, and the title falls back to the app name.
		ReadActivity read = open(9);
		assertEquals(0, read.pagerAdapter.getCount());
		assertEquals("Ganesh Sthapana Puja", read.getTitle().toString());
	}
}
