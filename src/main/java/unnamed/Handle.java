package unnamed;

public interface Handle {
    ParentHandle getSource();
    boolean isActive();
}
