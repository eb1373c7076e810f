package unnamed;

/**
 * A face landmark of a DetectionResult.
 */
public class Landmark {
}
