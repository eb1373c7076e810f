package unnamed;

/** The handle a child job keeps on its parent job (kotlinx.coroutines' ChildHandle). */
public interface PipelinesWrapper {
}
