/*
 * Shows a series of story pages before play starts. startCredits lays out the first page and
 * starts music, updateCredits moves to the next page on a key press and hands off to the game
 * after the last one, and paintCredits draws every frame. Layout and painting choose one of two
 * renderers with the same test (GameState.isLoaded() and mode not 5): a typewriter that reveals
 * pre-wrapped lines one character per paint, or a TextBox that holds still for 45 frames and then
 * scrolls. All state is static and shared, so layoutPage must run for a page before it is painted.
 * releaseCredits drops both renderer objects and stops the music.
 */
import javax.microedition.lcdui.Graphics;

public final class CreditsScreen {
    /**
     * Index into pages; it also offsets the per-page sprite id and the page counter, and
     * updateCredits keeps it at or below pages.length - 1.
     */
    public static int creditsPage = 0;          // current page index
    public static String[] wrappedLines;        // typewriter: pre-wrapped lines
    public static int textX;
    public static int textY;
    public static int textWidth;
    public static int textHeight;
    /**
     * lineIndex and charIndex advance inside paintTypewriter, so the reveal speed follows the
     * paint rate, not updateCredits calls.
     */
    public static int lineIndex;               // typewriter: current line being typed
    public static int charIndex;               // typewriter: char within current line
    public static TextBox creditsTextBox;       // fallback: scrolling text box
    public static int scrollTicks;             // fallback: frame counter

    private static final String[] pages;

    static {
        pages = new String[] {
            "   \"Врата адского могущества привели нас сюда! Неподимые"
                + " армии Ада выше и сильнее армий других рас, что слабы и"
                + " уязвимы, в отличие от нас! Они ещё надеются на свою"
                + " предусмотрительность, но... \"&          --Мастер Ада"
                + " (Тартарус)",

            "    \"...Элгеронд, ненавистный Король Гоблинов использовал"
                + " артефакт, снимающий печать с Врат Адских Чертогов... "
                + " проклятый... проклятый людьми и эльфами Гоблинский Король"
                + " Элгеронд... \"&          --Мастер Ада (Тартарус)",

            "    \"Эльфы раз в век укрепляли магическую печать Врат силами"
                + " своих божеств! Но они тогда ещё ничего не знали"
                + "...не знали всех ошибок своих действ... Теперь, по их"
                + " глупости, я возымел новую возможность прийти раньше,"
                + " чем они ожидали!.. \"&          --Мастер Ада (Тартарус)",

        };
    }

    public static void startCredits() {
        creditsPage = 0;
        layoutPage(creditsPage);
        Music.play(2, -1);
    }

    public static void releaseCredits() {
        wrappedLines = null;
        creditsTextBox = null;
        Music.stop();

        System.gc();
    }

    public static void updateCredits() {
        if (Input.wasPressed(4096)) {
            creditsPage++;
            // With three pages, a press on page 2 makes 3, which is clamped back to 2 before the
            // game is entered, so painting still has a valid index.
            if (creditsPage >= pages.length) {
                creditsPage = pages.length - 1;
                Notifier.enterGame();
            } else {
                layoutPage(creditsPage);
            }
        }
    }

    public static void paintCredits(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, Screen.width, Screen.height);
        // Must match the test in layoutPage: the typewriter reads wrappedLines and the fallback
        // reads creditsTextBox, and only the branch that layoutPage took has built its object.
        if (GameState.isLoaded() && GameState.mode != 5) {
            paintTypewriter(g);
        } else {
            paintScrollingText(g);
        }
        g.setColor(0xFDD51A);
        // Draw "Продолжить" at bottom-left or bottom-right based on handedness
        int baseY = Screen.height - 2;
        if (GameState.isLeftHanded()) {
            g.drawString("Продолжить", Screen.width - 10,
                baseY, Graphics.BOTTOM | Graphics.RIGHT);
        } else {
            g.drawString("Продолжить", 10, baseY,
                Graphics.BOTTOM | Graphics.LEFT);
        }

        if (GameState.mode != 32) {
            g.drawString("<" + (creditsPage + 1) + "/" + pages.length + ">",
                Screen.centerX, baseY, Graphics.BOTTOM | Graphics.HCENTER);
        }
    }

    private static void paintTypewriter(Graphics g) {
        // One sprite per page, e.g. page 1 draws sprite 801.
        Sprites.drawSprite(g, 800 + creditsPage, Screen.centerX, 10);
        g.setFont(Screen.font);
        g.setColor(0xF3D385);

        int localY = textY;
        if (GameState.mode == 32) {
            localY += 4;
        }

        for (int i = 0; i < wrappedLines.length; i++) {
            // For a line "abc": the first paint draws "a" and moves charIndex to 1, the next draws
            // "ab", the third draws "abc" and moves to the next line with charIndex 0, so the
            // substring never runs past the line.
            if (i == lineIndex) {
                g.drawSubstring(wrappedLines[i], 0, charIndex + 1, textX,
                    localY, Graphics.TOP | Graphics.LEFT);
            } else if (i < lineIndex) {
                g.drawString(wrappedLines[i], textX, localY,
                    Graphics.TOP | Graphics.LEFT);
            } else {
                break; // not yet started — skip
            }
            localY += Screen.font.getHeight() + 2;
            if (GameState.mode == 14) {
                localY += 2;
            }
        }

        // Once every line is typed, lineIndex equals the line count and the counters stop
        // changing.
        if (lineIndex < wrappedLines.length) {
            charIndex++;
            if (charIndex >= wrappedLines[lineIndex].length()) {
                lineIndex++;
                charIndex = 0;
            }
        }
    }

    private static void paintScrollingText(Graphics g) {
        scrollTicks++;
        // The text box is held still (mode 0) for the first 45 frames, then set to scroll (mode
        // 1).
        if (scrollTicks < 45) {
            creditsTextBox.scrollMode = 0;
        } else if (scrollTicks == 45) {
            creditsTextBox.scrollMode = 1;
        } else {
            scrollTicks = 46; // prevent overflow
        }
        creditsTextBox.paint(g);
    }

    private static void layoutPage(int idx) {
        String text = pages[idx];
        if (GameState.isLoaded() && GameState.mode != 5) {
            // Typewriter mode — wrap text into lines
            textX = Screen.margin;
            textY = 130;
            textWidth = Screen.width - textX * 2;
            wrappedLines = Resources.wrapText(text, Screen.font, textWidth);
            charIndex = 0;
            lineIndex = 0;
        } else {
            // Fallback mode — use TextBox scroller
            textWidth = Screen.width - Screen.margin * 2;
            // Leaves two line heights plus 8 pixels of vertical room for the title area and the
            // bottom labels.
            textHeight = Screen.height - Screen.lineHeight * 2 - 8;
            // Centres the box; this works out to Screen.margin.
            textX = (Screen.width - textWidth) / 2;
            textY = Screen.lineHeight - 4;
            creditsTextBox = new TextBox(text, null, 0xF3D385, textX, textY, textWidth, textHeight,
                Graphics.HCENTER | Graphics.TOP);
            creditsTextBox.scrollMode = 1;
            scrollTicks = 0;
        }
    }
}
