package unnamed;

public interface ResultType<R> {
  // marker interface
}
