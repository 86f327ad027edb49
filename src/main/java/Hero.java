import javax.microedition.lcdui.Graphics;

/** The hero: walks with the arrows, strikes the enemies near him with fire, gains experience. */
public final class Hero extends Actor {
    public static final int MAX_LIFE = 60;
    public static final int DAMAGE = 6;
    /** How far, on each axis, the hero's blow reaches. */
    public static final int REACH = 20;

    public int exp;
    private String message;
    private int messageTicks;
    private int strikeTicks;
    private int reelTicks;

    public Hero() {
        maxLife = MAX_LIFE;
        speed = 3;
        respawn();
    }

    public void addExp(int n) {
        exp += n;
    }

    /** Shows text over the hero for a while. */
    public void showMessage(String text) {
        message = text;
        messageTicks = 40;
    }

    /** Back at the field's middle with full life. */
    public void respawn() {
        spawn();
        respawnAt(Screen.centerX, (Notifier.TOP + Notifier.BOTTOM) / 2, 0);
        setState(0);
        reelTicks = 0;
    }

    /** An enemy's blow: it lands only while the hero stands (state 0), then he reels a while. */
    public void hurt(int damage) {
        if (state != 0)
            return;
        applyDamage(damage);
        state = 3;
        reelTicks = 20;
    }

    public void update(Enemy[] enemies) {
        if (reelTicks > 0 && --reelTicks == 0)
            state = 0;
        if (messageTicks > 0)
            messageTicks--;
        if (Input.isHeld(Input.UP))
            move(0);
        else if (Input.isHeld(Input.DOWN))
            move(1);
        else if (Input.isHeld(Input.LEFT))
            move(2);
        else if (Input.isHeld(Input.RIGHT))
            move(3);
        if (strikeTicks > 0) {
            strikeTicks--;
        } else if (Input.wasPressed(16384)) {
            strikeTicks = 8;
            for (int i = 0; i < enemies.length; i++) {
                if (enemies[i].state < 8 && isWithin(enemies[i], REACH))
                    strike(enemies[i]);
            }
        }
    }

    /** The blow starts the enemy's hurt phase: its hurt drains a pulse every 15 ticks. */
    private void strike(Enemy e) {
        e.slide(DAMAGE);
        e.hurtTimer = 15 * ((e.hurt - 1) / e.speed);
        e.setState(3);
    }

    public void paint(Graphics g) {
        g.setColor(state == 3 && reelTicks % 4 < 2 ? 0xFFFFFF : 0x4080FF);
        g.fillRect(x - 6, y - 6, 12, 12);
        if (strikeTicks > 4) {
            g.setColor(0xFFFF80);
            g.drawRect(x - REACH, y - REACH, REACH * 2, REACH * 2);
        }
        if (messageTicks > 0) {
            g.setColor(0xFFFF80);
            g.setFont(Screen.font);
            g.drawString(message, x, y - 8, Graphics.HCENTER | Graphics.BOTTOM);
        }
    }
}
