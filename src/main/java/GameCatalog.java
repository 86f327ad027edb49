/*
 * Holds the game's fixed item and skill tables and turns item ids and skill levels into names,
 * bonuses, prices, icons and descriptive text. An item id packs a category and an index as
 * category * 100 + index, so every item lookup splits it with / 100 and % 100 into a row of one of
 * several parallel tables whose row lengths must line up. Names and descriptions are filled in by
 * the static initializer when the class loads, and the other tables come from field initializers.
 * Skill methods take a skill index 0 to 8, clamp the level against maxLevels and then apply a
 * per-skill formula, and describeSkill combines those results into one text.
 */
import javax.microedition.lcdui.Graphics;

/**
 * Игровой каталог — таблица всех предметов, навыков, бонусов и начальных значений.
 */
public final class GameCatalog {

    // ========================================================================
    //  Данные предметов (10 категорий)
    // ========================================================================
    /** Названия предметов */
    public static String[][] itemNames;
    /** Описания предметов */
    public static String[][] itemDescriptions;

    // ========================================================================
    //  Бонусы статистики
    // ========================================================================
    public static final String[] effectNames = {
            "\u0410\u0442\u0430\u043a\u0430", "\u0417\u0430\u0449\u0438\u0442\u0430",
            "\u041a\u0440\u0438\u0442", "\u0423\u0432\u043e\u0440\u043e\u0442",
            "\u0422\u043e\u0447\u043d\u043e\u0441\u0442\u044c", "\u041b\u0451\u0434",
            "\u041e\u0433\u043d\u0435\u043d\u043d\u044b\u0439 \u0412\u0437\u0440\u044b\u0432",
            "\u041c\u043e\u043b\u043d\u0438\u044f",
            "\u042f\u0434\u043e\u0432\u0438\u0442\u0430\u044f \u043a\u043e\u0440\u0440\u043e\u0437\u0438\u044f"
    };

    /**
     * Indexed as [category][index][effect]: categories 0 to 5 with six items each, and every row
     * has nine values in effectNames order. For example item 104 reads statBonuses[1][4] = {0, 60,
     * 0, 5, 0, 0, 16, 0, 0}, so its description lists effects 1, 3 and 6 with +60, +5 and +16.
     * Zero entries are skipped when describing, but every row must keep exactly nine columns.
     */
    public static final short[][][] statBonuses = {
            // ---- 0 (Шлемы) ----
            {
                    { 0, 4, 1, 0, 0, 3, 0, 0, 0 },
                    { 0, 10, 0, 2, 0, 6, 0, 0, 0 },
                    { 0, 20, 0, 0, 3, 9, 0, 0, 0 },
                    { 0, 30, 0, 0, 0, 12, 4, 0, 0 },
                    { 5, 40, 0, 0, 0, 16, 0, 0, 0 },
                    { 0, 50, 0, 0, 0, 20, 0, 6, 0 }
            },
            // ---- 1 (Доспехи) ----
            {
                    { 0, 5, 0, 0, 0, 0, 3, 1, 0 },
                    { 0, 12, 0, 0, 0, 0, 6, 0, 2 },
                    { 0, 25, 0, 0, 0, 3, 9, 0, 0 },
                    { 0, 35, 0, 0, 4, 0, 12, 0, 0 },
                    { 0, 60, 0, 5, 0, 0, 16, 0, 0 },
                    { 0, 70, 6, 0, 0, 0, 20, 0, 0 }
            },
            // ---- 2 (Амулеты) ----
            {
                    { 0, 1, 0, 0, 10, 0, 0, 3, 0 },
                    { 0, 0, 2, 0, 20, 0, 0, 6, 0 },
                    { 0, 0, 0, 3, 30, 0, 0, 9, 0 },
                    { 0, 0, 0, 0, 40, 4, 0, 12, 0 },
                    { 0, 0, 0, 0, 50, 0, 5, 16, 0 },
                    { 0, 0, 0, 0, 60, 0, 0, 20, 6 }
            },
            // ---- 3 (Кольца) ----
            {
                    { 0, 0, 0, 3, 0, 0, 0, 1, 3 },
                    { 0, 0, 0, 6, 0, 0, 2, 0, 6 },
                    { 0, 0, 0, 9, 0, 3, 0, 0, 9 },
                    { 0, 0, 0, 15, 4, 0, 0, 0, 12 },
                    { 0, 0, 5, 20, 0, 0, 0, 0, 16 },
                    { 0, 6, 0, 25, 0, 0, 0, 0, 20 }
            },
            // ---- 4 (Луки) ----
            {
                    { 5, 1, 5, 0, 0, 0, 0, 0, 0 },
                    { 12, 0, 10, 2, 0, 0, 0, 0, 0 },
                    { 23, 0, 15, 0, 3, 0, 0, 0, 0 },
                    { 40, 0, 20, 0, 0, 4, 0, 0, 0 },
                    { 55, 0, 25, 0, 0, 0, 5, 0, 0 },
                    { 80, 0, 30, 0, 0, 0, 0, 6, 0 }
            },
            // ---- 5 (Сапоги) ----
            {
                    { 0, 3, 1, 0, 0, 8, 0, 0, 0 },
                    { 0, 14, 3, 0, 0, 0, 8, 0, 0 },
                    { 0, 20, 9, 0, 0, 0, 0, 8, 0 },
                    { 0, 30, 15, 0, 0, 0, 0, 0, 8 },
                    { 0, 40, 21, 0, 8, 0, 0, 0, 0 },
                    { 0, 50, 25, 8, 0, 0, 0, 0, 0 }
            }
    };

