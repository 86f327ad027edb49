import java.util.Hashtable;
import javax.microedition.lcdui.Image;

/** The sprite store: image set N is /N.png, loaded once and kept until released. */
public final class SpriteRegistry {
    private static final Hashtable sprites = new Hashtable();

    /** The image set's sprite, or null when the JAR lacks it. */
    public static Sprite getSprite(int set) {
        Integer key = new Integer(set);
        Sprite sprite = (Sprite) sprites.get(key);
        if (sprite == null) {
            Image image = Resources.loadImage(set + ".png");
            if (image == null)
                return null;
            sprite = new Sprite(image);
            sprites.put(key, sprite);
        }
        return sprite;
    }

    public static void release() {
        sprites.clear();
    }
}
