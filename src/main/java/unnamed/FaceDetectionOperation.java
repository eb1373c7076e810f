/*
 * Runs face detection on one frame at a time: the constructor builds one detector from the given
 * options, and each run call turns the frame into an NV21 vision image, detects in it and keeps
 * only each face's bounding box. A frame that comes only as a bitmap goes through luminanceOf
 * first.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Detects the faces of a frame with the face detector of the given options (the stand-in
 * detector of stubs/, which reads the frame's luminance).
 */
public final class FaceDetectionOperation implements MlOperation<List<VisionFace>, FaceDetectionInput> {
    public final MlContext mlContext;
    public final FaceDetectorOptions options;
    public final FirebaseVisionFaceDetector detector;

    public FaceDetectionOperation(MlContext mlContext, FaceDetectorOptions options) {
        this.mlContext = mlContext;
        this.options = options;
        this.detector = new FirebaseVisionFaceDetector(new FirebaseVisionFaceDetectorOptions.Builder()
                .setLandmarkMode(options.landmarkMode)
                .setContourMode(options.contourMode)
                .setClassificationMode(options.classificationMode)
                .setPerformanceMode(options.performanceMode)
                .setMinFaceSize(options.minFaceSize)
                .build());
    }

    @Override
    public List<VisionFace> run(FaceDetectionInput input) throws Exception {
        VisionFrame.Metadata metadata = input.frame.metadata;
        // Raw image data wins when present; it is labelled NV21 below whatever it holds, so it
        // must already be in that layout with the metadata's width and height.
        ByteBuffer data = input.frame.imageData != null ? input.frame.imageData : luminanceOf(input.frame.bitmap);
        FirebaseVisionImage image = FirebaseVisionImage.fromByteBuffer(data, new FirebaseVisionImageMetadata.Builder()
                .setWidth(metadata.width)
                .setHeight(metadata.height)
                .setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                .setRotation(metadata.rotation)
                .build());
        List<VisionFace> faces = new ArrayList<>();
        // When the detector finds no face the loop adds nothing and run returns an empty list, not
        // null.
        for (FirebaseVisionFace face : detector.detectInImage(image).getResult()) {
            faces.add(new VisionFace(face.getBoundingBox()));
        }
        return faces;
    }

    /** NV21 data of a bitmap whose chroma is left grey: the luminance of each pixel, then 128s. */
    public static ByteBuffer luminanceOf(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] nv21 = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = bitmap.getPixel(x, y);
                // The weights sum to 1000, so the result stays in 0..255: white (255,255,255)
                // gives 255, pure red gives 299*255/1000 = 76.
                int luminance = (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000;
                nv21[y * width + x] = (byte) luminance;
            }
        }
        // Everything after the width*height luma bytes is the interleaved chroma; 128 means no
        // colour, so the image reads as greyscale. For a 4x2 bitmap the array holds 12 bytes: 8
        // luma, then 4 set to 128.
        java.util.Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
        return ByteBuffer.wrap(nv21);
    }
}
