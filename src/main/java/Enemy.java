/**
 * Each behaviour method handles one call per tick and switches state by number.
 */
public final class Enemy extends Actor {
    public int hitCounter;
    public int toggleState;
    public int cooldown = 0;
    public int respawnTimer;
    public int hurtTimer = -1;

    // --- Check if player is close (aggro range)
    private boolean isNearPlayer() {
        // Square box test: both axis gaps must be strictly under config[21], so the box corners
        // count as near too.
        if (Math.abs(this.getX() - Notifier.player.getX()) < config[21]
                && Math.abs(this.getY() - Notifier.player.getY()) < config[21]) {
            return true;
        }
        return false;
    }

    // --- Check if player is very close (attack range)
    private boolean isVeryNearPlayer() {
        return Math.abs(this.getX() - Notifier.player.getX()) < config[23]
                && Math.abs(this.getY() - Notifier.player.getY()) < config[23];
    }

    // --- Overridden decayHealth: also ticks status effects
    public final boolean decayHealth() {
        // Health is clamped at 0 before super.decayHealth runs, so the base call sees the
        // decremented value.
        this.health--;

        if (this.health <= 0) {
            this.health = 0;
        }

        this.tickStatus();

        if (super.decayHealth()) {
            return true;
        }

        return false;
    }

    // --- Force cooldown before next action (10 ticks)
    public final void resetCooldown() {
        // attackOrChase spends one call per tick of cooldown, so 10 calls pass with no action.
        this.cooldown = 10;
    }

    // --- Decide what to do when player is nearby (wait, move toward, or attack)
    public final void attackOrChase() {
        if (hasFlag(256)) {
            return;
        }
        if (GameFlags.paused) {
            return;
        }
        if (cooldown > 0) {
            cooldown--;
            return;
        }
        // Awake mode 1 heads straight via directionTo; every other case uses pathTo.
        if (awake && mode == 1) {
            this.move(this.directionTo(Notifier.player));
        } else if (isNearPlayer()) {
            if (isVeryNearPlayer()) {
                // Returns before setState(1) so the attack state is kept.
                this.setState(5);
                return;
            }
            this.move(this.pathTo(Notifier.player));
        }
        this.setState(1);
    }

    // --- Reset toggle state
    public final void resetToggle() {
        this.toggleState = 0;

    }

    // --- Main interaction: chase, attack or wander once the current animation ends
    public final void interact() {
        // Decisions wait for the current attack animation to finish; the early returns below also
        // skip tickFrame for that call.
        if (animation.isFinished()) {
            if (awake && mode == 1) {
                move(directionTo(Notifier.player));
            } else if (awake && mode == 0) {
                // Awake mode 0 acts on every third finished call, and that third call only resets
                // the counter.
                this.hitCounter++;
                if (hitCounter < 3) {
                    return;
                }
                hitCounter = 0;
            } else if (isNearPlayer()) {
                if (isVeryNearPlayer()) {
                    setState(5);
                    return;
                }
                move(pathTo(Notifier.player));
            } else {
                // Flips between 0 and 1, so a random move happens on every other idle call.
                toggleState = (toggleState == 0) ? 1 : 0;
                if (toggleState == 1) {
                    move(Resources.randomBelow(4));
                }
                setState(1);
            }
        }
        tickFrame();
    }

    // --- Hurt phase: take damage periodically while the timer runs
    public final void sufferHurt() {
        if (hurtTimer >= 0) {
            // Every 15 ticks
            if (hurtTimer % 15 == 0) {
                int drained;
                if ((drained = slide(-speed)) != 0) {
                    applyDamage(Math.abs(drained));
                }
                // Out of health: reward the player and stop the timer
                if (healthLeft() < 1) {
                    short exp = config[10];
                    Notifier.player.addExp(exp);
                    Notifier.player.showMessage("ОПТ+" + exp);
                    Stats.addKills(1);
                    this.setState(8);
                    this.hurtTimer = -1;
                    return;
                }
            }
            hurtTimer--;
            return;
        }

        move(pathTo(Notifier.player));
        setState(0);
    }

    // --- Stay idle while health is above zero, otherwise move toward the player
    public final void resumeChase() {
        if (hasFlag(256)) {
            return;
        }
        if (health > 0) {
            setState(0);
            return;
        }
        move(pathTo(Notifier.player));
    }

    // --- Attack: shoot or strike on the blow's frame
    public final void attack() {
        if (hasFlag(256)) {
            return;
        }
        if (animation == null) {
            return;
        }
        if (animation.isFinished()) {
            setState(0);
            // Health is restored to config[25] each time the attack ends.
            health = config[25];
            return;
        }

        // Determine if we use ranged attack (projectile) or melee hit zone
        // A non-negative config[24] is passed as the projectile; a negative one selects the
        // scheduled-hit path.
        if (config[24] >= 0) {
            if (animation.isAtFrame(Animation.HIT_FRAME)) {
                Projectiles.launch(config[24], this, Notifier.player.getX(), Notifier.player.getY());
                Spawner.register(this);
                return;
            }
        } else {
            Hit sched = animation.nextHit();
            if (sched != null && Notifier.player.state == 0 && !hasFlag(256)) {
                Spawner.register(this);
            }
        }
    }

    public final void startTimer() {
        setBoth(directionTo(Notifier.player), Resources.random(10, 30));

        // Made once and restarted; waitForTimer reads waitTimer unchecked, so startTimer must run
        // first.
        if (waitTimer == null) {
            waitTimer = new DelayTimer(125, 1, 1);
        }
        waitTimer.start();

    }

    // --- Move toward the player once the wait timer is done
    public final void waitForTimer() {
        if (waitTimer.isDone()) {
            move(pathTo(Notifier.player));
            setState(0);
        }
    }

    public final void halt() {
        animation.play(40, 0);
    }

    // --- Remove from play once the current animation ends
    public final void die() {
        if (animation.isFinished()) {
            animation.stop();
            addEffect(16);
            addEffect(4);
            // Effects are added on every finished call; unregistering and state 9 wait until the
            // game is not paused.
            if (!GameFlags.paused) {
                QuestProgress.onBearKilled(getId());
                Spawner.unregister(this);
                setState(9);
            }
        }
    }

    // --- Reset respawn timer
    public final void setRespawnDelay() {
        respawnTimer = 1800;
    }

    // --- Count down respawn delay — when zero, bring back to life
    public final void countdownRespawn() {
        if (GameFlags.paused) {
            return;
        }
        // 1800 unpaused calls pass before the respawn at the stored spawn point.
        if (respawnTimer > 0) {
            respawnTimer--;
            return;
        }
        respawnAt(spawnX, spawnY, spawnZ);
        spawn();
        setState(0);
    }

}
