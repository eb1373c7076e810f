package unnamed;

/**
 * The local database module; the database itself is opened through AssessmentDatabase.
 */
public final class RoomModule {
}
