/*
 * Runs one android.hardware.Camera for the parent fragment. onViewCreated checks the camera
 * permission, then startCamera opens the camera and keeps each preview frame in lastFrame. The
 * preview is started by the TextureView listener or by startCamera itself, whichever finds the
 * other ready. takePicture turns lastFrame into a PNG file through writePng and chunk, while
 * pickFromGallery copies a chosen image instead; both report a file path. Every result goes
 * through host(), which is null when the parent is not a CameraXActions, so each report is guarded
 * and otherwise dropped.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Child fragment that shows the camera's preview and takes still pictures: a still is the newest
 * preview frame, saved as a PNG image. The facing comes from the "args_camera_facing" argument
 * (front when absent). Results go to the parent fragment when it is a CameraXActions.
 */
public class CameraFragment extends Fragment {
    public static final String ARGS_CAMERA_FACING = "args_camera_facing";
    /**
     * Request codes that let onRequestPermissionsResult and onActivityResult pick out their own
     * callbacks.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    private static final int REQUEST_PICK_IMAGE = 202;
    private static final int PREVIEW_WIDTH = 640;
    private static final int PREVIEW_HEIGHT = 480;

    public enum CameraFacing {
        FRONT,
        BACK
    }

    public TextureView textureView;
    public Camera camera;
    public Camera.Size previewSize;
    /** The newest preview frame (NV21), or null before the first one. */
    public byte[] lastFrame;