    // ========================================================================
    //  Зелья (жизнь/магия)
    // ========================================================================
    public static final String[] attributeNames = { "\u0416\u0438\u0437\u043d\u044c", "\u041c\u0430\u0433\u0438\u044f" };

    /**
     * One row per category 6 item, indexed by id % 100, with each pair in attributeNames order;
     * rows 0 to 2 raise only the first value, 3 to 5 only the second and 6 to 8 both. Its nine
     * rows must stay in step with the nine names, base values, image sets and sprite ids of
     * category 6.
     */
    public static final short[][] potionBonuses = {
            { 40, 0 }, { 100, 0 }, { 200, 0 },
            { 0, 40 }, { 0, 100 }, { 0, 200 },
            { 40, 40 }, { 100, 100 }, { 200, 200 }
    };

    // ========================================================================
    //  Еда (голод/опыт)
    // ========================================================================
    public static final String[] survivalNames = { "\u0413\u043e\u043b\u043e\u0434", "\u041e\u043f\u044b\u0442" };

    /**
     * One row per category 7 item, indexed by id % 100, with each pair in survivalNames order; its
     * five rows match the five names and base values of that category.
     */
    public static final short[][] foodBonuses = {
            { 10, 0 }, { 20, 0 }, { 35, 0 },
            { 10, 10 }, { 20, 20 }
    };

    // ========================================================================
    //  Базовые значения предметов
    // ========================================================================
    public static final short[][] baseValues = {
            { 100, 300, 500, 800, 1500, 3600 }, // 0 Шлемы
            { 100, 300, 500, 800, 1600, 3700 }, // 1 Доспехи
            { 100, 300, 500, 800, 1600, 3400 }, // 2 Амулеты
            { 100, 300, 500, 800, 1700, 3300 }, // 3 Кольца
            { 100, 300, 500, 800, 1900, 3800 }, // 4 Луки
            { 100, 300, 500, 800, 1300, 3200 }, // 5 Сапоги
            { 8, 17, 40, 9, 20, 45, 15, 32, 80 }, // 6 Зелья
            { 10, 15, 20, 30, 50 }, // 7 Еда
            { 0, 0, 0, 0, 0, 0, 0 }, // 8 Квест (пусто)
            { 200, 100, 0, 100 } // 9 Особые предметы
    };

    // ========================================================================
    //  Номер набора изображений для отрисовки предмета
    // ========================================================================
    public static final byte[][] imageSets = {
            { 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42, 42, 42, 42 },
            { 42, 42, 42, 42 }
    };

    // ========================================================================
    //  ID спрайтов
    // ========================================================================
    public static final byte[][] spriteIds = {
            { 0, 1, 2, 0, 1, 2 },
            { 3, 4, 5, 3, 4, 5 },
            { 6, 7, 8, 6, 7, 8 },
            { 9, 10, 11, 9, 10, 11 },
            { 12, 13, 14, 12, 13, 14 },
            { 15, 16, 17, 15, 16, 17 },
            { 18, 18, 18, 19, 19, 19, 20, 20, 20 },
            { 21, 22, 23, 24, 25 },
            { 26, 27, 28, 29, 30, 31, 36 },
            { 32, 33, 34, 35 }
    };

    // ========================================================================
    //  Связи предметов
    // ========================================================================
    public static short[][] linkedItemIds = {
            { 400, 401, 402, 403, 404, 405, 200, 201, 202, 203, 204, 205, 300, 301, 302, 303, 304, 305 },
            { 0, 1, 2, 3, 4, 5, 100, 101, 102, 103, 104, 105, 500, 501, 502, 503, 504, 505 },
            { 600, 601, 602, 603, 604, 605, 606, 607, 608, 900, 901 },
            { 700, 701, 702, 703, 704, 900, 901 }
    };

    // ========================================================================
    //  Максимальные уровни
    // ========================================================================
    public static byte[] maxLevels = { 5, 5, 5, 5, 19, 19, 19, 19, 2 };

    // ========================================================================
    //  Названия навыков
    // ========================================================================
    public static final String[] skillNames = {
            "\u041b\u0435\u0434\u044f\u043d\u043e\u0439 \u0432\u0437\u0440\u044b\u0432",
            "\u0411\u043e\u0433 \u041f\u043b\u0430\u043c\u0435\u043d\u0438",
            "\u041c\u043e\u043b\u043d\u0438\u044f",
            "\u042f\u0434\u043e\u0432\u0438\u0442\u044b\u0439 \u0432\u0437\u0440\u044b\u0432",
            "\u041b\u0435\u0434\u044f\u043d\u0430\u044f \u0441\u0442\u0440\u0435\u043b\u0430",
            "\u0421\u0442\u0440\u0435\u043b\u0430 \u041f\u043b\u0430\u043c\u0435\u043d\u0438",
            "\u0421\u0442\u0440\u0435\u043b\u0430 \u041c\u043e\u043b\u043d\u0438\u0438",
            "\u042f\u0434",
            "\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430\u0446\u0438\u044f"
    };

