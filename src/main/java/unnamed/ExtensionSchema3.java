/*
 * Abstract pair of operations on an extension entry: writing it through a FieldWriter and
 * computing its encoded size.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class ExtensionSchema3<T extends FieldDescriptorLite<T>> {
  public abstract void writeField(FieldWriter writer, Map.Entry<?, ?> extension) throws IOException;

  public abstract int computeFieldSize(Map.Entry<?, ?> extension);
}
