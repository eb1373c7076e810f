/*
 * Creates and holds one Room database for post-interview video records, stored in a single named
 * file. getInstance builds it lazily with double-checked locking on a volatile field. Before
 * building, it checks whether the existing file is unencrypted and deletes it if so, then opens
 * the database through a cipher-backed open helper factory. The instance also permits queries on
 * the main thread.
 */
package com.seltevex.candidate.datasouce.local.db;

import android.content.Context;
import android.text.Editable;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;

import unnamed.CipherSupportFactory;
import unnamed.DatabaseEncryptionDetector;
import unnamed.EncryptionState;
import unnamed.Intrinsics;
import unnamed.PostInterviewVideo;
import unnamed.PostInterviewVideoDao;
import unnamed.UploadStatusConverter;

@Database(entities = PostInterviewVideo.class, version = 1, exportSchema = false)
@TypeConverters(UploadStatusConverter.class)
public abstract class AssessmentDatabase extends RoomDatabase {

  /**
   * The same name is used for detection, deletion and the builder, so all three act on one file.
   */
  private static final String DATABASE_NAME = "seltevex_candidate_assessment.db";
  public static volatile AssessmentDatabase instance;

  public abstract PostInterviewVideoDao postInterviewVideoDao();

  public static final AssessmentDatabase getInstance(Context context) {
    if (instance == null) {
      // The second null check inside the lock lets a thread that waited while another built the
      // instance return that instance instead of building a second one.
      synchronized (Reflection.getOrCreateKotlinClass(AssessmentDatabase.class)) {
        if (instance != null) {
          return instance;
        }
        Editable editable = Editable.Factory.getInstance().newEditable("DB_PASSPHRASE_PLACEHOLDER");
        CipherSupportFactory factory = CipherSupportFactory.create(editable);
        // Detection runs before the builder, so the existence check and delete below act on the
        // file as it is on disk before Room opens it.
        EncryptionState encryptionState = DatabaseEncryptionDetector.detect(context, DATABASE_NAME);
        // Build type check ("release" against "release")
        if (Intrinsics.areEqual("release", "release") && encryptionState == EncryptionState.UNENCRYPTED) {
          // To ensure that any unencrypted database from previous versions of an app is deleted
          if (ArraysKt.contains(context.databaseList(), DATABASE_NAME)) {
            // Removing the file means the builder below starts from an empty database, so any rows
            // stored in the unencrypted file are gone.
            context.deleteDatabase(DATABASE_NAME);
          }
        }
        // Passing the application context keeps the singleton from holding on to a shorter-lived
        // caller context such as an Activity.
        RoomDatabase.Builder<AssessmentDatabase> roomDatabaseBuilder = Room.databaseBuilder(
            context.getApplicationContext(),
            AssessmentDatabase.class,
            DATABASE_NAME
        );
        if (Intrinsics.areEqual("release", "release")) {
          roomDatabaseBuilder = roomDatabaseBuilder.openHelperFactory(factory);
        }
        // Room's main-thread check is lifted for every DAO call made through this instance.
        instance = roomDatabaseBuilder.allowMainThreadQueries().build();
      }
    }
    return instance;
  }
}
