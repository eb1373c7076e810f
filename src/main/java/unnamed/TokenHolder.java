/*
 * Wraps one token string, annotated non-null, fixed at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Holds a token. */
public final class TokenHolder {

  public final String token;

  public TokenHolder(@NonNull String token) {
    this.token = token;
  }
}
