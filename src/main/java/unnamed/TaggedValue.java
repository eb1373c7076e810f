/*
 * Holds a nullable tag together with a text and its ValueDetails, all set once by the constructor.
 */
package unnamed;

import androidx.annotation.Nullable;

public class TaggedValue {

  @Nullable public final String tag;

  public final String text;

  public final ValueDetails details;

  public TaggedValue(@Nullable String tag, String text, ValueDetails details) {
    this.tag = tag;
    this.text = text;
    this.details = details;
  }
}
