import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/** Wrapped text in a box that scrolls up while scrollMode is not 0. */
public final class TextBox {
    /** 0 holds the text; any other value scrolls it up by that many half pixels a paint. */
    public int scrollMode;
    /** True once all the text has scrolled out of the top of the box. */
    public boolean done;

    private final String[] lines;
    private final Font font;
    private final int colour;
    private final int x;
    private final int y;
    private final int w;
    private final int h;
    private int anchor;
    private int scrolled;

    /** A null font means the screen's font; anchor's horizontal part aligns the lines. */
    public TextBox(String text, Font font, int colour, int x, int y, int w, int h, int anchor) {
        this.font = font == null ? Screen.font : font;
        this.lines = Resources.wrapText(text, this.font, w);
        this.colour = colour;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
        this.anchor = anchor & (Graphics.LEFT | Graphics.HCENTER | Graphics.RIGHT);
    }

    /** 0 left, 1 centre, 2 right. */
    public void setAlignment(int alignment) {
        anchor = alignment == 0 ? Graphics.LEFT : alignment == 1 ? Graphics.HCENTER : Graphics.RIGHT;
    }

    public void paint(Graphics g) {
        int top = y - scrolled / 2;
        int lx = anchor == Graphics.HCENTER ? x + w / 2 : anchor == Graphics.RIGHT ? x + w : x;
        g.setClip(x, y, w, h);
        g.setFont(font);
        g.setColor(colour);
        for (int i = 0; i < lines.length; i++) {
            g.drawString(lines[i], lx, top + i * Screen.lineHeight, anchor | Graphics.TOP);
        }
        g.setClip(0, 0, Screen.width, Screen.height);
        done = top + lines.length * Screen.lineHeight <= y;
        if (!done)
            scrolled += scrollMode;
    }
}
