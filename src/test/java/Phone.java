import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.rms.RecordStore;
import org.microemu.app.Headless;

/**
 * Starts the game once in MicroEmulator, as the phone does, then runs its frames by hand: the
 * loop thread is stopped so that each test counts its own frames.
 */
final class Phone {
    static final int UP = -1;
    static final int DOWN = -2;
    static final int LEFT = -3;
    static final int RIGHT = -4;
    static final int FIRE = -5;
    static final int SOFT_LEFT = -6;
    static final int SOFT_RIGHT = -7;

    /** What the last frame drew: its strings, and the image regions it copied. */
    static final StringBuffer text = new StringBuffer();
    /** The strings of the last frame that ran past the screen's left or right edge. */
    static final StringBuffer outside = new StringBuffer();
    static int regions;
    static int regionX;

    private static final Graphics screen = new Graphics() {
        public void setColor(int rgb) {
        }

        public void setFont(javax.microedition.lcdui.Font font) {
        }

        public void setClip(int x, int y, int w, int h) {
        }

        public void fillRect(int x, int y, int w, int h) {
        }

        public void drawRect(int x, int y, int w, int h) {
        }

        public void drawImage(Image image, int x, int y, int anchor) {
        }

        public void drawSubstring(String s, int from, int n, int x, int y, int anchor) {
        }

        public void drawString(String s, int x, int y, int anchor) {
            text.append(s).append('\n');
            int w = Screen.font.stringWidth(s);
            int left = (anchor & RIGHT) != 0 ? x - w : (anchor & HCENTER) != 0 ? x - w / 2 : x;
            if (left < 0 || left + w > Screen.width)
                outside.append(s).append('\n');
        }

        public void drawRegion(Image image, int sx, int sy, int w, int h, int t, int x, int y, int a) {
            regions++;
            regionX = sx;
        }
    };

    /** Starts the MIDlet if it is not running, and opens a fresh main menu. */
    static void menu() throws InterruptedException {
        if (GameMIDlet.canvas == null) {
            Headless.main(new String[] { "--appclassloader", "system", "GameMIDlet" });
            Thread loop = GameMIDlet.canvas.loop;
            GameMIDlet.canvas.loop = null;
            loop.join();
        }
        // Leaving the MIDlet's screen (an earlier test's exit) pauses the game.
        GameFlags.paused = false;
        GameState.locked = false;
        GameState.mode = 0;
        ScreenManager.show(ScreenManager.MENU);
        frame();
    }

    static void deleteSave() {
        try {
            RecordStore.deleteRecordStore(SaveData.STORE);
        } catch (Exception e) {
            // no save yet
        }
    }

    static void frame() {
        text.setLength(0);
        outside.setLength(0);
        GameMIDlet.canvas.tick();
        GameMIDlet.canvas.paint(screen);
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++)
            frame();
    }

    static void press(int key) {
        GameMIDlet.canvas.keyPressed(key);
        GameMIDlet.canvas.keyReleased(key);
        frame();
    }

    static boolean shows(String s) {
        return text.toString().indexOf(s) >= 0;
    }

    static Graphics graphics() {
        return screen;
    }
}
