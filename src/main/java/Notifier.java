import javax.microedition.lcdui.Graphics;

/**
 * The game screen: the field (map 37) with the hero and the enemies, the notices and the hero's
 * life, experience and kills.
 */
public final class Notifier {
    public static final int MAP = 37;
    public static final int LEFT = 6;
    public static final int TOP = 22;
    public static int RIGHT = 170;
    public static int BOTTOM = 198;

    /**
     * Enemy kinds: [0] life, [1] speed, [2] damage of a blow or shot, [10] experience for the
     * kill, [21] range at which it goes for the hero, [23] attack range, [24] shot kind or -1 for
     * a melee blow, [25] health after each attack.
     */
    public static final short[][] KINDS = {
        kind(12, 2, 6, 15, 60, 16, -1, 20), // huge bear
        kind(6, 2, 4, 10, 70, 50, 0, 30) // archer
    };
    private static final int[] COLOURS = { 0x8B5A2B, 0x9040C0 };
    /** Each enemy's kind and spawn point. */
    private static final int[][] SPAWNS = { { 0, 30, 50 }, { 0, 146, 60 }, { 0, 40, 170 },
        { 1, 150, 185 } };

    public static Hero player;
    public static Enemy[] enemies;
    private static String notice;
    private static int noticeTicks;

    private static short[] kind(int life, int speed, int damage, int exp, int near, int range,
            int shot, int rest) {
        short[] c = new short[26];
        c[0] = (short) life;
        c[1] = (short) speed;
        c[2] = (short) damage;
        c[10] = (short) exp;
        c[21] = (short) near;
        c[23] = (short) range;
        c[24] = (short) shot;
        c[25] = (short) rest;
        return c;
    }

    /** A new game: the quest at the grove's bear hunt (stage 401), a fresh hero and enemies. */
    public static void enterGame() {
        QuestProgress.reset();
        QuestProgress.setStage(401);
        Stats.kills = 0;
        makeWorld();
        ScreenManager.show(ScreenManager.GAME);
    }

    /** The saved game, where it was left. */
    public static void begin() {
        int[] saved = SaveData.read();
        QuestProgress.setStage(saved[0]);
        for (int i = 0; i < 10; i++)
            QuestProgress.counters[i] = (short) saved[1 + i];
        makeWorld();
        player.respawnAt(saved[11], saved[12], 0);
        player.life = saved[13];
        player.exp = saved[14];
        Stats.kills = saved[15];
        ScreenManager.show(ScreenManager.GAME);
    }

    /** Leaves the defeat screen for the given screen; the enemies take up the chase again. */
    public static void close(byte screen) {
        ScreenManager.show(screen);
        for (int i = 0; i < enemies.length; i++) {
            if (enemies[i].state < 8)
                enemies[i].resumeChase();
        }
    }

    /** A notice at the top of the field for a while. */
    public static void show(String text) {
        notice = text;
        noticeTicks = 60;
    }

    /** On resuming, each enemy in play halts, faces the hero and waits before it moves. */
    public static void setPaused(boolean paused) {
        if (paused == GameFlags.paused)
            return;
        GameFlags.paused = paused;
        if (paused || enemies == null)
            return;
        for (int i = 0; i < enemies.length; i++) {
            Enemy e = enemies[i];
            if (e.state != 3 && e.state < 8) {
                e.startTimer();
                e.setState(2);
                e.halt();
            }
        }
    }

    private static void makeWorld() {
        RIGHT = Screen.width - LEFT;
        BOTTOM = Screen.height - TOP;
        player = new Hero();
        enemies = new Enemy[SPAWNS.length];
        for (int i = 0; i < SPAWNS.length; i++) {
            Enemy e = new Enemy();
            e.config = KINDS[SPAWNS[i][0]];
            e.speed = e.config[1];
            e.maxLife = e.config[0];
            e.spawnX = SPAWNS[i][1];
            e.spawnY = SPAWNS[i][2];
            e.respawnAt(e.spawnX, e.spawnY, 0);
            e.spawn();
            e.setState(0);
            e.resetToggle();
            enemies[i] = e;
        }
        Projectiles.clear();
        noticeTicks = 0;
    }

    public static void update() {
        if (Input.wasPressed(8192)) {
            SaveData.save();
            ScreenManager.back();
            return;
        }
        player.update(enemies);
        for (int i = 0; i < enemies.length; i++)
            tick(enemies[i]);
        Spawner.resolve(player);
        Projectiles.update(player);
        if (noticeTicks > 0)
            noticeTicks--;
        if (player.healthLeft() < 1)
            GameOverScreen.show();
    }

    /**
     * One tick of an enemy: 0 stand, 1 walk, 2 wait, 3 hurt, 5 attack, 8 dying, 9 dead. Walking
     * ticks its own frames.
     */
    public static void tick(Enemy e) {
        int before = e.state;
        switch (before) {
            case 0:
                e.attackOrChase();
                break;
            case 1:
                e.interact();
                break;
            case 2:
                e.waitForTimer();
                break;
            case 3:
                e.sufferHurt();
                break;
            case 5:
                e.attack();
                break;
            case 8:
                e.die();
                break;
            case 9:
                e.countdownRespawn();
                break;
        }
        if (before != 1)
            e.tickFrame();
        if (e.state == 9 && before != 9)
            e.setRespawnDelay();
        if (before == 9 && e.state != 9)
            e.resetToggle();
        e.decayHealth();
    }

    public static void paint(Graphics g) {
        g.setColor(0x2F5F2F);
        g.fillRect(0, 0, Screen.width, Screen.height);
        for (int i = 0; i < enemies.length; i++) {
            Enemy e = enemies[i];
            if (e.state == 9) {
                // Vanishing: an outline while its effects last.
                if (e.hasFlag(16)) {
                    g.setColor(0xC0C0C0);
                    g.drawRect(e.getX() - 6, e.getY() - 6, 11, 11);
                }
                continue;
            }
            if (e.state == 8)
                g.setColor(0x808080);
            else if (e.state == 3 && e.hurtTimer % 4 < 2)
                g.setColor(0xFFFFFF);
            else
                g.setColor(COLOURS[e.config[24] < 0 ? 0 : 1]);
            g.fillRect(e.getX() - 6, e.getY() - 6, 12, 12);
        }
        Projectiles.paint(g);
        player.paint(g);

        g.setColor(0x000000);
        g.fillRect(0, 0, Screen.width, Screen.lineHeight);
        g.setFont(Screen.font);
        g.setColor(0xF3D385);
        g.drawString("HP " + player.healthLeft() + "/" + player.maxLife + "  ОПТ " + player.exp
            + "  Убито " + Stats.kills, 2, 1, Graphics.TOP | Graphics.LEFT);
        if (noticeTicks > 0)
            g.drawString(notice, Screen.centerX, Screen.lineHeight + 2, Graphics.TOP | Graphics.HCENTER);
        if (GameState.isLeftHanded())
            g.drawString("Меню", 2, Screen.height - 1, Graphics.BOTTOM | Graphics.LEFT);
        else
            g.drawString("Меню", Screen.width - 2, Screen.height - 1, Graphics.BOTTOM | Graphics.RIGHT);
    }
}
