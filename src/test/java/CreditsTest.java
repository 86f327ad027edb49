/*
 * Checks the credits screen, which is opened by pressing FIRE on the first menu item. It covers
 * the three pages and the move into a new game, the credits music, the text box that waits before
 * it scrolls, page-counter hiding in mode 32 and the left-handed layout.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class CreditsTest {
    @Before
    public void startFromTheMenu() throws Exception {
        // The fresh menu has item 0 selected, so FIRE starts the credits.
        Phone.menu();
        Phone.press(Phone.FIRE);
    }

    @Test
    public void startLeadsThroughThreePagesIntoANewGame() {
        assertEquals(ScreenManager.CREDITS, ScreenManager.current);
        // The credits play track 2.
        assertEquals(2, Music.track);
        assertTrue(Phone.shows("<1/3>"));
        assertTrue(Phone.shows("Продолжить"));
        // SOFT_LEFT, labelled Продолжить, turns to the next page. After the third page it enters
        // the game at quest stage 401.
        Phone.press(Phone.SOFT_LEFT);
        assertTrue(Phone.shows("<2/3>"));
        Phone.press(Phone.SOFT_LEFT);
        assertTrue(Phone.shows("<3/3>"));
        Phone.press(Phone.SOFT_LEFT);
        assertEquals(ScreenManager.GAME, ScreenManager.current);
        assertEquals(401, QuestProgress.stage);
        // The page stays clamped on the last one.
        assertEquals(2, CreditsScreen.creditsPage);
    }

    @Test
    public void withoutArtThePageScrollsInATextBoxAfterAHold() {
        // With no art for the page, the text goes into creditsTextBox and wrappedLines stays null.
        assertNotNull(CreditsScreen.creditsTextBox);
        assertNull(CreditsScreen.wrappedLines);
        // After the frame that Phone.press ran and 43 more, the box still holds its text. The next
        // frame starts the scroll at speed 1.
        Phone.frames(43);
        assertEquals(0, CreditsScreen.creditsTextBox.scrollMode);
        Phone.frame();
        assertEquals(1, CreditsScreen.creditsTextBox.scrollMode);
    }

    @Test
    public void mode32HidesThePageCounter() {
        // Mode 32 hides the page counter but keeps the soft-key label.
        GameState.mode = 32;
        Phone.frame();
        assertFalse(Phone.shows("<1/3>"));
        assertTrue(Phone.shows("Продолжить"));
    }

    @Test
    public void leftHandedPutsTheLabelInsideTheRightEdge() {
        // The flag is restored before the asserts so later tests start right-handed. An empty
        // outside means no string ran past either edge.
        GameState.leftHanded = true;
        Phone.frame();
        GameState.leftHanded = false;
        assertTrue(Phone.shows("Продолжить"));
        assertEquals("", Phone.outside.toString());
    }
}
