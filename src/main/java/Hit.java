/** A blow that an attack animation deals on its hit frame. */
public final class Hit {
}
