/*
 * Drives the game screen frame by frame. It covers enemies chasing the hero, melee blows, archer
 * shots, the hero's kills, respawn timing, pausing, quest kill counts, the defeat screen and
 * movement. Each test starts a new game with every enemy parked in state 9 and a long respawn
 * wait, then places the one enemy it needs near the hero.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class GameTest {
    private Hero hero;
    private Enemy bear;
    private Enemy archer;

    @Before
    public void newGame() throws Exception {
        Phone.menu();
        // enterGame builds the hero and the enemies. Slot 0 holds a bear and slot 3 an archer.
        Notifier.enterGame();
        hero = Notifier.player;
        bear = Notifier.enemies[0];
        archer = Notifier.enemies[3];
        // Only the enemy a test puts near the hero takes part.
        for (int i = 0; i < Notifier.enemies.length; i++)
            Notifier.enemies[i].setState(9);
        // A wait of 100000 frames keeps the parked enemies from coming back during a test.
        for (int i = 0; i < Notifier.enemies.length; i++)
            Notifier.enemies[i].respawnTimer = 100000;
    }

    private static void place(Enemy e, int x, int y) {
        // Moves the enemy to the point with respawnAt, then state 0 makes it active again.
        e.respawnAt(x, y, 0);
        e.setState(0);
    }

    /** Frames until the hero's life falls, at most n; returns the frames taken or -1. */
    private int framesUntilHurt(int n) {
        // Each frame's health is compared with the value from before the first frame, so a hit in
        // the first frame returns 1.
        int life = hero.healthLeft();
        for (int i = 1; i <= n; i++) {
            Phone.frame();
            if (hero.healthLeft() < life)
                return i;
        }
        return -1;
    }

    @Test
    public void enemiesIdleAwayFromTheHeroAndChaseWhenNear() {
        // At 80 pixels the bear stays at least 60 away for 100 frames. At 58 across and 10 down, a
        // distance of 68 along the axes, it closes in within 12 frames.
        place(bear, hero.getX() + 80, hero.getY());
        Phone.frames(100);
        assertTrue(Math.abs(bear.getX() - hero.getX()) >= 60);

        place(bear, hero.getX() + 58, hero.getY() + 10);
        Phone.frames(12);
        assertTrue(Math.abs(bear.getX() - hero.getX()) + Math.abs(bear.getY() - hero.getY()) < 68);
    }

    @Test
    public void aNearBearAttacksWithABlowThatHurtsTheHero() {
        // At 14 pixels the bear enters state 5 within one frame. Its blow lands within 10 frames
        // and takes 6 life.
        place(bear, hero.getX() + 14, hero.getY());
        Phone.frame();
        assertEquals(5, bear.state);
        assertTrue(framesUntilHurt(10) > 0);
        assertEquals(Hero.MAX_LIFE - 6, hero.healthLeft());
    }

    @Test
    public void anArcherShootsAndTheShotHurtsTheHero() {
        // An archer 45 across and 20 down shoots within 40 frames, and the shot takes 4 life.
        place(archer, hero.getX() + 45, hero.getY() + 20);
        assertTrue(framesUntilHurt(40) > 0);
        assertEquals(Hero.MAX_LIFE - 4, hero.healthLeft());
    }

    @Test
    public void aBlowLandsOnlyOnAStandingHeroAndTheStrikerWaitsAfter() {
        place(bear, hero.getX() + 14, hero.getY());
        framesUntilHurt(10);
        // After a blow, Spawner.resolve resets the striker's cooldown, which reads 10 here. A
        // direct hurt(6) then leaves life unchanged, and 5 frames later the bear is still waiting.
        assertEquals(10, bear.cooldown);
        // Reeling, the hero takes no second blow.
        hero.hurt(6);
        assertEquals(Hero.MAX_LIFE - 6, hero.healthLeft());
        Phone.frames(5);
        assertTrue(bear.cooldown > 0);
    }

    @Test
    public void theHerosBlowsKillAnEnemyForExperienceAndAKill() {
        // At stage 100 the kill does not count toward the quest, so counter 0 stays 0. The first
        // FIRE puts the bear in state 3, and after 40 frames it has lost Hero.DAMAGE from its
        // kind's full health.
        QuestProgress.setStage(100);
        place(bear, hero.getX() + 10, hero.getY());
        Phone.press(Phone.FIRE);
        assertEquals(3, bear.state);
        Phone.frames(40);
        assertEquals(Notifier.KINDS[0][0] - Hero.DAMAGE, bear.healthLeft());
        // The bear is moved back within reach so that the second blow can land. That blow kills it
        // for 15 experience and one kill, and the +15 text is shown.
        bear.respawnAt(hero.getX() + 10, hero.getY(), 0);
        Phone.press(Phone.FIRE);
        Phone.frames(30);
        assertEquals(0, bear.healthLeft());
        assertEquals(15, hero.exp);
        assertEquals(1, Stats.kills);
        assertTrue(Phone.shows("ОПТ+15"));
        assertEquals(0, QuestProgress.counters[0]);
        // 20 frames after death the bear is in state 9 with flag 16 set.
        Phone.frames(20);
        assertEquals(9, bear.state);
        assertTrue(bear.hasFlag(16));
    }

    @Test
    public void aDeadEnemyComesBackAtItsSpawnPointAfter1800UnpausedTicks() {
        // State 8 leads to state 9 after the animation's frames. The wait restarts there, so the
        // 100000 set up earlier does not apply. The 50 paused frames do not count, and the bear
        // respawns on frame 1801 at its spawn point with full health.
        bear.respawnAt(100, 100, 0);
        bear.setState(8);
        Phone.frames(Animation.FRAMES + 1);
        assertEquals(9, bear.state);
        GameFlags.paused = true;
        Phone.frames(50);
        GameFlags.paused = false;
        Phone.frames(1800);
        assertEquals(9, bear.state);
        Phone.frame();
        assertEquals(0, bear.state);
        assertEquals(bear.spawnX, bear.getX());
        assertEquals(bear.spawnY, bear.getY());
        assertEquals(Notifier.KINDS[0][0], bear.healthLeft());
    }

    @Test
    public void pausedEnemiesStandStillAndOnResumingWaitBeforeTheyMove() {
        place(bear, hero.getX() + 40, hero.getY());
        // While paused the bear keeps its place. Resuming puts it in state 2, where it waits 120
        // frames and then moves toward the hero within the next 10.
        Notifier.setPaused(true);
        Phone.frames(30);
        assertEquals(hero.getX() + 40, bear.getX());
        Notifier.setPaused(false);
        assertEquals(2, bear.state);
        Phone.frames(120);
        assertEquals(hero.getX() + 40, bear.getX());
        Phone.frames(10);
        assertTrue(bear.getX() < hero.getX() + 40);
    }

    @Test
    public void bearKillsAtStage401OnMap37CountToThreeAndMoveTheStage() {
        // A new game starts at stage 401. Each bear death counts one and shows the tally for the
        // first two. The third death sets the counter to 3 and moves the stage to 402.
        assertEquals(401, QuestProgress.stage);
        for (int kill = 1; kill <= 3; kill++) {
            bear.setState(8);
            Phone.frames(Animation.FRAMES + 1);
            if (kill < 3)
                assertTrue(Phone.shows("Убито огромных медведей:" + kill + "/3"));
        }
        assertEquals(402, QuestProgress.stage);
        assertEquals(3, QuestProgress.counters[0]);

        QuestProgress.setStage(401);
        QuestProgress.counters[0] = 0;
        // A bear killed on map 36 does not count.
        QuestProgress.onBearKilled(36);
        assertEquals(0, QuestProgress.counters[0]);
    }

    @Test
    public void theHerosDeathShowsTheDefeatAndAKeyBringsHimBack() {
        // With life at 1 the bear's blow kills the hero. The defeat screen starts effects 6 and 1
        // and track 3, and the first FIRE leaves that screen in place.
        hero.life = 1;
        place(bear, hero.getX() + 14, hero.getY());
        framesUntilHurt(10);
        assertEquals(ScreenManager.DEFEAT, ScreenManager.current);
        assertTrue(Effects.isRunning(6));
        assertTrue(Effects.isRunning(1));
        assertEquals(3, Music.track);
        Phone.press(Phone.FIRE);
        assertEquals(ScreenManager.DEFEAT, ScreenManager.current);
        // After 25 frames the message appears, and FIRE then returns to the game with full life.
        // Leaving the defeat screen clears the effects, so effect 1 has stopped.
        Phone.frames(25);
        assertTrue(Phone.shows("Герои погибли, попробуйте снова..."));
        Phone.press(Phone.FIRE);
        assertEquals(ScreenManager.GAME, ScreenManager.current);
        assertEquals(Hero.MAX_LIFE, hero.healthLeft());
        assertFalse(Effects.isRunning(1));
    }

    @Test
    public void arrowsMoveTheHero() {
        int x = hero.getX();
        // These calls are made directly, so no frame runs between the press and the release. The 5
        // frames after the release show that the hero stops, ending 15 pixels to the left.
        GameMIDlet.canvas.keyPressed(Phone.LEFT);
        Phone.frames(5);
        GameMIDlet.canvas.keyReleased(Phone.LEFT);
        Phone.frames(5);
        assertEquals(x - 15, hero.getX());
    }
}
