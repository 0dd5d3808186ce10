// Stand-in for the camera library's CameraView (com.moduleapp.CameraLibrary), the camera device: a
// plain view whose "frame" is the image file named by the system property ems.camera.picture.
package com.moduleapp.CameraLibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    private static final String TAG = "CameraView";

    /** Names the image file the camera "takes". */
    public static final String PICTURE_PROPERTY = "ems.camera.picture";

    private final List<Callback> callbacks = new ArrayList<>();
    private int facing;
    private boolean autoFocus;
    private boolean opened;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public void setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * Opens the camera and tells each callback.
     */
    public void start() {
        opened = true;
        Log.d(TAG, "camera opened, facing " + facing + ", auto focus " + autoFocus);
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened(this);
        }
    }

    /**
     * Closes the camera and tells each callback.
     */
    public void stop() {
        opened = false;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraClosed(this);
        }
    }

    /**
     * Hands the bytes of the picture file to each callback. Nothing is handed when the camera is
     * not open, the property is unset or the file can't be read.
     */
    public void takePicture() {
        if (!opened) {
            Log.w(TAG, "takePicture: the camera is not open");
            return;
        }
        String path = System.getProperty(PICTURE_PROPERTY);
        if (path == null || path.isEmpty()) {
            Log.w(TAG, "takePicture: no picture, " + PICTURE_PROPERTY + " is not set");
            return;
        }
        byte[] data;
        try {
            data = readFile(path);
        } catch (IOException e) {
            Log.w(TAG, "takePicture: cannot read " + path, e);
            return;
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onPictureTaken(this, data);
        }
    }

    private static byte[] readFile(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public abstract static class Callback {

        public abstract void onCameraOpened(CameraView cameraView);

        public abstract void onCameraClosed(CameraView cameraView);

        public abstract void onPictureTaken(CameraView cameraView, byte[] data);
    }
}
