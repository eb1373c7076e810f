package unnamed;

/**
 * A face contour of a DetectionResult.
 */
public class Contour {
}