    /**
     * Parallel to skillNames and maxLevels: describeSkill reads entry i for skill i, so all three
     * need nine entries in the same order.
     */
    public static final String[] skillSummaries = {
            "\u041f\u0440\u0438\u0437\u044b\u0432 \u041b\u0435\u0434\u044f\u043d\u043e\u0433\u043e \u0411\u043e\u0433\u0430",
            "\u041f\u0440\u0438\u0437\u044b\u0432 \u041e\u0433\u043d\u0435\u043d\u043d\u043e\u0433\u043e \u0411\u043e\u0433\u0430",
            "\u041f\u0440\u0438\u0437\u044b\u0432 \u041c\u043e\u043b\u043d\u0438\u0438",
            "\u0412\u0437\u0440\u044b\u0432 \u042f\u0434\u0430",
            "\u0423\u043b\u0443\u0447\u0448\u0430\u0435\u0442 \u041b\u0435\u0434\u044f\u043d\u043e\u0435 \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u043e \u0433\u0435\u0440\u043e\u044f",
            "\u0423\u043b\u0443\u0447\u0448\u0430\u0435\u0442 \u0441\u043f\u043e\u0441\u043e\u0431\u043d\u043e\u0441\u0442\u044c \u041e\u0433\u043d\u0435\u043d\u043d\u043e\u0433\u043e \u0412\u0437\u0440\u044b\u0432\u0430 \u0443 \u0433\u0435\u0440\u043e\u044f",
            "\u0423\u043b\u0443\u0447\u0448\u0430\u0435\u0442 \u0441\u043f\u043e\u0441\u043e\u0431\u043d\u043e\u0441\u0442\u044c \u041c\u0435\u0442\u0430\u0442\u0435\u043b\u044f \u041c\u043e\u043b\u043d\u0438\u0439 \u0443 \u0433\u0435\u0440\u043e\u044f",
            "\u0423\u043b\u0443\u0447\u0448\u0430\u0435\u0442 \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u043e \u042f\u0434\u043e\u0432\u0438\u0442\u043e\u0439 \u041a\u043e\u0440\u0440\u043e\u0437\u0438\u0438 \u0443 \u0433\u0435\u0440\u043e\u044f",
            "\u041f\u0435\u0440\u0435\u043c\u0435\u0449\u0435\u043d\u0438\u0435 \u043d\u0430 \u043d\u0435\u043a\u043e\u0442\u043e\u0440\u043e\u0435 \u0440\u0430\u0441\u0441\u0442\u043e\u044f\u043d\u0438\u0435"
    };

    // ========================================================================
    //  Статические методы
    // ========================================================================

    /** Получить категорию предмета */
    public static final byte getCategory(int itemId) {
        // Integer division truncates toward zero, so 604 gives 6 and 99 gives 0, while -50 also
        // gives 0 and -150 gives -1. The byte cast is exact only for ids below 12800.
        return (byte) (itemId / 100);
    }

    /** Проверить, является ли предмет определённой категории */
    public static final boolean isCategory(int itemId, byte category) {
        // Compares only the truncated category, so 699 and 600 both match category 6 whether or
        // not that index exists.
        return getCategory(itemId) == category;
    }

    /** Проверить, является ли предмет из первых 6 категорий */
    public static final boolean isLowCategory(int itemId) {
        // For non-negative ids this is true exactly for 0 to 599, the categories that have rows in
        // statBonuses.
        return getCategory(itemId) <= 5;
    }

    /** Проверить, валиден ли ID предмета */
    public static final boolean isValid(int itemId) {
        // Checked before the category split, because truncating division would map small negative
        // ids into category 0.
        if (itemId < 0)
            return false;
        // Only categories 8 and 9 are filtered below; the index part is not compared with the
        // table sizes, so callers still need an id whose index exists before calling the getters.
        byte cat = getCategory(itemId);
        // Категория 8 — квестовые предметы, не продаются
        if (cat == 8)
            return false;
        // Категория 9 — только 900 и 901
        if (cat == 9 && itemId != 900 && itemId != 901)
            return false;
        // Reached for any non-negative id outside category 8, except category 9 ids other than 900
        // and 901; for example 105 and 901 return true, while 805 and 902 return false.
        return true;
    }

    /** Получить название предмета */
    public static final String getItemName(int itemId) {
        // Reads row id / 100 and column id % 100 of the names built in the static initializer; an
        // id whose index has no entry throws ArrayIndexOutOfBoundsException, e.g. 106, because
        // category 1 holds only six names.
        return itemNames[itemId / 100][itemId % 100];
    }

    /** Получить полное описание предмета */
    public static final String getItemDescription(int itemId) {
        // Negative ids give null instead of text; any other id must exist in itemNames, or
        // getItemName throws before anything is appended.
        if (itemId < 0)
            return null;
        // The text is built as name, separator, optional plain description, then a
        // category-specific list of bonuses.
        final StringBuffer sb = new StringBuffer();
        sb.append(getItemName(itemId));
        // One separator character always follows the name, even when nothing else is appended
        // after it.
        sb.append('\uff1a');

        // Основное описание
        if (itemDescriptions[itemId / 100] != null && itemDescriptions[itemId / 100][itemId % 100] != null) {
            // Only categories 8 and 9 have description rows, and entries 0 and 2 of category 9 are
            // null, so both the row and the entry are checked before appending.
            sb.append(itemDescriptions[itemId / 100][itemId % 100]);
        }

        // Описание бонусов в зависимости от категории
        switch (getCategory(itemId)) {
            // Cases 0 to 5 fall through to one branch because all six categories read nine-column
            // rows from statBonuses.
            case 0: // Шлемы
            case 1: // Доспехи
            case 2: // Амулеты
            case 3: // Кольца
            case 4: // Луки
            case 5: // Сапоги
                // The loop bound is effectNames.length, which relies on every returned row having
                // exactly nine values in the same order.
                final short[] bonuses = getStatBonuses(itemId);
                for (int i = 0; i < effectNames.length; i++) {
                    // Only positive bonuses are listed; item 0 has the row {0, 4, 1, 0, 0, 3, 0,
                    // 0, 0}, so it adds three entries, for effect columns 1, 2 and 5, each written
                    // as name, plus sign, value and semicolon.
                    if (bonuses[i] > 0) {
                        sb.append(effectNames[i]).append("+").append(bonuses[i]).append(";");
                    }
                }
                break;
            case 6: // Зелья
                // Potions (category 6) read from potionBonuses, with values in attributeNames
                // order.
                final short[] potionBonus = getPotionBonuses(itemId);
                // Item 607 has the row {100, 100} and lists both attribute names, while 602 has
                // {200, 0} and lists only the first.
                for (int i = 0; i < attributeNames.length; i++) {
                    if (potionBonus[i] > 0) {
                        sb.append(attributeNames[i]).append("+").append(potionBonus[i]).append(";");
                    }
                }
                break;
            case 7: // Еда
                // Food (category 7) reads from foodBonuses, with values in survivalNames order.
                // For example, item 703 gives 10 for the first name and 10 for the second.
                final short[] foodBonus = getFoodBonuses(itemId);
                // Item 701 has {20, 0}, so only the first survival name is appended, with +20.
                for (int i = 0; i < survivalNames.length; i++) {
                    if (foodBonus[i] > 0) {
                        sb.append(survivalNames[i]).append("+").append(foodBonus[i]).append(";");
                    }
                }
                break;
            // Category 8 appends one fixed text in place of a bonus list; these items also have
            // base value 0 in baseValues.
            case 8: // Квестовые предметы
                sb.append("(\u041a\u0432\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0440\u0435\u0434\u043c\u0435\u0442, \u043d\u0435 \u043c\u043e\u0436\u0435\u0442 \u0431\u044b\u0442\u044c \u043f\u0440\u043e\u0434\u0430\u043d \u0438\u043b\u0438 \u0432\u044b\u0431\u0440\u043e\u0448\u0435\u043d)");
                break;
            case 9: // Особые предметы
                // Only 900 gets a fixed bonus text; 901 to 903 show just their name and any
                // description.
                if (itemId == 900) {
                    sb.append("\u041e\u043f\u044b\u0442+20");
                }
                break;
        }

        return sb.toString();
    }

