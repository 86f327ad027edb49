import javax.microedition.lcdui.Graphics;

/** A framed message in the middle of the screen, with OK and Назад on the soft keys if asked. */
public final class Dialog {
    public static void paint(Graphics g, String text, boolean withButtons) {
        int w = Screen.width - Screen.margin * 4;
        int h = Screen.lineHeight * 3;
        int x = (Screen.width - w) / 2;
        int y = Screen.centerY - h / 2;
        g.setColor(0x202040);
        g.fillRect(x, y, w, h);
        g.setColor(0xF3D385);
        g.drawRect(x, y, w - 1, h - 1);
        g.setFont(Screen.font);
        g.drawString(text, Screen.centerX, y + Screen.lineHeight, Graphics.HCENTER | Graphics.TOP);
        if (withButtons) {
            g.drawString(GameState.isLeftHanded() ? "Назад" : "OK", 0, Screen.height,
                Graphics.BOTTOM | Graphics.LEFT);
            g.drawString(GameState.isLeftHanded() ? "OK" : "Назад", Screen.width, Screen.height,
                Graphics.BOTTOM | Graphics.RIGHT);
        }
    }
}
