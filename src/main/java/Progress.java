/** Whether there is a saved game to continue. */
public final class Progress {
    public static boolean canContinue() {
        return SaveData.read() != null;
    }
}
