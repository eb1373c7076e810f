package unnamed;

/** A factory ImagePipelineConfig keeps (TaskFactory is the one it makes); nothing is called on it. */
public interface TaskFactoryInterface {
}
