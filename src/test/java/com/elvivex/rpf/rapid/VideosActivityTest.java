/*
 * Robolectric tests for VideosActivity, opened through SettingActivityTest.open so that its
 * failing start-up is tolerated. The first fills the film list and inflates one row to check the
 * adapter's count and the card's view nesting. The second checks that a font that cannot load
 * produces one short toast. The third drives the view helpers (marquee text, rounded background,
 * click animation and card wrapping) plus the random and dip conversions on views built in the
 * test.
 */
package com.elvivex.rpf.rapid;

import static com.elvivex.rpf.rapid.SettingActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

	@Test
	public void listsNineTrailersInCards() {
		VideosActivity activity = open(VideosActivity.class);
		assertNotNull(activity.getSupportActionBar());
		// Fills the list directly, after which the adapter is expected to report nine rows.
		activity._GetDataListFilm();
		ListView list = activity.findViewById(R.id.listfilm);
		assertEquals(9, list.getAdapter().getCount());
		// Inflated with a null parent and passed as the recycled view, so the test can inspect the
		// row getView worked on even after the call throws.
		View row = LayoutInflater.from(activity).inflate(R.layout.listfilm, null);
		// the row stops at the card's hidden colour, once the image and the bar sit in one RelativeLayout
		assertThrows(StringIndexOutOfBoundsException.class, () -> list.getAdapter().getView(0, row, list));
		ViewGroup card = row.findViewById(R.id.relativelayout_1);
		assertTrue(card.getChildAt(0) instanceof RelativeLayout);
		// The image's parent being that first child shows the image sits inside the nested
		// RelativeLayout, not directly in the card.
		assertSame(card.getChildAt(0), row.findViewById(R.id.img_content).getParent());
	}

	@Test
	public void fontThatFailsToLoadShowsAMessage() {
		VideosActivity activity = open(VideosActivity.class);
		// The font named missing fails to load, and the helper reports this with exactly one short
		// toast rather than throwing.
		activity._changeActivityFont("missing");
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void helpersWorkOnGivenViews() {
		VideosActivity activity = open(VideosActivity.class);
		TextView title = new TextView(activity);
		activity._MarqueTextView(title, "Title");
		assertEquals("Title", title.getText().toString());
		assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
		assertTrue(title.isSelected());

		// The fourth argument is the colour and the second, 4, becomes the view's elevation; the
		// corner value 10 is not checked here.
		activity._setBackground(title, 10, 4, "#FF0000", false);
		assertTrue(title.getBackground() instanceof GradientDrawable);
		assertEquals(4, title.getElevation(), 0.001);

		activity._clickAnimation(title);
		assertEquals(300, ((ScaleAnimation) title.getAnimation()).getDuration());

		LinearLayout parent = new LinearLayout(activity);
		parent.addView(title);
		// In a LinearLayout parent the view is replaced by a CardView that holds it, with the
		// third argument, 30, as the card's corner radius.
		activity._addCardView(title, 15, 30, 0, 0, true, "#FFFFFF");
		CardView card = (CardView) parent.getChildAt(0);
		assertSame(card, title.getParent());
		assertEquals(30, card.getRadius(), 0.001);
		FrameLayout other = new FrameLayout(activity);
		View view = new View(activity);
		other.addView(view);
		// With a FrameLayout parent the view is left in place and not wrapped in a card.
		activity._addCardView(view, 15, 30, 0, 0, true, "#FFFFFF");
		assertSame(other, view.getParent());

		assertEquals(4, activity.getRandom(4, 4));
		assertEquals(3 * activity.getResources().getDisplayMetrics().density, activity.getDip(3), 0.001);
	}
}
