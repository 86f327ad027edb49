/** Counts checks: after start() it counts from first by step at each isDone(), done past length. */
public final class DelayTimer {
    private final int length;
    private final int step;
    private final int first;
    private int count;

    public DelayTimer(int length, int step, int first) {
        this.length = length;
        this.step = step;
        this.first = first;
    }

    public void start() {
        count = first;
    }

    /** Called once a tick; true once the timer has run out. */
    public boolean isDone() {
        count += step;
        return count > length;
    }
}
