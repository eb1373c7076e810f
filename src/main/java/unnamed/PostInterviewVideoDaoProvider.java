/*
 * A Dagger provider that, on each get, fetches the post-interview video DAO from the
 * AssessmentDatabase instance for the injected context.
 */
package unnamed;

import android.content.Context;

import com.seltevex.candidate.datasouce.local.db.AssessmentDatabase;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PostInterviewVideoDaoProvider implements Provider<PostInterviewVideoDao> {
    public final DataResourceModule module;
    public final Provider<Context> contextProvider;

    public PostInterviewVideoDaoProvider(DataResourceModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PostInterviewVideoDao get() {
        PostInterviewVideoDao dao = AssessmentDatabase.getInstance(contextProvider.get()).postInterviewVideoDao();
        // If the database returns a null DAO, injection fails here with this message instead of
        // handing null to the class that asked for it.
        return Preconditions.checkNotNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    }
}