    /** Получить бонусы статистики предмета */
    public static final short[] getStatBonuses(int itemId) {
        // Returns the table's own row array, not a copy, so writing into the result changes
        // statBonuses for every later caller; ids of 600 and above throw because the table has
        // only categories 0 to 5.
        return statBonuses[itemId / 100][itemId % 100];
    }

    /** Получить бонусы зелья */
    public static final short[] getPotionBonuses(int itemId) {
        // Only the index part of the id is used and the category is ignored, so 604 and 4 both
        // give potionBonuses[4]. Indexes 0 to 8 are valid.
        return potionBonuses[itemId % 100];
    }

    /** Получить бонусы еды */
    public static final short[] getFoodBonuses(int itemId) {
        // As in getPotionBonuses, only id % 100 is used, so 702 and 2 both read foodBonuses[2] =
        // {35, 0}; valid indexes are 0 to 4.
        return foodBonuses[itemId % 100];
    }

    /** Получить базовое значение предмета */
    public static final int getBaseValue(int itemId) {
        // The short table entry widens to int; category 8 items all give 0, and category 9 gives
        // 200, 100, 0 and 100 for ids 900 to 903.
        return baseValues[itemId / 100][itemId % 100];
    }

    /** Получить цену (30% от базового значения) */
    public static final int getPrice(int itemId) {
        // Multiplying before dividing keeps integer precision, and the division then truncates:
        // 3600 gives 1080, a base of 17 gives 51 / 10 = 5, and a base of 0 gives 0.
        return getBaseValue(itemId) * 3 / 10;
    }

    /** Получить номер набора изображений */
    public static final byte getImageSet(int itemId) {
        // Every entry in imageSets is 42, so every item resolves to set 42; the row lengths must
        // still match the item counts per category.
        return imageSets[itemId / 100][itemId % 100];
    }

    /** Получить ID спрайта */
    public static final byte getSpriteId(int itemId) {
        // Frame numbers inside the image set: categories 0 to 5 reuse the frames of indexes 0 to 2
        // for indexes 3 to 5, and potions share one frame per group of three, e.g. 600 to 602 all
        // use 18.
        return spriteIds[itemId / 100][itemId % 100];
    }

    /** Нарисовать иконку предмета */
    public static final void draw(Graphics g, int itemId, int x, int y) {
        // The image set picks a sprite from SpriteRegistry and the sprite id picks the frame
        // within it; if the registry returns null nothing is drawn, while an id missing from the
        // tables throws during the lookup first.
        final Sprite sprite = SpriteRegistry.getSprite(getImageSet(itemId));
        if (sprite != null) {
            sprite.draw(g, getSpriteId(itemId), x, y);
        }
    }

    /** Получить связанные ID предметов */
    public static short[] getLinkedIds(int index) {
        // Returns one of four id lists as is, so editing the result changes the table. List 0
        // holds 400 to 405, 200 to 205 and 300 to 305; list 1 holds 0 to 5, 100 to 105 and 500 to
        // 505; list 2 holds 600 to 608; list 3 holds 700 to 704. Lists 2 and 3 both end with 900
        // and 901.
        return linkedItemIds[index];
    }

    /** Получить максимальный уровень */
    public static int getMaxLevel(int index) {
        // maxLevels has nine entries, one per skill index, so any index outside 0 to 8 throws
        // here; the level methods call this before their switch. The values are zero-based top
        // levels: 5 for skills 0 to 3, 19 for 4 to 7 and 2 for skill 8.
        return maxLevels[index];
    }

    // ========================================================================
    //  Уровни навыков
    // ========================================================================

