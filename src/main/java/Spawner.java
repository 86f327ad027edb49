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
            int range = e.config[23];
            if (e.config[24] < 0 && Math.abs(e.getX() - hero.getX()) < range
                    && Math.abs(e.getY() - hero.getY()) < range)
                hero.hurt(e.config[2]);
            e.resetCooldown();
        }
        strikers.removeAllElements();
    }
}
