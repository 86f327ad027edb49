import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** An image set: a strip of square frames, as wide as the image is high. */
public final class Sprite {
    private final Image image;
    private final int size;

    public Sprite(Image image) {
        this.image = image;
        this.size = image.getHeight();
    }

    /** Draws the frame centred on x with its top at y. */
    public void draw(Graphics g, int frame, int x, int y) {
        g.drawRegion(image, frame * size, 0, size, size, 0, x, y, Graphics.TOP | Graphics.HCENTER);
    }
}
