/**
 * Key state: bits of the keys pressed since the last frame, and of the keys held down. 4 up, 8
 * down, 16 left, 32 right, 4096 left soft key, 8192 right soft key, 16384 fire.
 */
public final class Input {
    public static final int UP = 4;
    public static final int DOWN = 8;
    public static final int LEFT = 16;
    public static final int RIGHT = 32;

    private static int pressed;
    private static int frame;
    private static int held;

    public static synchronized void keyPressed(int bits) {
        pressed |= bits;
        held |= bits;
    }

    public static synchronized void keyReleased(int bits) {
        held &= ~bits;
    }

    /** Starts a frame: the keys pressed since the last one become this frame's. */
    public static synchronized void update() {
        frame = pressed;
        pressed = 0;
    }

    public static boolean wasPressed(int bits) {
        return (frame & bits) != 0;
    }

    /** Any key pressed this frame. */
    public static boolean isActionPressed() {
        return frame != 0;
    }

    public static boolean isHeld(int bits) {
        return (held & bits) != 0;
    }
}
