/*
 * Checks text wrapping in Resources.wrapText and when a scrolling TextBox counts as done.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import org.junit.Before;
import org.junit.Test;

public class TextTest {
    @Before
    public void phone() throws Exception {
        Phone.menu();
    }

    @Test
    public void wrappedLinesFitBreakAtAmpersandsAndAreNeverEmpty() {
        // A double ampersand gives a single-space line between its neighbours, so no line is
        // empty. Every line fits the width, and a width one pixel short of the text splits it at
        // the space.
        assertArrayEquals(new String[] { "a", " ", "b" }, Resources.wrapText("a&&b", Screen.font, 100));
        String[] lines = Resources.wrapText(GameState.getHelpText() + "&Оченьоченьдлинноеслово", Screen.font, 60);
        for (int i = 0; i < lines.length; i++) {
            assertTrue(lines[i].length() > 0);
            assertTrue(Screen.font.stringWidth(lines[i]) <= 60);
        }
        assertArrayEquals(new String[] { "один", "два" }, Resources.wrapText("один два", Screen.font,
            Screen.font.stringWidth("один два") - 1));
    }

    @Test
    public void aTextBoxIsDoneOnceAllItsTextHasScrolledBy() {
        // The box's top is at 20 and it is 40 high, with two lines of 16 pixels each. Speed 2
        // moves it 1 pixel a paint. After 32 paints it is 31 up, so the text ends at 21 and is not
        // done. The 33rd paint moves it 32 up, the text ends at 20 and the box is done.
        TextBox box = new TextBox("один&два", null, 0, 0, 20, 100, 40, Graphics.LEFT | Graphics.TOP);
        for (int i = 0; i < 100; i++)
            box.paint(Phone.graphics());
        assertFalse(box.done);
        box.scrollMode = 2;
        for (int i = 0; i < 32; i++)
            box.paint(Phone.graphics());
        assertFalse(box.done);
        box.paint(Phone.graphics());
        assertTrue(box.done);
    }
}
