/*
 * Checks saving from the game and continuing from the menu's Continue item through the record
 * store named by SaveData.STORE. It also checks that a damaged record is refused.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;
import org.junit.Before;
import org.junit.Test;

public class SaveTest {
    @Before
    public void noSave() throws Exception {
        // Each test starts with no save, so only its own save can be continued.
        Phone.deleteSave();
        Phone.menu();
    }

    /**
     * The fresh menu starts on item 0, so one DOWN reaches Continue.
     */
    private static void continueFromTheMenu() {
        Phone.press(Phone.DOWN);
        Phone.press(Phone.FIRE);
    }

    @Test
    public void theRightSoftKeySavesAndContinueResumesTheGame() {
        Notifier.enterGame();
        // Holding RIGHT for 4 frames moves the hero off his start, so the restored x proves the
        // position was saved.
        GameMIDlet.canvas.keyPressed(Phone.RIGHT);
        Phone.frames(4);
        GameMIDlet.canvas.keyReleased(Phone.RIGHT);
        Hero hero = Notifier.player;
        hero.addExp(15);
        hero.life = 42;
        Stats.addKills(1);
        QuestProgress.counters[0] = 1;
        int x = hero.getX();
        // SOFT_RIGHT in the game saves and returns to the menu.
        Phone.press(Phone.SOFT_RIGHT);
        assertEquals(ScreenManager.MENU, ScreenManager.current);

        // A new game resets the state, so the values checked after Continue can only come from the
        // save.
        Notifier.enterGame();
        ScreenManager.show(ScreenManager.MENU);
        continueFromTheMenu();
        assertEquals(ScreenManager.GAME, ScreenManager.current);
        hero = Notifier.player;
        assertEquals(x, hero.getX());
        assertEquals(15, hero.exp);
        assertEquals(42, hero.healthLeft());
        assertEquals(1, Stats.kills);
        assertEquals(401, QuestProgress.stage);
        assertEquals(1, QuestProgress.counters[0]);
    }

    @Test
    public void aDamagedRecordCannotBeContinued() throws Exception {
        // A three-byte record is not a valid save, so Continue is refused and the no-save dialog
        // appears.
        RecordStore store = RecordStore.openRecordStore(SaveData.STORE, true);
        store.addRecord(new byte[] { 1, 2, 3 }, 0, 3);
        store.closeRecordStore();
        assertFalse(Progress.canContinue());
        continueFromTheMenu();
        assertTrue(Phone.shows("Нет Сохранений!"));
    }
}
