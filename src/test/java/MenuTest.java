/*
 * Checks the menu's seven items. It covers wrap-around, skipping More Games while locked, the
 * no-save, exit and More Games dialogs, the help and about text, the music toggle and each way the
 * program ends. Each test deletes the save and opens a fresh menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {
    @Before
    public void openMenu() throws Exception {
        // With no save, Continue has nothing to load.
        Phone.deleteSave();
        Phone.menu();
    }

    /**
     * Presses DOWN until the index is reached. An index that cannot be reached, such as 4 while
     * locked, never ends the loop.
     */
    private static void select(int index) {
        while (MenuScreen.selectedIndex != index)
            Phone.press(Phone.DOWN);
    }

    @Test
    public void startOpensTheMenuWithItsMusicAndEffect() {
        assertEquals(ScreenManager.MENU, ScreenManager.current);
        assertEquals(0, Music.track);
        assertTrue(Effects.isRunning(6));
        assertTrue(Phone.shows("< start >"));
    }

    @Test
    public void upAndDownWrapAroundAndSkipMoreGamesWhileLocked() {
        // UP from item 0 wraps round to item 6, and DOWN from item 6 wraps back to item 0.
        Phone.press(Phone.UP);
        assertEquals(6, MenuScreen.selectedIndex);
        Phone.press(Phone.DOWN);
        assertEquals(0, MenuScreen.selectedIndex);
        select(3);
        Phone.press(Phone.DOWN);
        assertEquals(4, MenuScreen.selectedIndex);
        assertTrue(Phone.shows("< More Games >"));

        // While locked, item 4 is skipped both ways: UP from 4 gives 3, DOWN from 3 gives 5 and UP
        // from 5 gives 3.
        GameState.locked = true;
        Phone.press(Phone.UP);
        assertEquals(3, MenuScreen.selectedIndex);
        Phone.press(Phone.DOWN);
        assertEquals(5, MenuScreen.selectedIndex);
        Phone.press(Phone.UP);
        assertEquals(3, MenuScreen.selectedIndex);
    }

    @Test
    public void continueWithoutASaveShowsTheDialogUntilAKey() {
        // Item 1 is Continue. With no save it opens the no-save dialog.
        select(1);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.shows("Нет Сохранений!"));
        // The dialog takes the next key whatever it is, so the selection stays.
        Phone.press(Phone.DOWN);
        assertFalse(Phone.shows("Нет Сохранений!"));
        assertEquals(1, MenuScreen.selectedIndex);
    }

    @Test
    public void dialogsAreAnsweredOneAtATimeInPriorityOrder() {
        // With both dialog flags set, FIRE answers only the no-save dialog. The More Games
        // question stays, and SOFT_RIGHT then closes it without leaving the menu.
        MenuScreen.noSaveShown = true;
        MenuScreen.moreGamesConfirmShown = true;
        Phone.press(Phone.FIRE);
        assertFalse(MenuScreen.noSaveShown);
        assertTrue(MenuScreen.moreGamesConfirmShown);
        Phone.press(Phone.SOFT_RIGHT);
        assertFalse(MenuScreen.moreGamesConfirmShown);
        assertEquals(ScreenManager.MENU, ScreenManager.current);
    }

    @Test
    public void helpScrollsAfterAHoldAndTheSoftKeysStopAndGoBack() {
        // Item 2 opens the help. Its box waits until after the 43 frames and then scrolls at speed
        // 3.
        select(2);
        Phone.press(Phone.FIRE);
        assertEquals(MenuScreen.STATE_HELP, MenuScreen.state);
        assertTrue(Phone.shows("Свиток Помощи"));
        assertTrue(Phone.shows("Стоп"));
        Phone.frames(43);
        assertEquals(0, MenuScreen.infoTextBox.scrollMode);
        Phone.frames(2);
        assertEquals(3, MenuScreen.infoTextBox.scrollMode);

        // SOFT_LEFT stops the scroll and the label changes to Листать. A second press restarts it,
        // and after 400 frames the text is done and the stop label is gone.
        Phone.press(Phone.SOFT_LEFT);
        assertTrue(Phone.shows("Листать"));
        assertEquals(0, MenuScreen.infoTextBox.scrollMode);
        Phone.press(Phone.SOFT_LEFT);
        Phone.frames(400);
        assertTrue(MenuScreen.infoTextBox.done);
        assertFalse(Phone.shows("Стоп"));

        // SOFT_RIGHT goes back to the main menu and keeps the selection at item 2.
        Phone.press(Phone.SOFT_RIGHT);
        assertEquals(MenuScreen.STATE_MAIN, MenuScreen.state);
        assertEquals(2, MenuScreen.selectedIndex);
    }

    @Test
    public void leftHandedHelpKeepsBothSoftKeyLabelsOnScreen() {
        select(2);
        Phone.press(Phone.FIRE);
        // The flag is restored before the asserts so later tests start right-handed. An empty
        // outside means both soft-key labels stayed on screen.
        GameState.leftHanded = true;
        Phone.frame();
        GameState.leftHanded = false;
        assertTrue(Phone.shows("Стоп"));
        assertTrue(Phone.shows("Назад"));
        assertEquals("", Phone.outside.toString());
    }

    @Test
    public void aboutShowsItsOwnTitle() {
        // Item 3 opens the about page.
        select(3);
        Phone.press(Phone.FIRE);
        assertEquals(MenuScreen.STATE_ABOUT, MenuScreen.state);
        assertTrue(Phone.shows("О нас"));
    }

    @Test
    public void musicItemTurnsTheMusicOffAndOn() {
        // Item 5 toggles the music, and its label follows the state.
        select(5);
        assertTrue(Phone.shows("< Turn off music >"));
        Phone.press(Phone.FIRE);
        assertFalse(Music.isOn());
        assertTrue(Phone.shows("< Open Music >"));
        Phone.press(Phone.FIRE);
        assertTrue(Music.isOn());
        assertTrue(Phone.shows("< Turn off music >"));
    }

    @Test
    public void exitAsksAndCancelReturns() {
        // Item 6 asks before exiting, and SOFT_RIGHT cancels the question.
        select(6);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.shows("Выйти?"));
        Phone.press(Phone.SOFT_RIGHT);
        assertFalse(Phone.shows("Выйти?"));
        assertEquals(ScreenManager.MENU, ScreenManager.current);
    }

    @Test
    public void exitWhenLockedEndsTheProgram() {
        // While locked, a second FIRE confirms the exit. That ends the program and sets current to
        // -1.
        GameState.locked = true;
        select(6);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        assertEquals(-1, ScreenManager.current);
    }

    @Test
    public void exitWhenUnlockedShowsThePortalWhoseKeysEndTheProgram() {
        // While unlocked, confirming with SOFT_LEFT opens the portal screen, and its SOFT_RIGHT
        // ends the program.
        select(6);
        Phone.press(Phone.FIRE);
        Phone.press(Phone.SOFT_LEFT);
        assertTrue(Phone.shows("Больше игр"));
        Phone.press(Phone.SOFT_RIGHT);
        assertEquals(-1, ScreenManager.current);
    }

    @Test
    public void moreGamesAsksAndBackReturnsWhileOkEndsTheProgram() {
        // Item 4 asks first, and SOFT_RIGHT returns to the menu. Two FIRE presses then reopen the
        // question and confirm it, which ends the program.
        select(4);
        Phone.press(Phone.FIRE);
        assertTrue(Phone.shows("Вы действительно хотите посетить"));
        Phone.press(Phone.SOFT_RIGHT);
        assertEquals(ScreenManager.MENU, ScreenManager.current);
        assertFalse(Phone.shows("Вы действительно хотите посетить"));
        Phone.press(Phone.FIRE);
        Phone.press(Phone.FIRE);
        assertEquals(-1, ScreenManager.current);
    }
}
