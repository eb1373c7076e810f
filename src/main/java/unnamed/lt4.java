package unnamed;

/** States shared by the copied jobs (kotlinx.coroutines' JobSupport constants). */
public final class lt4 {
    /** The state of an active job that has no completion handlers yet (EMPTY_ACTIVE). */
    public static final Handle g = new Handle() {
        @Override
        public boolean isActive() {
            // Always active: this state stands for a job that has not completed.
            return true;
        }

        @Override
        public ParentHandle getSource() {
            // No parent handle: this empty state has no source.
            return null;
        }

        @Override
        public String toString() {
            return "Empty{Active}";
        }
    };

    private lt4() {
    }
}