    /** Получить стоимость уровня навыка в волшебных камнях */
    public static int getStoneCost(int skillIndex, int level) {
        // A negative level gives a cost of 0 rather than being raised to 0, unlike getSkillPower.
        if (level < 0)
            return 0;
        // Levels above the maximum are clamped, so skill 8 at level 5 costs the same as at level
        // 2: 2 * 30 + 30 = 90.
        if (level >= getMaxLevel(skillIndex))
            level = getMaxLevel(skillIndex);
        // Skills 0 to 3 cost 25 per level plus a base of 25 to 28, so skill 0 at level 2 costs 75;
        // skills 4 to 7 cost 10 per level plus 10, reaching 200 at level 19.
        switch (skillIndex) {
            case 0:
                return level * 25 + 25;
            case 1:
                return level * 25 + 26;
            case 2:
                return level * 25 + 27;
            case 3:
                return level * 25 + 28;
            case 4:
                return level * 10 + 10;
            case 5:
                return level * 10 + 10;
            case 6:
                return level * 10 + 10;
            case 7:
                return level * 10 + 10;
            case 8:
                return level * 30 + 30;
            default:
                return 0;
        }
    }

    /** Получить силу эффекта навыка на уровне */
    public static final int getSkillPower(int skillIndex, int level) {
        // The level is clamped into 0 to maxLevels[skillIndex], so an out-of-range level gives the
        // power of the nearest end instead of failing.
        if (level < 0)
            level = 0;
        if (level >= getMaxLevel(skillIndex))
            level = getMaxLevel(skillIndex);
        // Skills 0 to 3 start at 50 and add 25 to 28 per level, so skill 1 at level 3 gives 50 +
        // 78 = 128; skills 4 to 7 give a flat 2 at every level; skill 8 gives level + 7, which
        // describeSkill multiplies by 16 to get a distance.
        switch (skillIndex) {
            case 0:
                return 50 + level * 25;
            case 1:
                return 50 + level * 26;
            case 2:
                return 50 + level * 27;
            case 3:
                return 50 + level * 28;
            case 4:
                return 2;
            case 5:
                return 2;
            case 6:
                return 2;
            case 7:
                return 2;
            case 8:
                return level + 7;
            default:
                return 10;
        }
    }

    /** Получить стоимость маны */
    public static final int getManaCost(int skillIndex, int level) {
        // A negative level gives 0 mana, as in getStoneCost.
        if (level < 0)
            return 0;
        // Levels above the maximum are clamped, so skill 0 at level 9 costs 16 + 5 * 4 = 36.
        if (level >= getMaxLevel(skillIndex))
            level = getMaxLevel(skillIndex);
        // Skills 0 to 3 grow with level, e.g. skill 2 at level 5 needs 18 + 30 = 48; skills 4 to 7
        // cost 0 at every level; skill 8 costs 30 plus 5 per level, which is 40 at its top level
        // 2.
        switch (skillIndex) {
            case 0:
                return 16 + level * 4;
            case 1:
                return 17 + level * 5;
            case 2:
                return 18 + level * 6;
            case 3:
                return 20 + level * 6;
            case 4:
                return 0;
            case 5:
                return 0;
            case 6:
                return 0;
            case 7:
                return 0;
            case 8:
                return level * 5 + 30;
            default:
                return 10;
        }
    }

    /** Получить тип навыка */
    private static String getSkillType(int skillIndex) {
        // Sorts skills into three fixed labels, for 0 to 3, 4 to 7 and 8, the same grouping the
        // cost and power formulas use; any other index gives an empty string.
        switch (skillIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                return "\u0410\u043a\u0442\u0438\u0432\u043d\u0430\u044f \u0441\u043f\u043e\u0441\u043e\u0431\u043d\u043e\u0441\u0442\u044c";
            case 4:
            case 5:
            case 6:
            case 7:
                return "\u041f\u0430\u0441\u0441\u0438\u0432\u043d\u0430\u044f \u0441\u043f\u043e\u0441\u043e\u0431\u043d\u043e\u0441\u0442\u044c";
            case 8:
                return "\u0412\u0441\u043f\u043e\u043c\u043e\u0433\u0430\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u0441\u043f\u043e\u0441\u043e\u0431\u043d\u043e\u0441\u0442\u044c";
            default:
                return "";
        }
    }

    /** Получить название навыка */
    public static final String getSkillName(int index) {
        // Indexes outside 0 to 8 throw ArrayIndexOutOfBoundsException.
        return skillNames[index];
    }

