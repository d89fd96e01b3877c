/*
 * Robolectric tests that build SettingActivity through open, which expects setup to throw partway
 * and returns the half-started activity anyway. One test taps each settings box, expecting a
 * ScaleAnimation to be set before the click fails, then toggles the switch and reopens the
 * activity to check the stored flag survives. The other runs the numeric, list and toast helpers
 * on fixed inputs.
 */
package com.elvivex.rpf.rapid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Switch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	/**
	 * VideosActivityTest also uses this. Because setup throws, the lifecycle steps after the
	 * failure are skipped, so callers get an activity whose layout is set but whose start-up
	 * stopped at the throw.
	 */
	static <T extends android.app.Activity> T open(Class<T> activityClass) {
		ActivityController<T> controller = Robolectric.buildActivity(activityClass);
		// initializeLogic stops at the first hidden colour, Color.parseColor("")
		assertThrows(StringIndexOutOfBoundsException.class, controller::setup);
		return controller.get();
	}

	@Test
	public void boxesAnimateOnTapAndSwitchStoresThePreference() {
		SettingActivity activity = open(SettingActivity.class);
		// Each of the five boxes must set its ScaleAnimation before reaching the vibrator call, so
		// the animation is present even though the click throws.
		for (int id : new int[] {R.id.box_profile, R.id.box_noti, R.id.box_theme, R.id.box_help, R.id.box_security}) {
			View box = activity.findViewById(id);
			// the vibrator's service name is hidden, so there is no Vibrator to call
			assertThrows(NullPointerException.class, box::performClick);
			assertTrue(box.getAnimation() instanceof ScaleAnimation);
		}
		// the stored value is restored at start, and the hidden one matches the default: turn it off, then on
		((Switch) activity.findViewById(R.id.macSwitches)).setChecked(false);
		((Switch) activity.findViewById(R.id.macSwitches)).setChecked(true);
		assertTrue(activity.getSharedPreferences("", Context.MODE_PRIVATE).contains(""));
		SettingActivity again = open(SettingActivity.class);
		assertTrue(((Switch) again.findViewById(R.id.macSwitches)).isChecked());
	}

	@Test
	public void helpersWorkOnGivenValues() {
		SettingActivity activity = open(SettingActivity.class);
		// With equal bounds the only possible result is 4, which makes the random helper
		// deterministic here.
		assertEquals(4, activity.getRandom(4, 4));
		assertEquals(3 * activity.getResources().getDisplayMetrics().density, activity.getDip(3), 0.001);
		ListView list = new ListView(activity);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b", "c")));
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(2, false);
		// Position 2 is checked and then unchecked, so only position 1 remains, and it comes back
		// as the Double 1.0 rather than an int.
		assertEquals(Arrays.asList(1.0), activity.getCheckedItemPositionsToArray(list));
		activity.showMessage("saved");
		assertEquals("saved", ShadowToast.getTextOfLatestToast());
	}
}
