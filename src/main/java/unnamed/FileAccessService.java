/*
 * Interface for file operations: opening a descriptor as a completable task, setting and listing
 * entries, reporting errors, updating a file, setting a state and closing.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.util.List;

public interface FileAccessService {
    void close();

    CompletableTask<ParcelFileDescriptor> openFileDescriptor(int i, String str, String str2, int i2);

    void setEntries(List<String> list);

    CompletableTask<List<String>> listEntries();

    void reportError(int i, String str);

    void updateFile(int i, String str, String str2, int i2);

    void setState(int i);
}
