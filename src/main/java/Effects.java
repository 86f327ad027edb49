/*
 * Draws screen effects as rising sparks: start and stop toggle one bit per effect id, setDelay
 * sets one deadline for all of them, and paint, run each frame, clears everything past that
 * deadline before drawing twelve sparks for each running id.
 */
import javax.microedition.lcdui.Graphics;

/** Screen effects: each running effect draws drifting sparks in its own colour. */
public final class Effects {
    private static final int[] COLOURS = { 0xFFFFFF, 0xC02020, 0xF3D385, 0x80C0FF };
    private static int running;
    /**
     * Zero means no deadline, so paint clears nothing.
     */
    private static long until;
    private static int ticks;

    public static void start(int id) {
        running |= 1 << id;
    }

    public static void stop(int id) {
        running &= ~(1 << id);
    }

    public static void clear() {
        running = 0;
        until = 0;
    }

    /** The running effects end after ms milliseconds. */
    public static void setDelay(int ms) {
        until = System.currentTimeMillis() + ms;
    }

    public static boolean isRunning(int id) {
        return (running & (1 << id)) != 0;
    }

    public static void paint(Graphics g) {
        if (until != 0 && System.currentTimeMillis() > until)
            clear();
        ticks++;
        for (int id = 0; id < 32; id++) {
            if (!isRunning(id))
                continue;
            g.setColor(COLOURS[id % COLOURS.length]);
            for (int i = 0; i < 12; i++) {
                int x = (i * 53 + id * 17) % Screen.width;
                // Sparks rise 1 to 3 pixels a frame by i % 3 and wrap back to the bottom; i = 4
                // rises 2.
                int y = Screen.height - 1 - (ticks * (1 + i % 3) + i * 41) % Screen.height;
                g.fillRect(x, y, 2, 2);
            }
        }
    }
}
