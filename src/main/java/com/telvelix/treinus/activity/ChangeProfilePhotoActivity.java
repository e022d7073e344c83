/*
 * Lets the user replace their profile photo by taking a picture or picking one from the gallery,
 * cropping it to a square and uploading it. On creation it fetches the current photo URL from the
 * server and downloads it into the preview ImageView. A new image travels through
 * onActivityResult: the camera or gallery result is sent to the crop library, and the crop result
 * is decoded, rotated by its EXIF orientation and shown through setImage, which raises isChanged.
 * Pressing OK uploads the image as Base64 only when isChanged is set and image is not null;
 * otherwise the screen closes without uploading.
 */
package com.telvelix.treinus.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.NavigationDrawerFragment;
import com.telvelix.treinus.objects.ChangeImageSend;
import com.telvelix.treinus.objects.GetImageResponse;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.ImageHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChangeProfilePhotoActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Request codes that tell onActivityResult which flow returned: gallery pick, camera capture,
     * and the runtime permission prompt.
     */
    public static final int SELECT_PHOTO = 1002;
    public static final int TAKE_PICTURE = 1001;
    public static final int PERMISSION_REQUEST = 101;
    /**
     * Source Uri given to the cropper; set by capturePhoto for the camera and from the returned
     * Intent data for the gallery.
     */
    public Uri mImageCaptureUri;
    /**
     * Destination Uri of the crop. It is rebuilt as the same cache file before each crop, so every
     * crop overwrites the last one.
     */
    public Uri mImageCropedUri;
    public LoginSettings loginSettings;
    Dialog progressDialog;
    /**
     * Last cropped and rotated bitmap; saveImage encodes it, and onClick checks it is not null
     * before uploading.
     */
    public Bitmap image;
    public boolean isChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_profile_photo);
        loginSettings = new LoginSettings(getApplicationContext());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            // -1 is treated as "no system colour stored", so the theme's action bar background is
            // kept.
            int color = loginSettings.getSystemColor();
            if (color != -1) {
                actionBar.setBackgroundDrawable(new ColorDrawable(color));
            }
        }

        (findViewById(R.id.btn_ok)).setOnClickListener(this);
        (findViewById(R.id.btn_cancel)).setOnClickListener(this);
        (findViewById(R.id.btn_change_photo)).setOnClickListener(this);

        // Kept in a field so both the request callback and onDestroy can dismiss it.
        progressDialog = Webservice.progressDialog(this);
        Webservice ws = new Webservice(
                loginSettings.getApiUrl("app/users/me/profile/photourl"),
                null,
                this,
                3,
                loginSettings.getSelectedLogin().getToken(),
                false) {

            @Override
            protected void onPostExecute(WSResponse wsResponse) {
                super.onPostExecute(wsResponse);

                progressDialog.dismiss();

                // The preview image is loaded only on HTTP 200 with a response that parses;
                // otherwise the preview keeps its layout default.
                if (wsResponse != null && wsResponse.getStatus_code() == 200) {
                    GetImageResponse getImageResponse = (GetImageResponse) Webservice.parser(wsResponse.getResponse(), GetImageResponse.class);

                    if (getImageResponse != null) {
                        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar3);
                        ImageView view = (ImageView) findViewById(R.id.imageView8);

                        // The URL is downloaded straight into imageView8, the same view that
                        // setImage later replaces.
                        ImageDownloader.imageDownload(getApplicationContext(), getImageResponse.getUrl(), view, false, false);
                    }
                }
            }
        };
        ws.execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing a dialog that is still showing when the activity is destroyed keeps its
        // window from outliving the activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;

            case R.id.btn_ok:
                // Both checks are needed: isChanged is set only by setImage, and image is assigned
                // only when a crop result decodes.
                if (isChanged && image != null) {
                    saveImage();
                } else {
                    finish();
                }
                break;

            case R.id.btn_change_photo:
                changeImage();
                break;
        }
    }

    private void saveImage() {
        // Nothing is sent and no message is shown when the Base64 conversion returns null.
        String imageStr = ImageHelper.imageToBase64(image);

        if(imageStr != null) {
            ChangeImageSend changeImageSend = new ChangeImageSend(imageStr);

            Webservice ws = new Webservice(
                    loginSettings.getApiUrl("app/users/me/profile"),
                    changeImageSend,
                    this,
                    4,
                    loginSettings.getSelectedLogin().getToken()) {
                @Override
                protected void onPostExecute(WSResponse wsResponse) {
                    super.onPostExecute(wsResponse);

                    // Success needs a non-null response body as well as status 200. The user must
                    // tap the dialog before the navigation drawer picture reloads and the screen
                    // closes.
                    if (wsResponse != null && wsResponse.getResponse() != null && wsResponse.getStatus_code() == 200) {
                        View.OnClickListener listener = new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NavigationDrawerFragment.reloadProfilePic();
                                finish();
                            }
                        };

                        DialogHelper.messageDialogWithListener(ChangeProfilePhotoActivity.this, getString(R.string.image_changed), null, listener);
                    } else {
                        DialogHelper.messageDialog(ChangeProfilePhotoActivity.this, getString(R.string.erro_inesperado), null);
                    }
                }
            };
            ws.execute();
        }
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void changeImage() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.change_photo));
        builder.setItems(new CharSequence[]
                        {getResources().getString(R.string.take_photo), getResources().getString(R.string.select_from_gallery)},
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The 'which' argument contains the index position
                        // of the selected item
                        switch (which) {
                            case 0:
                                List<String> list = new ArrayList<String>();

                                // If either permission is missing, the camera is queued first,
                                // as the result handler reads its answer at index 0, and storage
                                // is queued while it is missing. With both granted the list stays
                                // empty and the camera starts directly.
                                if ((ContextCompat.checkSelfPermission(ChangeProfilePhotoActivity.this,
                                        Manifest.permission.CAMERA)
                                        != PackageManager.PERMISSION_GRANTED)
                                        ||
                                        (ContextCompat.checkSelfPermission(ChangeProfilePhotoActivity.this,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                != PackageManager.PERMISSION_GRANTED)) {

                                    list.add(Manifest.permission.CAMERA);
                                    if (ContextCompat.checkSelfPermission(ChangeProfilePhotoActivity.this,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                        list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                    }
                                }
                                // A non-empty list means at least one permission is missing, so
                                // the camera waits for onRequestPermissionsResult instead of
                                // starting here.
                                if (list.size() > 0) {
                                    String[] permissions = new String[list.size()];
                                    list.toArray(permissions);
                                    ActivityCompat.requestPermissions(ChangeProfilePhotoActivity.this, permissions, PERMISSION_REQUEST);
                                    return;
                                }
                                capturePhoto();
                                break;
                            case 1:
                                Intent intent = new Intent(Intent.ACTION_PICK,
                                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                                // The gallery result returns with SELECT_PHOTO, and its Intent
                                // data becomes the crop source.
                                startActivityForResult(intent, SELECT_PHOTO);
                                break;
                        }
                        dialog.dismiss();
                    }
                });
        builder.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.e("Permission", "Granted");
                    // Only grantResults[0] is checked, which is the camera entry because
                    // changeImage always queues the camera first. Storage may still be denied when
                    // the capture starts.
                    capturePhoto();
                } else {
                    Log.e("Permission", "Denied");
                }
                return;
            }
        }
    }

    private void capturePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // FileProvider throws IllegalArgumentException unless a provider is declared with
                // the authority "<package>.provider". The content Uri lets the camera app write to
                // this app's file.
                mImageCaptureUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        mImageCaptureUri);
                startActivityForResult(takePictureIntent, TAKE_PICTURE);
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        // Cancelled or failed results are ignored for all three request codes, so a cancelled crop
        // leaves the current image and isChanged as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    mImageCropedUri = Uri.fromFile(new File(getApplicationContext().getCacheDir(), "cropped.jpg"));
                    // The cropper forces a square with a 300 by 300 maximum, so the uploaded image
                    // is at most 300x300. Its result returns with Crop.REQUEST_CROP.
                    Crop.of(mImageCaptureUri, mImageCropedUri).asSquare().withAspect(300, 300).withMaxSize(300, 300).start(this);
                    break;
                case SELECT_PHOTO:
                    mImageCaptureUri = imageReturnedIntent.getData();
                    mImageCropedUri = Uri.fromFile(new File(getApplicationContext().getCacheDir(), "cropped.jpg"));
                    Crop.of(mImageCaptureUri, mImageCropedUri).asSquare().withAspect(300, 300).withMaxSize(300, 300).start(this);
                    break;
                // The cropped file is read back through the content resolver, and the stream is
                // closed in finally even if decoding throws.
                case Crop.REQUEST_CROP:
                    try {
                        InputStream in = getContentResolver().openInputStream(mImageCropedUri);
                        Bitmap bitmap;
                        try {
                            bitmap = BitmapFactory.decodeStream(in);
                        } finally {
                            if (in != null) {
                                in.close();
                            }
                        }

                        // mImageCropedUri is a file Uri, so its path is a real file that
                        // ExifInterface can open.
                        File file = new File(mImageCropedUri.getPath());
                        ExifInterface exif = new ExifInterface(file.getPath());

                        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);

                        // For example, ORIENTATION_ROTATE_90 maps to 90, so a landscape-stored
                        // portrait is turned upright. Any value exifToDegrees does not handle maps
                        // to 0.
                        int rotationAngle = exifToDegrees(orientation);

                        Matrix matrix = new Matrix();
                        if (orientation != 0) {
                            matrix.preRotate(rotationAngle);
                        }

                        // Builds a rotated copy covering the whole bitmap; the true flag filters
                        // pixels while transforming.
                        image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        setImage(image);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File storageDir = new File(
                getExternalFilesDir("/DCIM/"),
                "");

        // Only the parent directory is created here; the DCIM directory itself comes from
        // getExternalFilesDir.
        if (!storageDir.getParentFile().exists()) {
            storageDir.getParentFile().mkdirs();
        }

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    public void setImage(Bitmap image) {
        // Setting this flag is what lets the OK button upload instead of just closing.
        this.isChanged = true;
        ImageView imageView = (ImageView) findViewById(R.id.imageView8);
        imageView.setImageBitmap(image);
    }

    /**
     * Only the three pure rotation tags map to an angle; flips, transposes and undefined values
     * all give 0.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }
}
