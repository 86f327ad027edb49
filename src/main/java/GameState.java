import javax.microedition.midlet.MIDlet;

/** The game's settings, from the JAD's attributes (Mode, Left-Handed, Locked), and its texts. */
public final class GameState {
    public static int mode;
    static boolean leftHanded;
    static boolean locked;
    private static boolean loaded;

    public static void load(MIDlet midlet) {
        String value = midlet.getAppProperty("Mode");
        mode = value == null ? 0 : Integer.parseInt(value.trim());
        leftHanded = "true".equals(midlet.getAppProperty("Left-Handed"));
        locked = "true".equals(midlet.getAppProperty("Locked"));
        loaded = GameState.class.getResourceAsStream("/115.png") != null
            && GameState.class.getResourceAsStream("/11.png") != null
            && GameState.class.getResourceAsStream("/8.png") != null;
    }

    /** The soft-key labels swap corners. */
    public static boolean isLeftHanded() {
        return leftHanded;
    }

    /** No game portal: "More Games" is hidden and exit asks no more. */
    public static boolean isLocked() {
        return locked;
    }

    /** Whether the images the menu and the intro draw are in the JAR; without them they show text. */
    public static boolean isLoaded() {
        return loaded;
    }

    public static String getHelpText() {
        return "Управление:" +
            "&&Стрелки - идти" +
            "&Огонь (центр) - удар" +
            "&Правая софт-клавиша - сохранить и выйти в меню" +
            "&&В меню:" +
            "&Вверх, вниз - выбор" +
            "&Огонь - выбрать" +
            "&Левая софт-клавиша - стоп или листать" +
            "&Правая софт-клавиша - назад";
    }
}
