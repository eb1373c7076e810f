package unnamed;

/** The job list an inactive handle stands for. */
public interface ParentHandle {
}
