/*
 * An immutable pair of a library name and a version, both required to be non-null. It gives value
 * equality, a hash and a string form over the two fields.
 */
package unnamed;

public final class LibraryVersion extends ServiceMarker {
  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    // A null name is reported before the version is checked; each NullPointerException names the
    // field that was missing.
    if (libraryName != null) {
      this.libraryName = libraryName;
      if (version != null) {
        this.version = version;
        return;
      }
      throw new NullPointerException("Null version");
    }
    throw new NullPointerException("Null libraryName");
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ServiceMarker) {
      LibraryVersion other = (LibraryVersion) obj;
      // Two instances are equal only when both the name and the version match exactly.
      if (this.libraryName.equals(other.libraryName) && this.version.equals(other.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The name hash is mixed with the multiplier 1000003 before the version hash is XORed in, so
    // swapping name and version generally changes the hash.
    return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
  }

  @Override
  public final String toString() {
    String str = this.libraryName;
    String str2 = this.version;
    // The fixed label text is 38 characters, which fits within the 46 reserved, so the builder
    // never has to grow.
    StringBuilder sb = new StringBuilder(str.length() + 46 + str2.length());
    sb.append("LibraryVersion{libraryName=");
    sb.append(str);
    sb.append(", version=");
    sb.append(str2);
    sb.append("}");
    return sb.toString();
  }
}
