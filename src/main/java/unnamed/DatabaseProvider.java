/*
 * Zero-argument function that, on each invoke, looks up the AssessmentDatabase for the application
 * context and returns its post-interview video DAO, or null when no database comes back.
 */
package unnamed;

import com.seltevex.candidate.datasouce.local.db.AssessmentDatabase;
import com.seltevex.candidate.engageapp.CandidateApplication;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class DatabaseProvider extends Lambda<PostInterviewVideoDao> implements Function0<PostInterviewVideoDao> {
    @Override
    public PostInterviewVideoDao invoke() {
        AssessmentDatabase database = AssessmentDatabase.getInstance(CandidateApplication.Accessors.getAppContext());
        return database != null ? database.postInterviewVideoDao() : null;
    }

    public DatabaseProvider() {
        // Arity 0, matching Function0.
        super(0);
    }

    public static final DatabaseProvider instance = new DatabaseProvider();
}
