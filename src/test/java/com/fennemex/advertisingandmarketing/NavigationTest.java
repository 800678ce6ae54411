/*
 * Checks navigation by building a screen under Robolectric, clicking one button, and reading the
 * next activity it started. The tables pair each source screen with button ids and target classes
 * by position, so index i of a button array must line up with index i of its target array. Every
 * check runs through assertOpens, which builds a fresh screen for each press. assertMenu walks one
 * table row. The tests cover the main menu, the eight sub-menus, every topic's back button, and
 * the menus with no active network.
 */
package com.fennemex.advertisingandmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Main menu, sub-menus and topic screens: every button opens the screen its code names. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

	/**
	 * The main menu's ten buttons; the button at index i must open MAIN_TARGETS[i].
	 */
	private static final int[] MAIN_BUTTONS = {R.id.bm1, R.id.bm2, R.id.bm3, R.id.bm4, R.id.bm5,
			R.id.bm6, R.id.bm7, R.id.bm8, R.id.bm9, R.id.bm10};
	/**
	 * One target per entry of MAIN_BUTTONS, in the same order.
	 */
	private static final Class<?>[] MAIN_TARGETS = {One.class, Two.class, Three.class, Fourteen.class,
			Twenty.class, Twentyeight.class, Thirtyfour.class, Fourty.class, Fourtysix.class, Fiftytwo.class};

	/** Each sub-menu, then its buttons in layout order, then the screens they open. */
	private static final Object[][] SUB_MENUS = {
		{Three.class, new int[] {R.id.b31, R.id.b32, R.id.b33, R.id.b34, R.id.b35, R.id.b36, R.id.b37,
				R.id.b38, R.id.b39, R.id.b30},
			new Class<?>[] {Four.class, Five.class, Six.class, Seven.class, Eight.class, Nine.class,
				Ten.class, Eleven.class, Twelve.class, Thirteen.class}},
		{Fourteen.class, new int[] {R.id.b141, R.id.b142, R.id.b143, R.id.b144, R.id.b145, R.id.back14},
			new Class<?>[] {Fifteen.class, Sixteen.class, Seventeen.class, Eighteen.class, Nineteen.class,
				MainActivity.class}},
		{Twenty.class, new int[] {R.id.b20one, R.id.b20two, R.id.b20three, R.id.b20four, R.id.b20five,
				R.id.b20six, R.id.b20seven, R.id.back20},
			new Class<?>[] {Twentyone.class, Twentytwo.class, Twentythree.class, Twentyfour.class,
				Twentyfive.class, Twentysix.class, Twentyseven.class, MainActivity.class}},
		{Twentyeight.class, new int[] {R.id.b28one, R.id.b28two, R.id.b28three, R.id.b28four,
				R.id.b28five, R.id.back28},
			new Class<?>[] {Twentynine.class, Thirty.class, Thirtyone.class, Thirtytwo.class,
				Thirtythree.class, MainActivity.class}},
		{Thirtyfour.class, new int[] {R.id.b34one, R.id.b34two, R.id.b34three, R.id.b34four,
				R.id.b34five, R.id.back34},
			new Class<?>[] {Thirtyfive.class, Thirtysix.class, Thirtyseven.class, Thirtyeight.class,
				Thirtynine.class, MainActivity.class}},
		{Fourty.class, new int[] {R.id.b40one, R.id.b40two, R.id.b40three, R.id.b40four, R.id.b40five,
				R.id.back40},
			new Class<?>[] {Fourtyone.class, Fourtytwo.class, Fourtythree.class, Fourtyfour.class,
				Fourtyfive.class, MainActivity.class}},
		{Fourtysix.class, new int[] {R.id.b46one, R.id.b46two, R.id.b46three, R.id.b46four,
				R.id.b46five, R.id.back46},
			new Class<?>[] {Fourtyseven.class, Fourtyeight.class, Fourtynine.class, Fifty.class,
				Fiftyone.class, MainActivity.class}},
		{Fiftytwo.class, new int[] {R.id.b52one, R.id.b52two, R.id.b52three, R.id.b52four,
				R.id.b52five, R.id.back52},
			new Class<?>[] {Fiftythree.class, Fiftyfour.class, Fiftyfive.class, Fiftysix.class,
				Fiftyseven.class, MainActivity.class}},
	};

	/** Each topic screen, its back button and the screen that button opens. */
	private static final Object[][] TOPICS = {
		{One.class, R.id.back1, MainActivity.class}, {Two.class, R.id.back2, MainActivity.class},
		{Four.class, R.id.back4, Three.class}, {Five.class, R.id.back5, Three.class},
		{Six.class, R.id.back6, Three.class}, {Seven.class, R.id.back7, Three.class},
		{Eight.class, R.id.back8, Three.class}, {Nine.class, R.id.back9, Three.class},
		{Ten.class, R.id.back10, Three.class}, {Eleven.class, R.id.back11, Three.class},
		{Twelve.class, R.id.back12, Three.class}, {Thirteen.class, R.id.back13, MainActivity.class},
		{Fifteen.class, R.id.back15, Fourteen.class}, {Sixteen.class, R.id.back16, Fourteen.class},
		{Seventeen.class, R.id.back17, Fourteen.class}, {Eighteen.class, R.id.back18, Fourteen.class},
		{Nineteen.class, R.id.back19, Fourteen.class},
		{Twentyone.class, R.id.back21, Twenty.class}, {Twentytwo.class, R.id.back22, Twenty.class},
		{Twentythree.class, R.id.back23, Twenty.class}, {Twentyfour.class, R.id.back24, Twenty.class},
		{Twentyfive.class, R.id.back25, Twenty.class}, {Twentysix.class, R.id.back26, Twenty.class},
		{Twentyseven.class, R.id.back27, Twenty.class},
		{Twentynine.class, R.id.back29, Twentyeight.class}, {Thirty.class, R.id.back30, Twentyeight.class},
		{Thirtyone.class, R.id.back31, Twentyeight.class}, {Thirtytwo.class, R.id.back32, Twentyeight.class},
		{Thirtythree.class, R.id.back33, Twentyeight.class},
		{Thirtyfive.class, R.id.back35, Thirtyfour.class}, {Thirtysix.class, R.id.back36, Thirtyfour.class},
		{Thirtyseven.class, R.id.back37, Thirtyfour.class},
		{Thirtyeight.class, R.id.back38, Thirtyfour.class},
		{Thirtynine.class, R.id.back39, Thirtyfour.class},
		{Fourtyone.class, R.id.back41, Fourty.class}, {Fourtytwo.class, R.id.back42, Fourty.class},
		{Fourtythree.class, R.id.back43, Fourty.class}, {Fourtyfour.class, R.id.back44, Fourty.class},
		{Fourtyfive.class, R.id.back45, Fourty.class},
		{Fourtyseven.class, R.id.back47, Fourtysix.class}, {Fourtyeight.class, R.id.back48, Fourtysix.class},
		{Fourtynine.class, R.id.back49, Fourtysix.class}, {Fifty.class, R.id.back50, Fourtysix.class},
		{Fiftyone.class, R.id.back51, Fourtysix.class},
		{Fiftythree.class, R.id.back53, Fiftytwo.class}, {Fiftyfour.class, R.id.back54, Fiftytwo.class},
		{Fiftyfive.class, R.id.back55, Fiftytwo.class}, {Fiftysix.class, R.id.back56, Fiftytwo.class},
		{Fiftyseven.class, R.id.back57, Fiftytwo.class},
	};

	/** Opens the screen, presses the button, and checks the screen it starts and that it finishes. */
	@SuppressWarnings("unchecked")
	private static void assertOpens(Object screen, int button, Object target) {
		// Each press gets a freshly built screen, so one button's click and finish cannot affect
		// the next check.
		Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
		Button pressed = (Button) activity.findViewById(button);
		// Labels failures with the screen's simple name followed by the button's text, so a
		// failing assertion says which button broke.
		String where = ((Class<?>) screen).getSimpleName() + " " + pressed.getText();
		// isShown is true only if the button and all its ancestors are visible, so a button hidden
		// anywhere in the layout fails here.
		assertTrue(where + " is shown", pressed.isShown());
		// A button with empty text fails here even if it navigates correctly.
		assertFalse(where + " has a word", pressed.getText().toString().isEmpty());
		// The click must start its target synchronously, because the next started activity is read
		// straight after it.
		pressed.performClick();
		// If the click starts nothing, getNextStartedActivity returns null and this line throws a
		// NullPointerException instead of an assertion message.
		assertEquals(where, ((Class<?>) target).getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		// Every navigation must also finish the current screen, not only start the next one.
		assertTrue(where + " finishes", activity.isFinishing());
	}

	private static void assertMenu(Object[] menu) {
		// A row is laid out as screen class, int[] button ids, Class<?>[] targets; these casts
		// throw ClassCastException if a row is ordered differently.
		int[] buttons = (int[]) menu[1];
		Class<?>[] targets = (Class<?>[]) menu[2];
		// Loops over the button count, so a target array shorter than its button array throws
		// ArrayIndexOutOfBoundsException, and extra targets go unchecked.
		for (int i = 0; i < buttons.length; i++) {
			assertOpens(menu[0], buttons[i], targets[i]);
		}
	}

	@Test
	public void mainMenuButtonsOpenTheirScreens() {
		// Wraps the main menu in the same row shape as SUB_MENUS so assertMenu can walk it.
		assertMenu(new Object[] {MainActivity.class, MAIN_BUTTONS, MAIN_TARGETS});
	}

	@Test
	public void subMenuButtonsOpenTheirScreensAndBackOpensTheMenu() {
		// Eight rows; in every row except Three's, the last button is a back button expected to
		// open MainActivity.
		for (Object[] menu : SUB_MENUS) {
			assertMenu(menu);
		}
	}

	@Test
	public void topicBackButtonsOpenTheScreenTheirCodeNames() {
		// Each row is screen, back button id and target, where the target is the row's listed
		// sub-menu or MainActivity.
		for (Object[] topic : TOPICS) {
			// The id sits in the Object row as a boxed Integer and is unboxed here to the int that
			// findViewById takes.
			assertOpens(topic[0], (Integer) topic[1], topic[2]);
		}
	}

	@Test
	public void menusWorkWithNoActiveNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is the offline case; navigation must still work, and only the main
		// menu and the first sub-menu are checked.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		assertMenu(new Object[] {MainActivity.class, MAIN_BUTTONS, MAIN_TARGETS});
		assertMenu(SUB_MENUS[0]);
	}
}
