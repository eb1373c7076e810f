package unnamed;

/** A pipeline made from a configuration; its Factory makes one. */
public interface Pipeline {
    /** Makes a pipeline. */
    interface Factory {
        /**
         * Takes no arguments: everything the pipeline needs is held by the factory.
         */
        Pipeline create();
    }
}
