/** The game's tallies. */
public final class Stats {
    public static int kills;

    public static void addKills(int n) {
        kills += n;
    }
}
