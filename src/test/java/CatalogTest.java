/*
 * Checks the catalogue's item descriptions, prices, validity and drawing, its skill descriptions
 * and the quest texts and counters. Every test first runs Phone.menu, which starts the MIDlet in
 * the emulator once and then opens a fresh menu, so the game's resources are loaded.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class CatalogTest {
    @Before
    public void phone() throws Exception {
        Phone.menu();
    }

    @Test
    public void descriptionsGiveTheNameThenEachCategorysBonuses() {
        // A description is the name, then a full-width colon, then each bonus as a name and a
        // signed value. Item 900 has no closing semicolon, and money, item 902, has nothing after
        // the colon.
        assertEquals("Шлем Жизни\uff1aЗащита+4;Крит+1;Лёд+3;", GameCatalog.getItemDescription(0));
        assertEquals("Среднее зелье Жизни\uff1aЖизнь+100;", GameCatalog.getItemDescription(601));
        assertEquals("Свежий фрукт\uff1aГолод+10;Опыт+10;", GameCatalog.getItemDescription(703));
        assertTrue(GameCatalog.getItemDescription(800).startsWith(
            "Зеленая кровь\uff1aИнгредиент, необходимый для заживления ран Дракона(Квестовый предмет"));
        assertEquals("Свиток Опыта\uff1aОпыт+20", GameCatalog.getItemDescription(900));
        assertEquals("Деньги\uff1a", GameCatalog.getItemDescription(902));
        // An id below zero has no description and gives null.
        assertNull(GameCatalog.getItemDescription(-1));
    }

    @Test
    public void pricesAreThirtyPercentRoundedDown() {
        // The rule in the test's name is thirty percent of the value, rounded down. The quest item
        // 800 sells for 0.
        assertEquals(450, GameCatalog.getPrice(4));
        assertEquals(5, GameCatalog.getPrice(601));
        assertEquals(0, GameCatalog.getPrice(800));
    }

    @Test
    public void questItemsOtherSpecialsAndNegativeIdsAreNotValid() {
        // Ordinary items such as 0 and 901 are valid. The quest item 800, the special item 902 and
        // negative ids are not.
        assertTrue(GameCatalog.isValid(0));
        assertTrue(GameCatalog.isValid(901));
        assertFalse(GameCatalog.isValid(800));
        assertFalse(GameCatalog.isValid(902));
        assertFalse(GameCatalog.isValid(-1));
    }

    @Test
    public void drawPutsTheItemsFrameOfImageSet42() {
        // Reset first so that the count covers this draw alone. The recording Graphics counts
        // drawRegion calls and keeps the last source x.
        Phone.regions = 0;
        GameCatalog.draw(Phone.graphics(), 601, 10, 10);
        assertEquals(1, Phone.regions);
        // Sprite.draw takes the source x as frame times the image height, so item 601 uses frame
        // 18 of a set with 16-pixel frames.
        assertEquals(18 * 16, Phone.regionX);
    }

    @Test
    public void skillDescriptionsShowLevelsCostManaAndEffectClampedToTheMaximum() {
        // The second argument is the level. Level 0 is shown as current level 1, with a highest
        // level of 6.
        String ice = GameCatalog.describeSkill(0, 0);
        assertTrue(ice.startsWith("Ледяной взрыв(Активная способность):Призыв Ледяного Бога"));
        assertTrue(ice.indexOf("Текущий уровень: 1,Высший Уровень: 6") > 0);
        assertTrue(ice.indexOf("волшебного камня25") > 0);
        assertTrue(ice.indexOf("заклинания:16") > 0);
        // At level 0 the effect reads 50 and then 75. Level 9 is past the top, so the level shown
        // is clamped to 6 and both values read 175.
        assertTrue(ice.endsWith("Атака50Наибольший уровень атаки75"));
        String top = GameCatalog.describeSkill(0, 9);
        assertTrue(top.indexOf("Текущий уровень: 6") > 0);
        assertTrue(top.endsWith("Атака175Наибольший уровень атаки175"));

        // Skill 4 is passive and costs no mana.
        String passive = GameCatalog.describeSkill(4, 0);
        assertTrue(passive.indexOf("(Пассивная способность)") > 0);
        assertTrue(passive.indexOf("заклинания:0") > 0);
        assertTrue(passive.endsWith("Лёдяного Взрыва+2 Уровень атакующего свойства+2"));

        // Skill 8 gives a distance of 112 and then 128 at level 0. At level 5 both values read
        // 144.
        assertTrue(GameCatalog.describeSkill(8, 0).endsWith("Телепортации112Наибольшая Дистанция128"));
        assertTrue(GameCatalog.describeSkill(8, 5).endsWith("Телепортации144Наибольшая Дистанция144"));
    }

    @Test
    public void questTextsShowTheStageAndItsLiveCounter() {
        // Reset clears the stage and the counters so that progress from earlier tests cannot leak
        // in. Stage 401 shows counter 0 against 3, stage 701 shows the blood count against 7, and
        // stage 100 has no description.
        QuestProgress.reset();
        QuestProgress.setStage(401);
        QuestProgress.counters[0] = 2;
        assertEquals("Первое испытание", QuestProgress.getTitle());
        assertTrue(QuestProgress.getDescription().endsWith("Медведей.&&убито огромных медведей:2/3"));
        QuestProgress.setStage(701);
        assertEquals("Дракон!", QuestProgress.getTitle());
        assertTrue(QuestProgress.getDescription().endsWith("&&Получено<Зеленая Кровь>:0/7"));
        QuestProgress.setStage(100);
        assertNull(QuestProgress.getDescription());
    }

    @Test
    public void redBloodFromItem800CountsAtStage701AndMovesOnAtSeven() {
        // Only item 800 counts, and only at stage 701. Item 801 adds nothing and item 800 adds 6.
        // Adding 3 more would give 9, but the counter stops at 7 and the stage moves on to 702.
        QuestProgress.reset();
        QuestProgress.setStage(701);
        QuestProgress.collectRedBlood(801, 5);
        QuestProgress.collectRedBlood(800, 6);
        assertEquals(6, QuestProgress.counters[1]);
        assertEquals(701, QuestProgress.stage);
        QuestProgress.collectRedBlood(800, 3);
        assertEquals(7, QuestProgress.counters[1]);
        assertEquals(702, QuestProgress.stage);
    }
}
