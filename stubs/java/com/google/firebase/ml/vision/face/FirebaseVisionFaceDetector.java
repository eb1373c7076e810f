package com.google.firebase.ml.vision.face;

import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for firebase-ml-vision's face detector (the library is not served and its model can't
 * run here). It reports the faces a frame shows as bright regions on a darker background: each
 * connected region of the luminance plane brighter than {@link #FACE_LUMINANCE} whose width is at
 * least the options' minimum face size (a fraction of the frame width) is one face.
 */
public class FirebaseVisionFaceDetector implements Closeable {
    /** Luminance (0-255) from which a pixel counts as part of a face. */
    public static final int FACE_LUMINANCE = 160;

    private final FirebaseVisionFaceDetectorOptions options;

    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        // The task is complete on return, unlike the library's detector, which runs detection in
        // the background.
        return Tasks.forResult(detect(image));
    }

    private List<FirebaseVisionFace> detect(FirebaseVisionImage image) {
        int width = image.getMetadata().getWidth();
        int height = image.getMetadata().getHeight();
        byte[] y = image.luminance();
        boolean[] seen = new boolean[width * height];
        List<FirebaseVisionFace> faces = new ArrayList<>();
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int start = 0; start < y.length; start++) {
            if (seen[start] || (y[start] & 0xff) < FACE_LUMINANCE) {
                continue;
            }
            int left = width, top = height, right = -1, bottom = -1;
            seen[start] = true;
            queue.add(start);
            while (!queue.isEmpty()) {
                int p = queue.poll();
                int px = p % width, py = p / width;
                left = Math.min(left, px);
                right = Math.max(right, px);
                top = Math.min(top, py);
                bottom = Math.max(bottom, py);
                int[] next = {px > 0 ? p - 1 : -1, px < width - 1 ? p + 1 : -1, py > 0 ? p - width : -1, py < height - 1 ? p + width : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && (y[n] & 0xff) >= FACE_LUMINANCE) {
                        seen[n] = true;
                        queue.add(n);
                    }
                }
            }
            if (right - left + 1 >= options.getMinFaceSize() * width) {
                faces.add(new FirebaseVisionFace(new Rect(left, top, right + 1, bottom + 1)));
            }
        }
        return faces;
    }

    /**
     * Frees nothing, while the library's detector releases its resources here.
     */
    @Override
    public void close() {
    }
}