    public static CameraFragment newInstance(CameraFacing facing) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        // Kept in the arguments, so the facing survives the fragment being recreated.
        args.putSerializable(ARGS_CAMERA_FACING, facing);
        fragment.setArguments(args);
        return fragment;
    }

    private CameraXActions host() {
        Fragment parent = getParentFragment();
        return parent instanceof CameraXActions ? (CameraXActions) parent : null;
    }

    private int facing() {
        Bundle args = getArguments();
        Object facing = args != null ? args.getSerializable(ARGS_CAMERA_FACING) : null;
        // Anything but BACK, a missing argument included, selects the front camera.
        return facing == CameraFacing.BACK ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textureView = new TextureView(inflater.getContext());
        textureView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPreview(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        return textureView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            // The answer arrives in onRequestPermissionsResult, which opens the camera on a grant.
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    /** Asks for the camera permission again, after a denial or a camera error. */
    public void retryCameraPermission() {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        // An empty result, as when the request is cancelled, counts as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            CameraXActions host = host();
            if (host != null) {
                host.onError("Camera permission denied");
            }
        }
    }

    /**
     * Opens the camera of the wanted facing and collects its preview frames; the preview is shown
     * once the view's surface is there.
     */
    private void startCamera() {
        // Releases any camera already held, so a retry or switchCamera never holds two at once.
        stopCamera();
        CameraXActions host = host();
        try {
            int cameraId = -1;
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == facing()) {
                    cameraId = i;
                    break;
                }
            }
            if (cameraId == -1) {
                throw new IOException("Could not find requested camera.");
            }
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            previewSize = chooseSize(parameters.getSupportedPreviewSizes());
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            camera.setParameters(parameters);
            // One NV21 buffer of width * height * 3 / 2 bytes, which is 460800 for 640x480. With a
            // single buffer, frames that arrive while the callback still holds it are dropped.
            camera.addCallbackBuffer(new byte[previewSize.width * previewSize.height * 3 / 2]);
            camera.setPreviewCallbackWithBuffer((data, source) -> {
                // Cloned because the buffer is handed straight back and the next frame overwrites
                // it.
                lastFrame = data.clone();
                source.addCallbackBuffer(data);
            });
            // If the surface already exists, its callback has fired and found no camera, so the
            // preview is started here.
            if (textureView.isAvailable()) {
                startPreview(textureView.getSurfaceTexture());
            }
        } catch (Exception e) {
            Logger.INSTANCE.e(e, "Camera open failed");
            stopCamera();
            if (host != null) {
                host.onError(e.getMessage() != null ? e.getMessage() : "Camera not accessible");
            }
            return;
        }
        if (host != null) {
            host.onCameraReady();
            host.onCameraStarted();
        }
    }

    private static Camera.Size chooseSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        for (Camera.Size size : sizes) {
            // Compares the sum of the width and height distances to 640x480; the strict comparison
            // keeps the first of equal sizes. For example, 720x480 (distance 80) wins over 640x360
            // (distance 120).
            if (best == null || Math.abs(size.width - PREVIEW_WIDTH) + Math.abs(size.height - PREVIEW_HEIGHT)
                    < Math.abs(best.width - PREVIEW_WIDTH) + Math.abs(best.height - PREVIEW_HEIGHT)) {
                best = size;
            }
        }
        return best;
    }

    private void startPreview(SurfaceTexture surface) {
        // The surface can arrive before the camera is open; startCamera then starts the preview
        // itself.
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
            Logger.INSTANCE.e(e, "Camera preview failed");
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // The callback is cleared before release so no frame arrives for a released camera.
            // lastFrame is reset so takePicture cannot save a frame from the old one.
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        lastFrame = null;
    }

    /**
     * Saves the newest preview frame to a new PNG file in the cache directory; the host gets its
     * path, or onError when there is no frame yet or the file can't be written.
     */
    public void takePicture() {
        final CameraXActions host = host();
        byte[] frame = lastFrame;
        if (camera == null || frame == null) {
            if (host != null) {
                host.onError("Camera not ready");
            }
            return;
        }
        // Named by the current time in milliseconds, so each capture gets a new file in the cache
        // directory.
        File file = new File(requireContext().getCacheDir(), "capture_" + System.currentTimeMillis() + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // The whole frame is converted and compressed on the calling thread before the host
            // hears back.
            writePng(frame, previewSize.width, previewSize.height, out);
        } catch (IOException e) {
            if (host != null) {
                host.onError("Failed to take picture.");
            }
            return;
        }
        if (host != null) {
            host.onImageCaptured(file.getAbsolutePath());
        }
    }

    /** Writes an NV21 frame as an 8-bit RGB PNG image. */
    public static void writePng(byte[] nv21, int width, int height, OutputStream out) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            // Each PNG scanline starts with a filter byte; row[0] is never written, so it stays 0,
            // meaning no filter.
            byte[] row = new byte[1 + width * 3];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    int lum = (nv21[y * width + x] & 0xff) - 16;
                    // NV21 keeps the full-size luma plane first, then one interleaved V,U pair per
                    // 2x2 block. For width 640, pixel x=5, y=3 reads its pair at 307200 + 1 * 640
                    // + 4 = 307844.
                    int uv = width * height + (y / 2) * width + (x & ~1);
                    int v = (nv21[uv] & 0xff) - 128;
                    int u = (nv21[uv + 1] & 0xff) - 128;
                    // Fixed-point conversion: products are shifted right by 10, that is divided by
                    // 1024, then clamped to 0..255. Luma 16 with both chroma bytes at 128 gives
                    // black; luma 235 with neutral chroma gives 1192 * 219 >> 10 = 254 in each
                    // channel.
                    int c = 1192 * Math.max(lum, 0);
                    row[1 + 3 * x] = clamp((c + 1634 * v) >> 10);
                    row[2 + 3 * x] = clamp((c - 833 * v - 400 * u) >> 10);
                    row[3 + 3 * x] = clamp((c + 2066 * u) >> 10);
                }
                deflater.write(row);
            }
        }
        // The deflater is closed by this point, so pixels holds the complete zlib stream that the
        // IDAT chunk needs.
        DataOutputStream png = new DataOutputStream(out);
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        // Bit depth 8 and colour type 2 (RGB), then the compression, filter and interlace methods,
        // all 0.
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(png, "IHDR", header.toByteArray());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        // Flushed, not closed: the caller owns out, and takePicture closes it through its try
        // block.
        png.flush();
    }

    private static byte clamp(int value) {
        return (byte) Math.max(0, Math.min(255, value));
    }

    private static void chunk(DataOutputStream png, String type, byte[] data) throws IOException {
        // The length counts only the data; the CRC covers the type and the data but not the
        // length.
        png.writeInt(data.length);
        byte[] typeBytes = type.getBytes("US-ASCII");
        png.write(typeBytes);
        png.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        // The cast keeps the low 32 bits of the CRC, which writeInt stores big-endian as PNG
        // expects.
        png.writeInt((int) crc.getValue());
    }

    /** Opens the other camera: back after front, front after back. */
    public void switchCamera() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // A missing facing counts as front, so the first switch selects BACK.
        args.putSerializable(ARGS_CAMERA_FACING, args.getSerializable(ARGS_CAMERA_FACING) == CameraFacing.BACK ? CameraFacing.FRONT : CameraFacing.BACK);
        setArguments(args);
        // With no open camera only the argument changes; the next startCamera uses it.
        if (camera != null) {
            startCamera();
        }
    }

    /**
     * Lets the user pick an image from the gallery instead of taking one; the host gets the path of
     * a copy in the cache directory, or onError when the image cannot be read.
     */
    public void pickFromGallery() {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a URI returns without telling
        // the host.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != android.app.Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        CameraXActions host = host();
        String name = "gallery_" + System.currentTimeMillis() + ".jpg";
        // When there is a display name, the copy keeps the picked file's name; getName keeps only
        // its last path segment, so the copy stays in the cache directory.
        android.database.Cursor cursor = requireContext().getContentResolver().query(data.getData(), new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = "gallery_" + System.currentTimeMillis() + "_" + new File(cursor.getString(0)).getName();
            }
            cursor.close();
        }
        File file = new File(requireContext().getCacheDir(), name);
        try (java.io.InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            // Copied in 8 KiB chunks on the main thread, where onActivityResult runs.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            Logger.INSTANCE.e(e, "Gallery image not readable");
            if (host != null) {
                host.onError("Failed to read the picked image.");
            }
            return;
        }
        if (host != null) {
            host.onImageCaptured(file.getAbsolutePath());
        }
    }

    @Override
    public void onDestroyView() {
        // Released along with the view, so a fragment kept without its view holds no camera;
        // onViewCreated opens it again.
        stopCamera();
        super.onDestroyView();
    }
}
