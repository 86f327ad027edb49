import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet the phone starts: reads the settings, shows the game's canvas, opens the menu and
 * starts the loop.
 */
public final class GameMIDlet extends MIDlet {
    public static GameMIDlet instance;
    public static MainCanvas canvas;

    protected void startApp() {
        if (canvas != null) {
            // Back from a pause.
            Notifier.setPaused(false);
            return;
        }
        instance = this;
        GameState.load(this);
        canvas = new MainCanvas();
        Display.getDisplay(this).setCurrent(canvas);
        ScreenManager.show(ScreenManager.MENU);
        canvas.start();
    }

    protected void pauseApp() {
        Notifier.setPaused(true);
    }

    protected void destroyApp(boolean unconditional) {
        canvas.loop = null;
        Music.stop();
    }

    /** Ends the program. */
    public void exit() {
        destroyApp(true);
        notifyDestroyed();
    }
}
