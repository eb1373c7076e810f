package unnamed;

/**
 * What a face detection runs on: the image and the frame made from it.
 */
public final class FaceDetectionInput {
    public final VisionImage image;
    public final VisionFrame frame;

    /**
     * Both are kept as given; FaceDetectionOperation reads only the frame.
     */
    public FaceDetectionInput(VisionImage image, VisionFrame frame) {
        this.image = image;
        this.frame = frame;
    }
}
