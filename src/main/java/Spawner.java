import java.util.Vector;

/**
 * Spawns the blows of the enemies that struck this tick: a melee blow lands on the hero if he is
 * still within the enemy's attack range; every striker then waits before its next action.
 */
public final class Spawner {
    private static final Vector strikers = new Vector();

    public static void register(Enemy e) {
        if (!strikers.contains(e))
            strikers.addElement(e);
    }

    public static void unregister(Enemy e) {
        strikers.removeElement(e);
    }

    public static void resolve(Hero hero) {
        for (int i = 0; i < strikers.size(); i++) {
            Enemy e = (Enemy) strikers.elementAt(i);
            if (e.config[24] < 0 && e.isWithin(hero, e.config[23]))
                hero.hurt(e.config[2]);
            e.resetCooldown();
        }
        strikers.removeAllElements();
    }
}
