/*
 * Holds two 4x4 matrices in OpenGL's column-major float layout, a TimedQueue of float arrays and a
 * dirty flag; computeRotation builds a rotation about the Y axis from elements 8 and 10 of a
 * source matrix.
 */
package unnamed;

import android.opengl.Matrix;

public final class MatrixState {
    public final float[] rotationMatrix = new float[16];
    public final float[] tempMatrix = new float[16];
    public final TimedQueue<float[]> cache = new TimedQueue<>();
    public boolean dirty;

    public static void computeRotation(float[] rotationMatrix, float[] matrix) {
        Matrix.setIdentityM(rotationMatrix, 0);
        // Dividing by the length of (m[8], m[10]) keeps the result at unit scale; e.g. 0 and 2
        // give length 2, so [0] and [10] become 1 and [2] and [8] become 0, while two zeros give
        // NaN.
        float length = (float) Math.sqrt((double) ((matrix[10] * matrix[10]) + (matrix[8] * matrix[8])));
        rotationMatrix[0] = matrix[10] / length;
        rotationMatrix[2] = matrix[8] / length;
        rotationMatrix[8] = -matrix[8] / length;
        rotationMatrix[10] = matrix[10] / length;
    }
}