    /** Получить описание навыка */
    public static final String describeSkill(int skillIndex, int level) {
        // The level is clamped into 0 to max using >, which for the value gives the same result as
        // the >= used in the other level methods.
        if (level < 0)
            level = 0;
        if (level > getMaxLevel(skillIndex))
            level = getMaxLevel(skillIndex);
        // The text runs name, type in parentheses, summary, then the shown levels, stone cost,
        // mana cost and a power line; both costs use the clamped current level.
        final StringBuffer sb = new StringBuffer();
        sb.append(getSkillName(skillIndex)).append("(")
                .append(getSkillType(skillIndex)).append("):");
        // skillSummaries must keep the same order as skillNames, or the name and the summary would
        // describe different skills.
        sb.append(skillSummaries[skillIndex]);
        sb.append("\u3002");
        // Levels are shown one-based: a stored level 0 prints as 1, and the top level of skills 0
        // to 3 prints as 6.
        sb.append("\u0422\u0435\u043a\u0443\u0449\u0438\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c: ")
                .append(level + 1).append("\u002c\u0412\u044b\u0441\u0448\u0438\u0439 \u0423\u0440\u043e\u0432\u0435\u043d\u044c: ")
                .append(getMaxLevel(skillIndex) + 1).append("\u3002");
        // The stone cost is computed for the current level, so skill 4 at level 3 shows 3 * 10 +
        // 10 = 40.
        sb.append("\u0422\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u0432\u043e\u043b\u0448\u0435\u0431\u043d\u043e\u0433\u043e \u043a\u0430\u043c\u043d\u044f")
                .append(getStoneCost(skillIndex, level)).append("\u3002");
        // Mana comes from getManaCost at the same clamped level, e.g. skill 0 at level 1 shows 16
        // + 4 = 20.
        sb.append("\u041d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u043c\u0430\u043d\u043d\u044b \u0432 \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u0438 \u044d\u0442\u043e\u0433\u043e \u0437\u0430\u043a\u043b\u0438\u043d\u0430\u043d\u0438\u044f:")
                .append(getManaCost(skillIndex, level)).append("\u3002");
        // Each case prints one value for the current level and one for level + 1; the skill index
        // picks only the label text, while all the numbers come from getSkillPower.
        switch (skillIndex) {
            case 0:
            case 1:
            case 2:
            case 3:
                // For skill 0 at level 2 this prints 100, and then 125 for the next level.
                sb.append("\u0410\u0442\u0430\u043a\u0430").append(getSkillPower(skillIndex, level));
                // The next-level value comes from level + 1. getSkillPower clamps it, so at the
                // maximum level both numbers match.
                sb.append("\u041d\u0430\u0438\u0431\u043e\u043b\u044c\u0448\u0438\u0439 \u0443\u0440\u043e\u0432\u0435\u043d\u044c \u0430\u0442\u0430\u043a\u0438")
                        .append(getSkillPower(skillIndex, level + 1));
                break;
            // Skills 4 to 7 always have power 2, so both numbers in these lines are 2 at every
            // level.
            case 4:
                sb.append("\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u043e \u041b\u0451\u0434\u044f\u043d\u043e\u0433\u043e \u0412\u0437\u0440\u044b\u0432\u0430+")
                        .append(getSkillPower(skillIndex, level));
                sb.append(" \u0423\u0440\u043e\u0432\u0435\u043d\u044c \u0430\u0442\u0430\u043a\u0443\u044e\u0449\u0435\u0433\u043e \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430+")
                        .append(getSkillPower(skillIndex, level + 1));
                break;
            case 5:
                sb.append("\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u041e\u0433\u043d\u0435\u043d\u043d\u043e\u0433\u043e \u0412\u0437\u0440\u044b\u0432\u0430+")
                        .append(getSkillPower(skillIndex, level));
                sb.append(" \u0423\u0440\u043e\u0432\u0435\u043d\u044c \u0430\u0442\u0430\u043a\u0443\u044e\u0449\u0435\u0433\u043e \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430+")
                        .append(getSkillPower(skillIndex, level + 1));
                break;
            case 6:
                sb.append("\u0413\u0440\u043e\u0437\u043e\u0432\u043e\u0435 \u0421\u0432\u043e\u0439\u0441\u0442\u0432\u043e+")
                        .append(getSkillPower(skillIndex, level));
                sb.append(" \u0423\u0440\u043e\u0432\u0435\u043d\u044c \u0430\u0442\u0430\u043a\u0443\u044e\u0449\u0435\u0433\u043e \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430+")
                        .append(getSkillPower(skillIndex, level + 1));
                break;
            case 7:
                sb.append("\u0421\u0432\u043e\u0439\u0441\u0442\u0432\u0430 \u042f\u0434\u043e\u0432\u0438\u0442\u043e\u0439 \u043a\u043e\u0440\u0440\u043e\u0437\u0438\u0438+")
                        .append(getSkillPower(skillIndex, level));
                sb.append(" \u0423\u0440\u043e\u0432\u0435\u043d\u044c \u0430\u0442\u0430\u043a\u0443\u044e\u0449\u0435\u0433\u043e \u0441\u0432\u043e\u0439\u0441\u0442\u0432\u0430+")
                        .append(getSkillPower(skillIndex, level + 1));
                break;
            case 8:
                // The distance is 16 times the power, so skill 8 at level 0 prints 112, and 128
                // for the next level; at its top level 2 both numbers are 16 * 9 = 144.
                sb.append("\u0414\u0438\u0441\u0442\u0430\u043d\u0446\u0438\u044f \u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430\u0446\u0438\u0438")
                        .append(16 * getSkillPower(skillIndex, level));
                sb.append("\u041d\u0430\u0438\u0431\u043e\u043b\u044c\u0448\u0430\u044f \u0414\u0438\u0441\u0442\u0430\u043d\u0446\u0438\u044f")
                        .append(16 * getSkillPower(skillIndex, level + 1));
                break;
        }
        return sb.toString();
    }

    /**
     * Returns the constant 43, which is not computed from any of the tables here, so adding items
     * does not change it.
     */
    public static final int getCount() {
        return 43;
    }

    /** Индексы 0..8 возвращаются как есть, остальные дают 0 */
    public static final int getSlot(int itemId) {
        // Ids 0 to 8 map to themselves, and everything else maps to 0, including 9, negative ids
        // and packed ids such as 604; a result of 0 therefore cannot tell id 0 from any other id.
        switch (itemId) {
            case 0: return 0;
            case 1: return 1;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            case 6: return 6;
            case 7: return 7;
            case 8: return 8;
            default: return 0;
        }
    }

