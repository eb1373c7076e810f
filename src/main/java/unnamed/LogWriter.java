package unnamed;

/**
 * Writer that a DataSink writes its data through.
 */
public interface LogWriter {
}
