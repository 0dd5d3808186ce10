package com.utilities.Global;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.utilities.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base fragment with the progress dialog, the camera permissions and the picture compression the
 * screens share.
 */
public class FragmentBaseClass extends Fragment {

    /**
     * Code the permission result comes back with (the fragments' RequestPermissionCode).
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * Camera, storage, audio: onRequestPermissionsResult reads the results in this order.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO
    };

    /**
     * Longest side, in pixels, of a compressed picture.
     */
    private static final int MAX_PICTURE_SIDE = 1024;

    private static final int JPEG_QUALITY = 80;

    private ProgressDialog mProgressDialog;

    /**
     * Shows the progress dialog, which the user cannot dismiss; only HideDialog closes it.
     */
    public void ShowProgressDialog(String message) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity(), R.style.DialogTheme);
            mProgressDialog.setIndeterminate(false);
            mProgressDialog.setMessage(message);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
            // Set after show(), so it replaces the content the dialog installs when first shown.
            mProgressDialog.setContentView(R.layout.dialog_progress);
        }
        if (!mProgressDialog.isShowing())
            mProgressDialog.show();
    }

    public void HideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * True when camera, storage writing and audio recording are all granted.
     */
    public boolean checkPermission() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for camera, storage and audio; the result comes to this fragment's
     * onRequestPermissionsResult with request code 1.
     */
    public void requestPermission() {
        requestPermissions(PERMISSIONS, PERMISSION_REQUEST_CODE);
    }

    public boolean checkCameraHardware() {
        return getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    /**
     * Writes a smaller JPEG copy of the picture at path beside it, as name_compressed.jpg, and
     * returns the copy's path. The longer side is brought down to at most 1024 px. A file that
     * does not decode as a picture, or a copy that cannot be written, gives back path unchanged.
     */
    public String compressImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return path;
        }

        int longerSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (longerSide / sampleSize > MAX_PICTURE_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }

        File original = new File(path);
        String name = original.getName();
        int dot = name.lastIndexOf('.');
        if (dot > 0) {
            name = name.substring(0, dot);
        }
        File compressed = new File(original.getParentFile(), name + "_compressed.jpg");

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(compressed);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return compressed.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
