import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/** Shots in flight: each flies from its shooter toward the point aimed at and hurts the hero it touches. */
public final class Projectiles {
    /** Pixels a tick, by kind. */
    private static final int[] SPEEDS = { 4, 6 };
    /** Each shot: x and y in sixteenths of a pixel, their steps, ticks left, damage. */
    private static final Vector shots = new Vector();

    public static void launch(int kind, Actor from, int x, int y) {
        int dx = x - from.getX();
        int dy = y - from.getY();
        int far = Math.max(1, Math.max(Math.abs(dx), Math.abs(dy)));
        int speed = SPEEDS[kind];
        shots.addElement(new int[] { from.getX() * 16, from.getY() * 16, dx * speed * 16 / far,
            dy * speed * 16 / far, 60, from.config[2] });
    }

    public static void clear() {
        shots.removeAllElements();
    }

    public static void update(Hero hero) {
        for (int i = shots.size() - 1; i >= 0; i--) {
            int[] s = (int[]) shots.elementAt(i);
            s[0] += s[2];
            s[1] += s[3];
            if (Math.abs(s[0] / 16 - hero.getX()) < 8 && Math.abs(s[1] / 16 - hero.getY()) < 8) {
                hero.hurt(s[5]);
                shots.removeElementAt(i);
            } else if (--s[4] == 0) {
                shots.removeElementAt(i);
            }
        }
    }

    public static void paint(Graphics g) {
        g.setColor(0xFFE040);
        for (int i = 0; i < shots.size(); i++) {
            int[] s = (int[]) shots.elementAt(i);
            g.fillRect(s[0] / 16 - 1, s[1] / 16 - 1, 3, 3);
        }
    }
}
