/*
 * Drives the main menu and its Help and About panels as a small state machine: updateMenu and
 * paintScreen both dispatch on state, and setState loads the menu images or builds the info
 * TextBox on entry. In the main state, four flags act as stacked overlays; input goes to the first
 * one set, in the order no-save notice, more-games confirmation, more-games page, exit
 * confirmation, and the arrow keys move the selection only when none is set. Painting draws the
 * menu first and the overlays over it. releaseResources drops images, sprites, effects and music
 * and sets state to -1, which leaves both dispatchers with nothing to do.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class MenuScreen {
    // --- State constants ---
    public static final byte STATE_MAIN     = 0;
    public static final byte STATE_HELP     = 1;
    public static final byte STATE_ABOUT    = 2;

    // --- Menu entries ---
    public static String[] menuItems = {
        "start",
        "продолжить",
        "Свиток Помощи",
        "О нас",
        "More Games",
        "Turn off music",  // shown as "Open Music" while music is off
        "End of the journey"
    };

    // --- UI state ---
    public static byte state;
    /**
     * Loaded in loadMainResources and kept until releaseMainResources nulls it; paintMenu skips
     * drawing it while null.
     */
    public static Image backgroundImage = null;
    /**
     * Index into menuItems, 0 to 6; navigation wraps at both ends, and while GameState.isLocked()
     * entry 4 is stepped over.
     */
    public static int selectedIndex = 0;

    public static boolean noSaveShown;
    public static boolean moreGamesShown;
    public static boolean exitConfirmShown;
    public static Image moreGamesImage;
    public static boolean moreGamesConfirmShown;

    /**
     * Counts paint calls on an info panel to time the initial scroll hold.
     */
    private static int infoFrames;
    private static boolean scrollPaused = false;

    public static TextBox infoTextBox = null;
    /**
     * STATE_HELP or STATE_ABOUT; selects both the panel text in openInfo and the title in
     * paintInfo.
     */
    public static byte infoKind;

    // ---- screen state control ----
    private static void setState(byte newState) {
        state = newState;
        // Entering STATE_MAIN reloads resources and clears every overlay flag; both info states
        // build a fresh TextBox.
        switch (newState) {
            case STATE_MAIN:
                loadMainResources();
                break;
            case STATE_HELP:
            case STATE_ABOUT:
                openInfo(newState);
                break;
        }
    }

    private static void returnToMain() {
        // Only the state changes, so the images stay loaded and selectedIndex keeps the entry the
        // panel was opened from.
        state = STATE_MAIN;
    }

    // ---- init / cleanup ----
    private static void loadMainResources() {
        selectedIndex = 0;
        moreGamesShown = false;
        exitConfirmShown = false;
        noSaveShown = false;

        // Images load only when null, so entering again after releaseMainResources reloads them
        // while a repeat entry reuses them.
        if (backgroundImage == null)
            backgroundImage = Resources.loadImage(Screen.menuImageName);
        if (moreGamesImage == null)
            moreGamesImage = Resources.loadImage(Screen.portalImageName);

        Effects.start(6);
    }

    private static void releaseMainResources() {
        selectedIndex = 0;
        backgroundImage = null;
        moreGamesImage = null;
        Sprites.release();
        Effects.stop(6);
    }

    // ---- main loop entry ----
    public static void showMenu() {
        setState(STATE_MAIN);
        Music.play(0, -1);
    }

    public static void releaseResources() {
        releaseMainResources();
        clearTextBox();
        Music.stop();
        // -1 matches no case in updateMenu or paintScreen, so until showMenu runs again the screen
        // is only cleared to black.
        state = -1;

        Effects.clear();
        System.gc();
    }

    public static void updateMenu() {
        switch (state) {
            case STATE_MAIN:
                handleMenuInput();
                break;
            case STATE_HELP:
            case STATE_ABOUT:
                handleInfoInput();
                break;
        }
    }

    public static void paintScreen(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, Screen.width, Screen.height);

        switch (state) {
            case STATE_MAIN:
                paintMenu(g);
                break;
            case STATE_HELP:
            case STATE_ABOUT:
                paintInfo(g);
                break;
        }
    }

    // ---- main menu ----
    private static void handleMenuInput() {
        // The else-if chain lets only the first open overlay read keys in a frame.
        if (noSaveShown) {
            if (Input.isActionPressed())
                noSaveShown = false;
        } else if (moreGamesConfirmShown) {
            // Confirming the more-games prompt saves, releases the menu and leaves through
            // ScreenManager.back(); the other key only closes the prompt.
            if (Input.wasPressed(20480)) {
                moreGamesConfirmShown = false;
                SaveData.save();
                releaseResources();
                ScreenManager.back();
            } else if (Input.wasPressed(8192)) {
                moreGamesConfirmShown = false;
            }
        } else if (moreGamesShown) {
            // On the more-games page both keys leave the menu; only the first one saves first.
            if (Input.wasPressed(20480)) {
                SaveData.save();
                releaseResources();
                ScreenManager.back();
            } else if (Input.wasPressed(8192)) {
                releaseResources();
                ScreenManager.back();
            }
        } else if (exitConfirmShown) {
            if (Input.wasPressed(20480)) {
                // While locked, exit leaves at once; otherwise moreGamesShown is set, and since
                // that flag is tested earlier in this chain it takes over input from the next
                // frame.
                if (GameState.isLocked()) {
                    releaseResources();
                    ScreenManager.back();
                } else {
                    moreGamesShown = true;
                }
            } else if (Input.wasPressed(8192)) {
                exitConfirmShown = false;
            }
        } else if (Input.wasPressed(Input.UP)) {
            // Adding the length before the modulo keeps the result non-negative: from 0, (0 - 1 +
            // 7) % 7 = 6, the last entry.
            selectedIndex = (selectedIndex - 1 + menuItems.length) % menuItems.length;
            // Moving up from 5 lands on 4 and is bumped to 3; the down branch does the mirror
            // case, moving from 3 to 4 and on to 5.
            if (GameState.isLocked() && selectedIndex == 4) {
                selectedIndex = 3; // skip "More Games"
            }
        } else if (Input.wasPressed(Input.DOWN)) {
            selectedIndex = (selectedIndex + 1) % menuItems.length;
            if (GameState.isLocked() && selectedIndex == 4) {
                selectedIndex = 5; // skip "More Games"
            }
        } else if (Input.wasPressed(16384)) {
            switch (selectedIndex) {
                case 0: // start
                    ScreenManager.show(ScreenManager.CREDITS);
                    break;
                case 1: // continue
                    // With no progress to continue, the no-save notice is raised instead and the
                    // next action press dismisses it.
                    if (Progress.canContinue()) {
                        releaseResources();
                        Notifier.begin();
                    } else {
                        noSaveShown = true;
                    }
                    break;
                case 2: // help
                    setState(STATE_HELP);
                    break;
                case 3: // about
                    setState(STATE_ABOUT);
                    break;
                case 4: // more games
                    moreGamesConfirmShown = true;
                    break;
                case 5: // music toggle
                    Music.load();
                    if (Music.isOn()) {
                        Music.turnOff();
                    } else {
                        Music.turnOn();
                    }
                    break;
                case 6: // exit
                    exitConfirmShown = true;
                    break;
            }
        }
    }

    private static void paintMenu(Graphics g) {
        g.setClip(0, 0, Screen.width, Screen.height);
        if (backgroundImage != null) {
            g.drawImage(backgroundImage, Screen.centerX, Screen.centerY,
                Graphics.HCENTER | Graphics.VCENTER);
        }
        Effects.paint(g);

        // A loaded GameState draws the selection as sprites over frame sprite 115; otherwise the
        // entry text is drawn between angle brackets.
        if (GameState.isLoaded()) {
            short cx = Screen.centerX;
            int y = Screen.height - 23;
            Sprites.drawSpriteFrame(g, 115, 0, cx, y);

            if (selectedIndex <= 3) {
                // Entries 0 to 3 map straight to sprites 1100 to 1103, e.g. About (3) draws 1103;
                // the rest use fixed ids, with music picking 1105 when on and 1104 when off.
                Sprites.drawSprite(g, 1100 + selectedIndex, cx, y);
            } else if (selectedIndex == 5) {
                int sprite = Music.isOn() ? 1105 : 1104;
                Sprites.drawSprite(g, sprite, cx, y);
            } else if (selectedIndex == 4) {
                Sprites.drawSprite(g, 1107, cx, y);
            } else if (selectedIndex == 6) {
                Sprites.drawSprite(g, 1106, cx, y);
            }
        } else {
            String s = menuItems[selectedIndex];
            if (selectedIndex == 5) {
                // The stored label is swapped here, so the text names the action a press would
                // take.
                s = Music.isOn() ? "Turn off music" : "Open Music";
            }
            g.setColor(0xF3D385);
            if (selectedIndex == 4) g.setColor(0xFF0000);
            g.drawString("< " + s + " >", Screen.centerX, Screen.height - 5,
                Graphics.HCENTER | Graphics.BOTTOM);
        }

        if (noSaveShown) {
            Dialog.paint(g, "Нет Сохранений!", false);
        }
        if (exitConfirmShown) {
            Dialog.paint(g, "Выйти?", true);
        }

        // Pixel lift shared by the overlay text lines and the two corner labels.
        int my = 4;
        // This overlay and the next fill the whole screen black first, hiding the menu and dialogs
        // drawn above.
        if (moreGamesShown) {
            g.setColor(0x000000);
            g.fillRect(0, 0, Screen.width, Screen.height);
            if (moreGamesImage != null) {
                g.drawImage(moreGamesImage, Screen.centerX, Screen.centerY,
                    Graphics.HCENTER | Graphics.VCENTER);
            }

            g.setFont(Screen.font);
            g.setColor(0xFFFFFF);
            String left = "Больше игр";

            g.drawString(left, Screen.centerX, Screen.centerY - Screen.lineHeight - 1 - my,
                Graphics.HCENTER | Graphics.BOTTOM);
            g.drawString("На игровом портале (China)", Screen.centerX, Screen.centerY - my,
                Graphics.HCENTER | Graphics.BOTTOM);
            g.drawString("wap.games.example", Screen.centerX, Screen.centerY + Screen.lineHeight + 1 - my,
                Graphics.HCENTER | Graphics.BOTTOM);

            int leftX = 0;
            int rightX = Screen.width;
            // The two corner labels swap sides when GameState.isLeftHanded().
            g.drawString(GameState.isLeftHanded() ? "Выйти" : "OK", leftX,
                Screen.height - my, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString(GameState.isLeftHanded() ? "OK" : "Выйти", rightX,
                Screen.height - my, Graphics.BOTTOM | Graphics.RIGHT);
        }

        if (moreGamesConfirmShown) {
            g.setColor(0x000000);
            g.fillRect(0, 0, Screen.width, Screen.height);
            if (moreGamesImage != null) {
                g.drawImage(moreGamesImage, Screen.centerX, Screen.centerY,
                    Graphics.HCENTER | Graphics.VCENTER);
            }
            g.setFont(Screen.font);
            g.setColor(0xFFFFFF);

            String left = "Вы действительно хотите посетить";

            g.drawString(left, Screen.centerX, Screen.centerY - Screen.lineHeight - 1 - my,
                Graphics.HCENTER | Graphics.BOTTOM);
            g.drawString("Игровой Канал (China)", Screen.centerX, Screen.centerY - my,
                Graphics.HCENTER | Graphics.BOTTOM);
            g.drawString("и выйти?", Screen.centerX, Screen.centerY + Screen.lineHeight + 1 - my,
                Graphics.HCENTER | Graphics.BOTTOM);

            int leftX = 0;
            int rightX = Screen.width;
            g.drawString(GameState.isLeftHanded() ? "Назад" : "OK", leftX,
                Screen.height - my, Graphics.BOTTOM | Graphics.LEFT);
            g.drawString(GameState.isLeftHanded() ? "OK" : "Назад", rightX,
                Screen.height - my, Graphics.BOTTOM | Graphics.RIGHT);
        }
    }

    // ---- info panels (HELP / ABOUT) ----
    private static void openInfo(byte which) {
        infoFrames = 0;
        scrollPaused = false;
        infoKind = which;

        // The panel spans the width minus both margins and is three line heights shorter than the
        // screen: with a lineHeight of 16 it starts at y = 24 and is Screen.height - 48 tall.
        int width = Screen.width - Screen.margin * 2;
        int height = Screen.height - Screen.lineHeight * 3;
        int px = Screen.margin;
        int py = Screen.lineHeight * 3 / 2;

        String text;
        if (infoKind == STATE_HELP) {
            text = GameState.getHelpText();
        } else {
            text = "Myths&Wu Ling - San Beads" +
                "&&V1.0&&Производитель:" +
                "&Sample Studio&Interactive Games" +
                "&&Справочная:&000-00000000" +
                "&&Сайт Компании:&support@studio.example" +
                "&&Перевод на русский" +
                "&с перевода на английский:" +
                "&&Sample Translator";
        }

        infoTextBox = new TextBox(text, null, 0xF3D385, px, py, width, height,
            Graphics.HCENTER | Graphics.TOP);
        // Mode 3 is set at once, but paintInfo forces 0 for the first 45 frames, so the text is
        // held before it starts scrolling.
        infoTextBox.scrollMode = 3;
        if (GameState.mode == 14) {
            infoTextBox.setAlignment(2);
        }
    }

    private static void clearTextBox() {
        infoTextBox = null;
    }

    private static void handleInfoInput() {
        if (Input.wasPressed(4096)) {
            // Toggles between scroll mode 3 and 0; during the initial hold paintInfo overrides
            // this every frame.
            scrollPaused = !scrollPaused;
            infoTextBox.scrollMode = !scrollPaused ? 3 : 0;
        }
        if (Input.wasPressed(8192)) {
            // Back returns to the main state without reloading it, then drops the TextBox.
            returnToMain();
            clearTextBox();
        }
    }

    private static void paintInfo(Graphics g) {
        // Frames 1 to 45 hold the text at mode 0; once infoFrames reaches 45 it stops increasing
        // and every frame reapplies mode 3 or 0 from scrollPaused.
        if (infoFrames < 45) {
            infoFrames++;
            infoTextBox.scrollMode = 0;
        } else if (infoFrames == 45) {
            if (!scrollPaused) {
                infoTextBox.scrollMode = 3;
            } else {
                infoTextBox.scrollMode = 0;
            }
        } else {
            infoFrames = 1000;
        }

        infoTextBox.paint(g);

        g.setColor(0xFCB60B);
        g.setFont(Screen.font);
        // The titles reuse the Help and About entries of menuItems.
        String title = (infoKind == STATE_HELP) ? menuItems[2] : menuItems[3];
        g.drawString(title, Screen.centerX, Screen.lineHeight / 4,
            Graphics.TOP | Graphics.HCENTER);

        // The pause hint disappears once the TextBox reports done; its label names what the key
        // will do next.
        if (!infoTextBox.done) {
            // The hint and the back label trade sides with handedness, one anchored near the left
            // margin and the other near the right.
            int ox = GameState.isLeftHanded() ? (Screen.width - Screen.margin * 2 - 2) : Screen.margin;
            String hint = scrollPaused ? "Листать" : "Стоп";
            g.drawString(hint, ox, Screen.height - Screen.lineHeight / 4,
                Graphics.BOTTOM | (GameState.isLeftHanded() ? Graphics.RIGHT : Graphics.LEFT));
        }

        String back = "Назад";
        int rx = GameState.isLeftHanded() ? (Screen.margin * 2 + 2) : (Screen.width - Screen.margin);
        g.drawString(back, rx, Screen.height - Screen.lineHeight / 4,
            Graphics.BOTTOM | (GameState.isLeftHanded() ? Graphics.LEFT : Graphics.RIGHT));
    }
}
