import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/** MIDI tracks /N.mid from the JAR; a missing or unplayable track is silent. */
public final class Music {
    private static boolean on = true;
    static int track = -1;
    private static int loops;
    private static Player player;

    /** Plays a track, loops -1 for ever; while music is off it is only remembered. */
    public static void play(int number, int loopCount) {
        silence();
        track = number;
        loops = loopCount;
        if (on)
            start();
    }

    /** Silences the track and forgets it. */
    public static void stop() {
        silence();
        track = -1;
    }

    /** Stops the sound; the track is kept for turnOn. */
    public static void silence() {
        if (player != null) {
            player.close();
            player = null;
        }
    }

    /** Readies the remembered track's player, if none is open, for turnOn to start. */
    public static void load() {
        if (player != null || track < 0)
            return;
        try {
            player = Manager.createPlayer(Music.class.getResourceAsStream("/" + track + ".mid"),
                "audio/midi");
            player.setLoopCount(loops);
        } catch (Exception e) {
            player = null;
        }
    }

    public static boolean isOn() {
        return on;
    }

    public static void turnOn() {
        on = true;
        start();
    }

    public static void turnOff() {
        on = false;
        silence();
    }

    private static void start() {
        load();
        try {
            if (player != null)
                player.start();
        } catch (Exception e) {
            silence();
        }
    }
}
