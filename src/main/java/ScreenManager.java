import javax.microedition.lcdui.Graphics;

/**
 * Runs one screen at a time: entering or leaving a screen starts or releases it, and each frame
 * the current one is updated and painted.
 */
public final class ScreenManager {
    public static final byte MENU = 0;
    public static final byte GAME = 1;
    public static final byte CREDITS = 4;
    public static final byte DEFEAT = 7;

    /** The current screen; -1 once the program has ended. */
    public static byte current = -1;

    public static void show(byte screen) {
        switch (current) {
            case MENU:
                MenuScreen.releaseResources();
                break;
            case CREDITS:
                CreditsScreen.releaseCredits();
                break;
            case DEFEAT:
                Effects.clear();
                break;
        }
        current = screen;
        switch (screen) {
            case MENU:
                MenuScreen.showMenu();
                break;
            case CREDITS:
                CreditsScreen.startCredits();
                break;
        }
    }

    /** One step back: from the menu this ends the program, from elsewhere it opens the menu. */
    public static void back() {
        if (current == MENU) {
            current = -1;
            GameMIDlet.instance.exit();
        } else {
            show(MENU);
        }
    }

    public static void update() {
        switch (current) {
            case MENU:
                MenuScreen.updateMenu();
                break;
            case GAME:
                Notifier.update();
                break;
            case CREDITS:
                CreditsScreen.updateCredits();
                break;
            case DEFEAT:
                GameOverScreen.handleDefeatInput();
                break;
        }
    }

    public static void paint(Graphics g) {
        switch (current) {
            case MENU:
                MenuScreen.paintScreen(g);
                break;
            case GAME:
                Notifier.paint(g);
                break;
            case CREDITS:
                CreditsScreen.paintCredits(g);
                break;
            case DEFEAT:
                g.setColor(0x000000);
                g.fillRect(0, 0, Screen.width, Screen.height);
                GameOverScreen.paintDefeat(g);
                break;
        }
    }
}
