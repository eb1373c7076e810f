/*
 * Writes data through a log writer into a directory, given an active flag.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface DataSink
{
void write(LogWriter writer, File dir, boolean active) throws IOException;
}
