/** Flags the whole game reads. */
public final class GameFlags {
    /** True while the phone has paused the program. */
    public static boolean paused;
}
