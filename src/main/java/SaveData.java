import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import javax.microedition.rms.RecordStore;

/**
 * The saved game, one record in the phone's record store: the quest stage and counters, then the
 * hero's x, y, health and experience, then the kill count.
 */
public final class SaveData {
    public static final String STORE = "save";

    /** Saves the game in play; with none, nothing is written. */
    public static void save() {
        Hero hero = Notifier.player;
        if (hero == null)
            return;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeShort(QuestProgress.stage);
            for (int i = 0; i < QuestProgress.counters.length; i++)
                out.writeShort(QuestProgress.counters[i]);
            out.writeInt(hero.getX());
            out.writeInt(hero.getY());
            out.writeInt(hero.healthLeft());
            out.writeInt(hero.exp);
            out.writeInt(Stats.kills);
            byte[] data = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore(STORE, true);
            if (store.getNumRecords() == 0)
                store.addRecord(data, 0, data.length);
            else
                store.setRecord(1, data, 0, data.length);
            store.closeRecordStore();
        } catch (Exception e) {
            // A full or broken store keeps the last save.
        }
    }

    /** The saved values in the order written, or null when there is no whole save. */
    public static int[] read() {
        try {
            RecordStore store = RecordStore.openRecordStore(STORE, false);
            byte[] data = store.getRecord(1);
            store.closeRecordStore();
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            int[] values = new int[16];
            for (int i = 0; i < 11; i++)
                values[i] = in.readShort();
            for (int i = 11; i < 16; i++)
                values[i] = in.readInt();
            return values;
        } catch (Exception e) {
            return null;
        }
    }
}
