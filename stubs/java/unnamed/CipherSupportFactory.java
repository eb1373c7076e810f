package unnamed;

import android.text.Editable;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Stand-in for SQLCipher's open-helper factory (SQLCipher is not served as a Maven artifact and
 * its native code can't run here). It passes every open through to the framework's SQLite, so
 * the passphrase is taken but not used and the file is written unencrypted.
 */
public final class CipherSupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    /**
     * A factory for the passphrase the user typed into editable.
     */
    public static CipherSupportFactory create(Editable editable) {
        return new CipherSupportFactory();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
