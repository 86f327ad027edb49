/**
 * Plays an actor's animations frame by frame. With no art every animation is FRAMES frames long,
 * and an attack's blow falls on frame HIT_FRAME.
 */
public final class Animation {
    public static final int FRAMES = 8;
    public static final int HIT_FRAME = 3;

    private int frame;
    private int loops;
    private boolean finished = true;

    /** Plays animation anim once and then loops more times, for ever when loops is -1. */
    public void play(int anim, int loops) {
        this.loops = loops;
        frame = 0;
        finished = false;
    }

    public void stop() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isAtFrame(int n) {
        return !finished && frame == n;
    }

    /** The blow due on this frame, or null. */
    public Hit nextHit() {
        return isAtFrame(HIT_FRAME) ? new Hit() : null;
    }

    public void tick() {
        if (finished || ++frame < FRAMES)
            return;
        if (loops == 0) {
            finished = true;
            frame = FRAMES - 1;
        } else {
            if (loops > 0)
                loops--;
            frame = 0;
        }
    }
}
