package unnamed;

/**
 * The data graph: the session and answer repositories over the candidate API and the local
 * database.
 */
public interface DataComponent {
    /**
     * Provision methods: each returns the instance the graph binds for that type.
     */
    SessionRepository provideSessionDataSource();

    AnswerRepository2 provideCandidateRepository();
}