    // ========================================================================
    //  Инициализация статических данных
    // ========================================================================
    static {
        // Названия предметов по категориям
        String[][] namesInit = new String[10][];
        
        // Категория 0: Шлемы
        namesInit[0] = new String[] {
            "\u0428\u043b\u0435\u043c \u0416\u0438\u0437\u043d\u0438", "\u0428\u043b\u0435\u043c \u0413\u043d\u0435\u0432\u0430",
            "\u0428\u043b\u0435\u043c \u0412\u043e\u044f", "\u0428\u043b\u0435\u043c \u041a\u043e\u0448\u043c\u0430\u0440\u0430",
            "\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0438\u0439 \u0428\u043b\u0435\u043c", "\u0428\u043b\u0435\u043c \u0411\u043e\u0433\u0430"
        };
        // Категория 1: Доспехи
        namesInit[1] = new String[] {
            "\u0414\u043e\u0441\u043f\u0435\u0445 \u0416\u0438\u0437\u043d\u0438", "\u0414\u043e\u0441\u043f\u0435\u0445 \u0413\u043d\u0435\u0432\u0430",
            "\u0414\u043e\u0441\u043f\u0435\u0445 \u0412\u043e\u044f", "\u0414\u043e\u0441\u043f\u0435\u0445 \u041a\u043e\u0448\u043c\u0430\u0440\u0430",
            "\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0438\u0439 \u0414\u043e\u0441\u043f\u0435\u0445", "\u0414\u043e\u0441\u043f\u0435\u0445 \u0411\u043e\u0433\u0430"
        };
        // Категория 2: Амулеты
        namesInit[2] = new String[] {
            "\u0410\u043c\u0443\u043b\u0435\u0442 \u0416\u0438\u0437\u043d\u0438", "\u0410\u043c\u0443\u043b\u0435\u0442 \u0413\u043d\u0435\u0432\u0430",
            "\u0410\u043c\u0443\u043b\u0435\u0442 \u0412\u043e\u044f", "\u0410\u043c\u0443\u043b\u0435\u0442 \u041a\u043e\u0448\u043c\u0430\u0440\u0430",
            "\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0438\u0439 \u0410\u043c\u0443\u043b\u0435\u0442", "\u0410\u043c\u0443\u043b\u0435\u0442 \u0411\u043e\u0433\u0430"
        };
        // Категория 3: Кольца
        namesInit[3] = new String[] {
            "\u041a\u043e\u043b\u044c\u0446\u043e \u0416\u0438\u0437\u043d\u0438", "\u041a\u043e\u043b\u044c\u0446\u043e \u0413\u043d\u0435\u0432\u0430",
            "\u041a\u043e\u043b\u044c\u0446\u043e \u0412\u043e\u044f", "\u041a\u043e\u043b\u044c\u0446\u043e \u041a\u043e\u0448\u043c\u0430\u0440\u0430",
            "\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0435\u0435 \u041a\u043e\u043b\u044c\u0446\u043e", "\u041a\u043e\u043b\u044c\u0446\u043e \u0411\u043e\u0433\u0430"
        };
        // Категория 4: Луки
        namesInit[4] = new String[] {
            "\u041b\u0443\u043a \u0416\u0438\u0437\u043d\u0438", "\u041b\u0443\u043a \u0413\u043d\u0435\u0432\u0430",
            "\u041b\u0443\u043a \u0412\u043e\u044f", "\u041b\u0443\u043a \u041a\u043e\u0448\u043c\u0430\u0440\u0430",
            "\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0438\u0439 \u041b\u0443\u043a", "\u041b\u0443\u043a \u0411\u043e\u0433\u0430"
        };
        // Категория 5: Сапоги
        namesInit[5] = new String[] {
            "\u0421\u0430\u043f\u043e\u0433\u0438 \u0416\u0438\u0437\u043d\u0438", "\u0421\u0430\u043f\u043e\u0433\u0438 \u0413\u043d\u0435\u0432\u0430",
            "\u0421\u0430\u043f\u043e\u0433\u0438 \u0412\u043e\u044f", "\u0421\u0430\u043f\u043e\u0433\u0438 \u041a\u043e\u0448\u043c\u0430\u0440\u0430",
            "\u0412\u0435\u043b\u0438\u0447\u0430\u0439\u0448\u0438\u0435 \u0421\u0430\u043f\u043e\u0433\u0438", "\u0421\u0430\u043f\u043e\u0433\u0438 \u0411\u043e\u0433\u0430"
        };
        // Категория 6: Зелья
        namesInit[6] = new String[] {
            "\u041c\u0430\u043b\u0435\u043d\u044c\u043a\u043e\u0435 \u0437\u0435\u043b\u044c\u0435 \u0416\u0438\u0437\u043d\u0438",
            "\u0421\u0440\u0435\u0434\u043d\u0435\u0435 \u0437\u0435\u043b\u044c\u0435 \u0416\u0438\u0437\u043d\u0438",
            "\u0411\u043e\u043b\u044c\u0448\u043e\u0435 \u0437\u0435\u043b\u044c\u0435 \u0416\u0438\u0437\u043d\u0438",
            "\u041c\u0430\u043b\u0435\u043d\u044c\u043a\u043e\u0435 \u0437\u0435\u043b\u044c\u0435 \u041c\u0430\u043d\u043d\u044b",
            "\u0421\u0440\u0435\u0434\u043d\u0435\u0435 \u0437\u0435\u043b\u044c\u0435 \u041c\u0430\u043d\u043d\u044b",
            "\u0411\u043e\u043b\u044c\u0448\u043e\u0435 \u0437\u0435\u043b\u044c\u0435 \u041c\u0430\u043d\u043d\u044b",
            "\u041c\u0430\u043b\u0435\u043d\u044c\u043a\u043e\u0435 \u0437\u0435\u043b\u044c\u0435 \u0421\u043f\u0430\u0441\u0435\u043d\u0438\u044f",
            "\u0421\u0440\u0435\u0434\u043d\u0435\u0435 \u0437\u0435\u043b\u044c\u0435 \u0421\u043f\u0430\u0441\u0435\u043d\u0438\u044f",
            "\u0411\u043e\u043b\u044c\u0448\u043e\u0435 \u0437\u0435\u043b\u044c\u0435 \u0421\u043f\u0430\u0441\u0435\u043d\u0438\u044f"
        };
        // Категория 7: Еда
        namesInit[7] = new String[] {
            "\u0421\u043b\u0430\u0434\u043a\u0430\u044f \u042f\u0433\u043e\u0434\u0430", "\u042f\u0433\u043e\u0434\u0430",
            "\u0421\u0438\u043d\u0438\u0439 \u0424\u0440\u0443\u043a\u0442", "\u0421\u0432\u0435\u0436\u0438\u0439 \u0444\u0440\u0443\u043a\u0442",
            "\u041a\u0438\u0432\u0438"
        };
        // Категория 8: Квестовые предметы
        namesInit[8] = new String[] {
            "\u0417\u0435\u043b\u0435\u043d\u0430\u044f \u043a\u0440\u043e\u0432\u044c",
            "\u0416\u0432\u0430\u043b\u043e",
            "\u041b\u0435\u0434\u044f\u043d\u043e\u0439 \u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b",
            "\u041f\u043b\u0430\u043c\u0435\u043d\u043d\u044b\u0439 \u041c\u043e\u043b\u043e\u0442",
            "\u041a\u0430\u043c\u0435\u043d\u044c \u0421\u0432\u0435\u0442\u0430",
            "\u0427\u0435\u0440\u0435\u043f \u0414\u0435\u043c\u043e\u043d\u0430",
            "\u041a\u0440\u0438\u0441\u0442\u0430\u043b\u043b \u041f\u0430\u043c\u044f\u0442\u0438"
        };
        // Категория 9: Особые предметы
        namesInit[9] = new String[] {
            "\u0421\u0432\u0438\u0442\u043e\u043a \u041e\u043f\u044b\u0442\u0430",
            "\u041f\u0435\u0440\u043e \u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430\u0446\u0438\u0438",
            "\u0414\u0435\u043d\u044c\u0433\u0438",
            "\u0412\u043e\u043b\u0448\u0435\u0431\u043d\u044b\u0439 \u041a\u0430\u043c\u0435\u043d\u044c"
        };
        // Names are built in a local array that is assigned once complete; the row lengths 6, 6,
        // 6, 6, 6, 6, 9, 5, 7, 4 must match the rows of baseValues, imageSets and spriteIds, and
        // of statBonuses, potionBonuses and foodBonuses where those apply, so a new item has to be
        // added at the same position in each table.
        itemNames = namesInit;

        // Описания предметов
        String[][] descInit = new String[10][];
        
        // Категория 8: Описания квестовых предметов
        descInit[8] = new String[] {
            "\u0418\u043d\u0433\u0440\u0435\u0434\u0438\u0435\u043d\u0442, \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u044b\u0439 \u0434\u043b\u044f \u0437\u0430\u0436\u0438\u0432\u043b\u0435\u043d\u0438\u044f \u0440\u0430\u043d \u0414\u0440\u0430\u043a\u043e\u043d\u0430",
            "\u0412\u044b\u0437\u044b\u0432\u0430\u0435\u0442 \u043c\u0430\u0433\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0430\u0442\u0430\u043a\u0443\u044e\u0449\u0438\u0435 \u0441\u043f\u043e\u0441\u043e\u0431\u043d\u043e\u0441\u0442\u0438 \u0443 \u0414\u0440\u0430\u043a\u043e\u043d\u0430",
            "\u0410\u0440\u0442\u0435\u0444\u0430\u043a\u0442 - \u0441\u0438\u043c\u0432\u043e\u043b \u0425\u043e\u043b\u043e\u0434\u0430",
            "\u0410\u0440\u0442\u0435\u0444\u0430\u043a\u0442 - \u0441\u0438\u043c\u0432\u043e\u043b \u0421\u0438\u043b\u044b",
            "\u0410\u0440\u0442\u0435\u0444\u0430\u043a\u0442 - \u0440\u0430\u0441\u0441\u0435\u0438\u0432\u0430\u044e\u0449\u0438\u0439 \u0422\u044c\u043c\u0443",
            "\u0411\u043e\u043b\u044c\u0448\u0430\u044f \u0433\u043e\u043b\u043e\u0432\u0430 \u043f\u043e\u0440\u043e\u0436\u0434\u0435\u043d\u0438\u044f \u0422\u044c\u043c\u044b",
            "\u041c\u0430\u0433\u0438\u044f, \u0447\u0442\u043e \u0437\u0430\u043f\u0435\u0447\u0430\u0442\u043b\u0438\u043b\u0430 \u0443\u0432\u0438\u0434\u0435\u043d\u043d\u043e\u0435 \u0441\u0442\u0440\u0430\u0436\u043d\u0438\u043a\u043e\u043c \u0432 \u043a\u0440\u0438\u0441\u0442\u0430\u043b\u043b"
        };
        // Категория 9: Описания особых предметов
        descInit[9] = new String[] {
            null,
            "\u0412\u043e\u0437\u0432\u0440\u0430\u0449\u0430\u0435\u0442 \u0432 \u0431\u043b\u0438\u0436\u0430\u0439\u0448\u0438\u0439 \u043b\u0430\u0433\u0435\u0440\u044c",
            null,
            "\u041c\u0430\u0433\u0438\u0447\u0435\u0441\u043a\u0438\u0435 \u0441\u043f\u043e\u0441\u043e\u0431\u043d\u043e\u0441\u0442\u0438, \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u043c\u044b\u0435 \u0434\u043b\u044f \u0438\u0437\u0443\u0447\u0435\u043d\u0438\u044f"
        };
        // Rows 0 to 7 stay null, which getItemDescription checks for. This block runs during class
        // initialization, which finishes before any other class can enter a static method here, so
        // callers never see itemNames or itemDescriptions unset.
        itemDescriptions = descInit;
    }
}
