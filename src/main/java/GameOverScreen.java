/*
 * Runs the defeat screen: show switches to it, starts effects and defeat music and arms a 50-frame
 * delay, after which an action press silences music, closes back to the game screen and respawns
 * the player.
 */
import javax.microedition.lcdui.Graphics;

public final class GameOverScreen {
   public static int delayFrames = 0;

   public static void show() {
      ScreenManager.show(ScreenManager.DEFEAT);
      startDefeatScene();
      delayFrames = 50;
   }

   public static void startDefeatScene() {
      Effects.start(6);
      Effects.start(1);
      Effects.setDelay(10000);
      Music.silence();
      Music.play(3, -1);
   }

   public static void stopMusicAndSound() {
      Music.silence();
   }

   public static void handleDefeatInput() {
      // This method and paintDefeat both count down the same delayFrames, so input and drawing
      // both stay blocked until it has fallen to zero.
      if (delayFrames-- > 0) {
         return;
      }

      if (Input.isActionPressed()) {
         stopMusicAndSound();
         Notifier.close(ScreenManager.GAME);
         Notifier.player.respawn();
      }
   }

   public static void paintDefeat(Graphics g) {
      if (delayFrames-- > 0) {
         // still just counting down, show nothing
         return;
      }
      Effects.paint(g);

      g.setColor(0xF3D385); // text color
      g.setFont(Screen.font);  // primary message font

      String[] lines = new String[] { "Герои погибли, попробуйте снова...",
         "Нажмите любую клавишу" };
      int y = Screen.centerY;

      g.drawString(lines[0], Screen.centerX, y, Graphics.BOTTOM | Graphics.HCENTER);
      g.drawString(lines[1], Screen.centerX, y + Screen.lineHeight + 5, Graphics.BOTTOM | Graphics.HCENTER);
   }
}
