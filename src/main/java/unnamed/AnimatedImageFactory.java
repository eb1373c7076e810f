package unnamed;

/**
 * Factory of animated images that ImagePipelineConfig holds (left null there).
 */
public interface AnimatedImageFactory {
}
