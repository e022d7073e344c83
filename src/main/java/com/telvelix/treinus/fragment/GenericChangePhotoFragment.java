/*
 * Subclasses call capturePhoto or galleryPhoto with a request code, and the result comes back to
 * onActivityResult. There the image is decoded from the returned uri or, for the camera, from the
 * file uri kept in mImageCaptureUri, turned upright by its EXIF rotation and passed to setImage.
 * mImageCaptureUri is stored in the instance state so it survives recreation while the camera app
 * is open. If the camera permission is missing it is requested first, and a grant repeats
 * capturePhoto with the stored request code.
 */
package com.telvelix.treinus.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Base of the screens that take a photo from the camera or the gallery: the picked photo, turned
 * upright by its EXIF orientation, is handed to setImage.
 */
public abstract class GenericChangePhotoFragment extends Fragment {
    private Uri mImageCaptureUri;
    /**
     * Remembers the request code across the permission prompt so the retry uses the same one.
     */
    private int captureRequest;
    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment starts.
     */
    private final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                // A denial does nothing.
                if (granted) {
                    capturePhoto(captureRequest);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mImageCaptureUri = savedInstanceState.getParcelable("mImageCaptureUri");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("mImageCaptureUri", mImageCaptureUri);
    }

    public abstract void setImage(Bitmap bitmap);

    /**
     * Opens the camera, which writes the photo into a file of the app's DCIM folder.
     */
    public void capturePhoto(int requestCode) {
        captureRequest = requestCode;
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermission.launch(Manifest.permission.CAMERA);
            return;
        }
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With no app to handle the capture intent, the call returns without any message.
        if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) == null) {
            return;
        }
        try {
            // createTempFile gives each photo a unique name inside the app's own external files
            // folder.
            File photoFile = File.createTempFile("JPEG_", ".jpg", getContext().getExternalFilesDir("/DCIM/"));
            // The authority must match a FileProvider declared for this package.
            mImageCaptureUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", photoFile);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
        // Lets the camera app write into the provider uri.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(takePictureIntent, requestCode);
    }

    public void galleryPhoto(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A result without a data uri falls back to the file the camera was told to write to.
        Uri uri = data != null && data.getData() != null ? data.getData() : mImageCaptureUri;
        if (uri == null) {
            return;
        }
        try {
            Bitmap bitmap;
            // The stream is opened twice because decodeStream consumes it; the EXIF data is read
            // from a fresh stream.
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            // decodeStream returns null for content it cannot decode, and nothing is set.
            if (bitmap == null) {
                return;
            }
            int degrees;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // getRotationDegrees returns 0, 90, 180 or 270.
                degrees = new ExifInterface(in).getRotationDegrees();
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.preRotate(degrees);
                // Builds a new rotated bitmap; for 90 or 270 degrees its width and height are
                // swapped. The true flag filters while rotating.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            setImage(bitmap);
        } catch (IOException e) {
            // On a read failure setImage is not called.
            e.printStackTrace();
        }
    }
}
