package unnamed;

/**
 * The asset pack database.
 */
public class Database {
}
