import javax.microedition.lcdui.Graphics;

/** Draws sprites from the store: sprite id N is frame N % 100 of image set N / 100. */
public final class Sprites {
    public static void drawSprite(Graphics g, int id, int x, int y) {
        drawSpriteFrame(g, id / 100, id % 100, x, y);
    }

    public static void drawSpriteFrame(Graphics g, int set, int frame, int x, int y) {
        Sprite sprite = SpriteRegistry.getSprite(set);
        if (sprite != null)
            sprite.draw(g, frame, x, y);
    }

    public static void release() {
        SpriteRegistry.release();
    }
}
