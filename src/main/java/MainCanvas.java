import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's canvas and loop: each frame takes the keys, updates the current screen and paints
 * it.
 */
public final class MainCanvas extends Canvas implements Runnable {
    /** The loop runs while this is its thread; null stops it. */
    public volatile Thread loop;

    public MainCanvas() {
        setFullScreenMode(true);
        Screen.init(getWidth(), getHeight());
    }

    public void start() {
        loop = new Thread(this);
        loop.start();
    }

    public void run() {
        while (loop == Thread.currentThread()) {
            long begin = System.currentTimeMillis();
            tick();
            repaint();
            serviceRepaints();
            long rest = 40 - (System.currentTimeMillis() - begin);
            try {
                Thread.sleep(rest > 5 ? rest : 5);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** One frame's update: the keys pressed since the last frame, then the current screen. */
    public void tick() {
        Input.update();
        ScreenManager.update();
    }

    protected void paint(Graphics g) {
        ScreenManager.paint(g);
    }

    protected void keyPressed(int keyCode) {
        Input.keyPressed(bits(keyCode));
    }

    protected void keyReleased(int keyCode) {
        Input.keyReleased(bits(keyCode));
    }

    protected void hideNotify() {
        Notifier.setPaused(true);
    }

    protected void showNotify() {
        Notifier.setPaused(false);
    }

    // -6 and -7 are the soft keys; any key without a game action still counts as a key.
    private int bits(int keyCode) {
        if (keyCode == -6)
            return 4096;
        if (keyCode == -7)
            return 8192;
        switch (getGameAction(keyCode)) {
            case UP:
                return Input.UP;
            case DOWN:
                return Input.DOWN;
            case LEFT:
                return Input.LEFT;
            case RIGHT:
                return Input.RIGHT;
            case FIRE:
                return 16384;
            default:
                return 1;
        }
    }
}
