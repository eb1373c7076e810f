package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Child fragment that shows a CameraX preview and takes still pictures. The facing comes from the
 * "args_camera_facing" argument (front when absent). Results go to the parent fragment when it is
 * a CameraXActions.
 */
public class CameraFragment extends Fragment {
    public static final String ARGS_CAMERA_FACING = "args_camera_facing";
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    private static final int REQUEST_PICK_IMAGE = 202;

    public enum CameraFacing {
        FRONT,
        BACK
    }

    public TextureView textureView;
    public ProcessCameraProvider cameraProvider;
    public ImageCapture imageCapture;
    public SurfaceRequest pendingSurfaceRequest;

    public static CameraFragment newInstance(CameraFacing facing) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_CAMERA_FACING, facing);
        fragment.setArguments(args);
        return fragment;
    }

    private CameraXActions host() {
        Fragment parent = getParentFragment();
        return parent instanceof CameraXActions ? (CameraXActions) parent : null;
    }

    private CameraSelector cameraSelector() {
        Bundle args = getArguments();
        Object facing = args != null ? args.getSerializable(ARGS_CAMERA_FACING) : null;
        return facing == CameraFacing.BACK ? CameraSelector.DEFAULT_BACK_CAMERA : CameraSelector.DEFAULT_FRONT_CAMERA;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textureView = new TextureView(inflater.getContext());
        textureView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                if (pendingSurfaceRequest != null) {
                    SurfaceRequest request = pendingSurfaceRequest;
                    pendingSurfaceRequest = null;
                    provideSurface(request);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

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
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            CameraXActions host = host();
            if (host != null) {
                host.onError("Camera permission denied");
            }
        }
    }

    private void startCamera() {
        final Context context = requireContext();
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(context);
        future.addListener(new Runnable() {
            @Override
            public void run() {
                if (!isAdded() || getView() == null) {
                    return;
                }
                try {
                    cameraProvider = future.get();
                    Preview preview = new Preview.Builder().build();
                    preview.setSurfaceProvider(new Preview.SurfaceProvider() {
                        @Override
                        public void onSurfaceRequested(SurfaceRequest request) {
                            if (textureView.isAvailable()) {
                                provideSurface(request);
                            } else {
                                pendingSurfaceRequest = request;
                            }
                        }
                    });
                    imageCapture = new ImageCapture.Builder()
                            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                            .build();
                    cameraProvider.unbindAll();
                    cameraProvider.bindToLifecycle(getViewLifecycleOwner(), cameraSelector(), preview, imageCapture);
                    CameraXActions host = host();
                    if (host != null) {
                        host.onCameraReady();
                        host.onCameraStarted();
                    }
                } catch (Exception e) {
                    Logger.INSTANCE.e(e, "Camera bind failed");
                    CameraXActions host = host();
                    if (host != null) {
                        host.onError(e.getMessage() != null ? e.getMessage() : "Camera not accessible");
                    }
                }
            }
        }, ContextCompat.getMainExecutor(context));
    }

    private void provideSurface(SurfaceRequest request) {
        Size resolution = request.getResolution();
        SurfaceTexture texture = textureView.getSurfaceTexture();
        texture.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
        final Surface surface = new Surface(texture);
        request.provideSurface(surface, ContextCompat.getMainExecutor(requireContext()), result -> surface.release());
    }

    /**
     * Saves a still to a new file in the cache directory; the host gets its path, or onError when
     * the capture fails or the camera is not bound yet.
     */
    public void takePicture() {
        final CameraXActions host = host();
        if (imageCapture == null) {
            if (host != null) {
                host.onError("Camera not ready");
            }
            return;
        }
        final File file = new File(requireContext().getCacheDir(), "capture_" + System.currentTimeMillis() + ".jpg");
        Executor executor = ContextCompat.getMainExecutor(requireContext());
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), executor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
                        if (host != null) {
                            host.onImageCaptured(file.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        if (host != null) {
                            host.onError(exception.getMessage() != null ? exception.getMessage() : "Failed to take picture.");
                        }
                    }
                });
    }

    /** Binds the other camera: back after front, front after back. */
    public void switchCamera() {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        args.putSerializable(ARGS_CAMERA_FACING, args.getSerializable(ARGS_CAMERA_FACING) == CameraFacing.BACK ? CameraFacing.FRONT : CameraFacing.BACK);
        setArguments(args);
        if (cameraProvider != null) {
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
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != android.app.Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        CameraXActions host = host();
        String name = "gallery_" + System.currentTimeMillis() + ".jpg";
        android.database.Cursor cursor = requireContext().getContentResolver().query(data.getData(), new String[]{android.provider.OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
            cursor.close();
        }
        File file = new File(requireContext().getCacheDir(), name);
        try (java.io.InputStream in = requireContext().getContentResolver().openInputStream(data.getData());
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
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
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        pendingSurfaceRequest = null;
        super.onDestroyView();
    }
}
