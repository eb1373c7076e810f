/*
 * Lists four value shapes, and only VECTOR and PACKED_VECTOR pass true as isList.
 */
package unnamed;

public enum ValueShape {
  SCALAR(false),
  VECTOR(true),
  PACKED_VECTOR(true),
  MAP(false);

  private ValueShape(boolean isList) {
  }
}
