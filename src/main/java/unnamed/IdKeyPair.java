/*
 * Holds an immutable pair of an int id and a string key.
 */
package unnamed;

public class IdKeyPair {

  public final int id;
  public final String key;

  public IdKeyPair(int id, String key) {
    this.id = id;
    this.key = key;
  }
}
