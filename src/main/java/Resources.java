import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

/** Images from the JAR, random numbers and text wrapping. */
public final class Resources {
    private static final Random random = new Random();

    /** The image of that name in the JAR, or null when it is missing. */
    public static Image loadImage(String name) {
        try {
            return Image.createImage("/" + name);
        } catch (Exception e) {
            return null;
        }
    }

    /** A number from lo to hi, both included. */
    public static int random(int lo, int hi) {
        return lo + randomBelow(hi - lo + 1);
    }

    public static int randomBelow(int n) {
        return (random.nextInt() >>> 1) % n;
    }

    /**
     * Breaks text into lines no wider than width, at spaces where it can; '&' ends a line. No line
     * is empty: a blank line is a single space.
     */
    public static String[] wrapText(String text, Font font, int width) {
        Vector lines = new Vector();
        int from = 0;
        while (from <= text.length()) {
            int end = text.indexOf('&', from);
            if (end < 0)
                end = text.length();
            String rest = text.substring(from, end);
            if (rest.trim().length() == 0)
                lines.addElement(" ");
            while (rest.trim().length() > 0) {
                int cut = rest.length();
                while (cut > 1 && font.substringWidth(rest, 0, cut) > width) {
                    int space = rest.lastIndexOf(' ', cut - 1);
                    cut = space > 0 ? space : cut - 1;
                }
                lines.addElement(rest.substring(0, cut));
                rest = rest.substring(cut);
                if (rest.startsWith(" "))
                    rest = rest.substring(1);
            }
            from = end + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }
}
