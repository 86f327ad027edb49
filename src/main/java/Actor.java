/**
 * A creature on the field (map 37): where it stands and faces, its life, its animation and its
 * timed effects. Directions: 0 up, 1 down, 2 left, 3 right.
 */
public class Actor {
    private static final int[] DX = { 0, 0, -1, 1 };
    private static final int[] DY = { -1, 1, 0, 0 };

    /** An enemy kind's values, see Notifier.KINDS. */
    public short[] config;
    /** A counter that decayHealth wears down; while it lasts, resumeChase keeps an enemy standing. */
    public int health;
    public int life;
    public int maxLife;
    /** Harm taken and not yet felt; slide drains it. */
    public int hurt;
    public boolean awake;
    public int mode;
    public int state;
    /** Pixels a step, and the hurt that drains at each pulse. */
    public int speed;
    public int dir;
    public int x;
    public int y;
    public int z;
    public int spawnX;
    public int spawnY;
    public int spawnZ;
    public int map = Notifier.MAP;
    /** Bits of the timed effects on the actor. */
    public int flags;
    private int effectTicks;
    public Animation animation = new Animation();
    public DelayTimer waitTimer;

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /** The id of the map the actor is on. */
    public int getId() {
        return map;
    }

    /** Whether a stands less than range away on both axes. */
    public boolean isWithin(Actor a, int range) {
        return Math.abs(a.x - x) < range && Math.abs(a.y - y) < range;
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) != 0;
    }

    /** Enters a state and plays its animation once. */
    public void setState(int s) {
        state = s;
        animation.play(s, 0);
    }

    /** Faces dir and steps speed pixels that way, staying on the field. */
    public void move(int d) {
        dir = d;
        x = Math.max(Notifier.LEFT, Math.min(Notifier.RIGHT, x + DX[d] * speed));
        y = Math.max(Notifier.TOP, Math.min(Notifier.BOTTOM, y + DY[d] * speed));
    }

    /** The straight heading to a: along the longer gap. */
    public int directionTo(Actor a) {
        int dx = a.x - x;
        int dy = a.y - y;
        if (Math.abs(dx) >= Math.abs(dy))
            return dx < 0 ? 2 : 3;
        return dy < 0 ? 0 : 1;
    }

    /** The way to a that lines up with it first: along the shorter gap that is not yet closed. */
    public int pathTo(Actor a) {
        int dx = a.x - x;
        int dy = a.y - y;
        if (dx != 0 && (dy == 0 || Math.abs(dx) < Math.abs(dy)))
            return dx < 0 ? 2 : 3;
        return dy < 0 ? 0 : 1;
    }

    public void tickFrame() {
        animation.tick();
    }

    /** Counts the timed effects down; when they run out they all end. */
    public void tickStatus() {
        if (effectTicks > 0 && --effectTicks == 0)
            flags = 0;
    }

    /** True once health is spent. */
    public boolean decayHealth() {
        return health <= 0;
    }

    /** Adds n to the hurt (n below 0 drains it), never below 0; returns the change made. */
    public int slide(int n) {
        int before = hurt;
        hurt = Math.max(0, hurt + n);
        return hurt - before;
    }

    public void applyDamage(int n) {
        life = Math.max(0, life - n);
    }

    public int healthLeft() {
        return life;
    }

    /** Faces dir and sets health to n. */
    public void setBoth(int d, int n) {
        dir = d;
        health = n;
    }

    /** Puts effect bits on the actor for 20 ticks. */
    public void addEffect(int bits) {
        flags |= bits;
        effectTicks = 20;
    }

    public void respawnAt(int px, int py, int pz) {
        x = px;
        y = py;
        z = pz;
    }

    /** Back to full life, with no hurt and no effects. */
    public void spawn() {
        life = maxLife;
        hurt = 0;
        flags = 0;
        effectTicks = 0;
    }
}
