/*
 * Holds the screen size, its centre and the layout values the screens share as mutable statics.
 * Until init runs they have defaults for a 176 by 220 screen.
 */
import javax.microedition.lcdui.Font;

/** The screen's size and the layout values the screens share. */
public final class Screen {
    public static int width = 176;
    public static int height = 220;
    public static short centerX = 88;
    public static int centerY = 110;
    public static int margin = 8;
    public static int lineHeight = 16;
    public static Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static String menuImageName = "menu.png";
    public static String portalImageName = "portal.png";

    /**
     * The centre comes from halving the size with integer division, so a width of 175 gives
     * centerX 87. The margin, line height and font stay as they are.
     */
    public static void init(int w, int h) {
        width = w;
        height = h;
        centerX = (short) (w / 2);
        centerY = h / 2;
    }
}
