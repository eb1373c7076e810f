package unnamed;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The SDK's own Room database: proctor events and event types waiting for upload, and recorded
 * proctor videos. Schema version 1, matching the delegate version in ProviewDatabase_Impl.
 */
@Database(entities = {EnrollmentRequest.class, ProViewEventType.class, SessionVideoEntity.class}, version = 1, exportSchema = false)
@TypeConverters(ProviewTypeConverters.class)
public abstract class ProviewDatabase extends RoomDatabase {

  // Renaming the file opens a new, empty database; the old data stays in the old file.
  private static final String DATABASE_NAME = "seltevex_proview.db";
  public static ProviewDatabase instance;

  public abstract EventDao eventDao();

  public abstract SessionVideoDao sessionVideoDao();

  /**
   * Built once per process; like the app's database it allows queries on the main thread, where
   * proctor events are recorded.
   */
  public static synchronized ProviewDatabase getInstance(Context context) {
    if (instance == null) {
      // The application context, so the single instance holds no activity.
      instance = Room.databaseBuilder(context.getApplicationContext(), ProviewDatabase.class, DATABASE_NAME)
          .allowMainThreadQueries()
          .build();
    }
    return instance;
  }
}
