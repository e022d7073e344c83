/*
 * Composes a shareable exercise image on screen and hands a snapshot of it to other apps. The user
 * picks one of sixteen preset backgrounds or a camera or gallery photo, turns on up to four
 * exercise fields drawn over it, and flips a switch between the square layout and a tall layout
 * cut to a 9:16 band. The switch listener, onClick and setImageToShare all read and write the same
 * photo-source flags, originalImage and main image view, while selectedFields drives
 * loadExercisesInfo. Sharing checks the image read permission, crops the snapshot when the switch
 * is on, records a tracking event, writes a PNG and opens the system chooser.
 */
package com.telvelix.treinus.fragment.ShareExerciseImage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.WebviewActivity;
import com.telvelix.treinus.fragment.GenericChangePhotoFragment;
import com.telvelix.treinus.objects.ClickCounterObject;
import com.telvelix.treinus.objects.ExerciseFields;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.Constants;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.ImageHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends GenericChangePhotoFragment for capturePhoto, galleryPhoto and the setImage callback, and
 * is itself the click listener for the two photo buttons, the share button and the sixteen
 * thumbnails.
 */
public class ShareExerciseImageFragment extends GenericChangePhotoFragment implements View.OnClickListener {
    /**
     * Root inflated in onCreateView; every later findViewById goes through it, so nothing here
     * works before onCreateView has returned.
     */
    View fragmentView;

    private LinearLayout layoutShareExerciseShare;
    private LinearLayout layoutShareExerciseTopLabel;
    private LinearLayout layoutShareExerciseInformation;
    private ImageView logo_treinus;
    private ImageView imageShareExerciseViewUser;
    private ImageView buttonShareExerciseChangePhoto;
    private ImageView buttonShareExerciseChangeGalery;
    private LinearLayout layoutImagemViewShareExerciseInfo;
    private ImageView iconRight;
    private ImageView iconLeft;

    private TextView textViewShareExerciseExerciseName;
    private TextView textViewShareExerciseExerciseStatus;
    private TextView textViewShareExerciseTeamName;

    private ImageView imageViewShareExerciseImage1;
    private ImageView imageViewShareExerciseImage2;
    private ImageView imageViewShareExerciseImage3;
    private ImageView imageViewShareExerciseImage4;
    private ImageView imageViewShareExerciseImage5;
    private ImageView imageViewShareExerciseImage6;
    private ImageView imageViewShareExerciseImage7;
    private ImageView imageViewShareExerciseImage8;
    private ImageView imageViewShareExerciseImage9;
    private ImageView imageViewShareExerciseImage10;
    private ImageView imageViewShareExerciseImage11;
    private ImageView imageViewShareExerciseImage12;
    private ImageView imageViewShareExerciseImage13;
    private ImageView imageViewShareExerciseImage14;
    private ImageView imageViewShareExerciseImage15;
    private ImageView imageViewShareExerciseImage16;

    private ImageView imageViewShareExerciseImage1Selected;
    private ImageView imageViewShareExerciseImage2Selected;
    private ImageView imageViewShareExerciseImage3Selected;
    private ImageView imageViewShareExerciseImage4Selected;
    private ImageView imageViewShareExerciseImage5Selected;
    private ImageView imageViewShareExerciseImage6Selected;
    private ImageView imageViewShareExerciseImage7Selected;
    private ImageView imageViewShareExerciseImage8Selected;
    private ImageView imageViewShareExerciseImage9Selected;
    private ImageView imageViewShareExerciseImage10Selected;
    private ImageView imageViewShareExerciseImage11Selected;
    private ImageView imageViewShareExerciseImage12Selected;
    private ImageView imageViewShareExerciseImage13Selected;
    private ImageView imageViewShareExerciseImage14Selected;
    private ImageView imageViewShareExerciseImage15Selected;
    private ImageView imageViewShareExerciseImage16Selected;

    /**
     * Drawable ids of the sixteen presets; index i here matches index i in imageShare,
     * imageShareSelected and imageMasks, and setImageToShare relies on all four holding sixteen
     * entries in the same order.
     */
    private int[] images;
    /**
     * Thumbnail views in id order, filled once and then copied into imageShare.
     */
    private List<ImageView> imageViewShareExerciseImage;
    private List<ImageView> imageShare;
    /**
     * Highlight overlays, shown only on the selected thumbnail.
     */
    private List<ImageView> imageShareSelected;
    /**
     * Mask views, one per thumbnail, shown together with the highlight of the selected one.
     */
    private List<View> imageMasks;
    /**
     * Camera or gallery bitmap as it was before the vertical crop, kept so that switching back to
     * the square layout can restore it.
     */
    private Bitmap originalImage;

    /**
     * Sixteen ninths; a 9:16 band is height / RATIO_16_9 wide, and the logo, team-name and
     * field-icon sizes are divided by it for the tall layout and multiplied back for the square
     * one.
     */
    public static final double RATIO_16_9 = 1.77777777778;
    /**
     * Request codes passed to capturePhoto and galleryPhoto; the _VERTICAL pair is used while the
     * switch is on.
     */
    public static final int TAKE_PICTURE = 1001;
    public static final int SELECT_PHOTO = 1002;
    public static final int TAKE_PICTURE_VERTICAL = 1003;
    public static final int SELECT_PHOTO_VERTICAL = 1004;
    private android.widget.Switch imageVertical;
    /**
     * Exercise fields currently drawn on the image, in the order they were turned on; the icon
     * click handler keeps it to at most four.
     */
    private List<ExerciseFields> selectedFields = new ArrayList<>();

    private ListView listView;

    /**
     * Set when the last photo came from camera or gallery with the switch off; the switch listener
     * crops such a photo once when turned on and clears this flag.
     */
    private boolean camOrGalerySquareImage;
    /**
     * Set when the photo came from camera or gallery with the switch on; such a photo is taken as
     * already tall and is never cropped.
     */
    private boolean camOrGaleryVerticalImage;
    /**
     * True after a preset or any other non-share click reset the source; it keeps the switch-off
     * branch from restoring an earlier photo over a preset.
     */
    private boolean defaultPhoto;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_share_exercise_image, container, false);

        imageVertical = fragmentView.findViewById(R.id.imageVertical);
        // Runs only when the switch state actually changes, so each scale-down in the on branch is
        // paired with a scale-up in the off branch; the logo and team-name sizes depend on that
        // alternation.
        imageVertical.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Drawable drawable;
                // Gradient overlay on top of the photo; its side margins are set below to match
                // the chosen layout.
                View effectImageView = fragmentView.findViewById(R.id.effectImageView);

                // Takes the current camera or gallery bitmap as originalImage before any crop; the
                // cast relies on that photo having been set as a bitmap, as setImage does.
                if (camOrGalerySquareImage || camOrGaleryVerticalImage) {
                    drawable = imageShareExerciseViewUser.getDrawable();
                    originalImage = ((BitmapDrawable) drawable).getBitmap();
                }

                if (isChecked) {
                    RelativeLayout imageToShare = fragmentView.findViewById(R.id.layoutShareExerciseImageToShare);
                    // The snapshot is used here only for its size, to work out how wide the side
                    // bands outside the 9:16 area are; it is null when drawing the layout failed,
                    // and then the layout is left unchanged.
                    Bitmap bitmapVertical = createBitmapFromView(getContext(), imageToShare);
                    if(bitmapVertical != null){
                        if (camOrGalerySquareImage) {
                            // Cuts the centered 9:16 band out of a square photo. For a 1080x1080
                            // bitmap the band is 1080 / 1.7778 = 607 px wide and starts at (1080 -
                            // 607.5) / 2 + 1 = 237, so it spans x 237 to 844. The flag is cleared
                            // so a later toggle does not crop the already cut bitmap again.
                            Bitmap resizedBitmap = Bitmap.createBitmap(
                                    originalImage,
                                    (int) ((originalImage.getWidth() - (originalImage.getHeight() / RATIO_16_9)) / 2) + 1,
                                    0,
                                    (int) (originalImage.getHeight() / RATIO_16_9),
                                    originalImage.getHeight()
                            );

                            imageShareExerciseViewUser.setImageBitmap(resizedBitmap);
                            camOrGalerySquareImage = false;
                        }

                        // Fit-center with adjusted bounds shows the whole picture inside the tall
                        // layout instead of cropping it to the view.
                        imageShareExerciseViewUser.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        imageShareExerciseViewUser.setAdjustViewBounds(true);

                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutShareExerciseInformation.getLayoutParams();
                        // Moves the field overlay inside the band: the left margin is the side
                        // band plus 50 px and the right margin is the side band. With a 1080x1080
                        // snapshot the side band is 236 px, so the margins are 286 and 236.
                        params.setMargins((int) ((bitmapVertical.getWidth() - (bitmapVertical.getHeight() / RATIO_16_9)) / 2) + 50, 20, (int) ((bitmapVertical.getWidth() - (bitmapVertical.getHeight() / RATIO_16_9)) / 2), 10); // 10px
                        layoutShareExerciseInformation.setLayoutParams(params);

                        // Icon Treinus
                        logo_treinus = (ImageView) fragmentView.findViewById(R.id.logo_treinus);
                        // Shrinks the logo by the ratio and pins it top right, 90 px down and
                        // inset by the side band plus 50 px; a 100 px logo becomes 56 px here and,
                        // after int truncation in the off branch, 99 px on the way back.
                        RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams((int) (logo_treinus.getLayoutParams().width / RATIO_16_9), (int) (logo_treinus.getLayoutParams().height / RATIO_16_9));
                        logoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                        logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                        logoParams.setMargins(0, 90, (int) ((bitmapVertical.getWidth() - (bitmapVertical.getHeight() / RATIO_16_9)) / 2) + 50, 0);
                        logo_treinus.setLayoutParams(logoParams);

                        // TextView Team Name
                        textViewShareExerciseTeamName = (TextView) fragmentView.findViewById(R.id.textViewShareExerciseTeamName);
                        // The pixel text size is divided by the ratio each time the switch turns
                        // on and multiplied back each time it turns off.
                        textViewShareExerciseTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textViewShareExerciseTeamName.getTextSize() / RATIO_16_9));
                        RelativeLayout.LayoutParams textTeamNameLayoutParams = new RelativeLayout.LayoutParams(textViewShareExerciseTeamName.getLayoutParams());
                        textTeamNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                        textTeamNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                        textTeamNameLayoutParams.setMargins((int) ((bitmapVertical.getWidth() - (bitmapVertical.getHeight() / RATIO_16_9)) / 2) + 50, 90, 0, 0);
                        textViewShareExerciseTeamName.setLayoutParams(textTeamNameLayoutParams);

                        //Apply margins on border
                        RelativeLayout.LayoutParams effecttParams = (RelativeLayout.LayoutParams) effectImageView.getLayoutParams();
                        // Narrows the gradient overlay to the band by giving it the side band as
                        // left and right margins.
                        effecttParams.setMargins((int) ((bitmapVertical.getWidth() - (bitmapVertical.getHeight() / RATIO_16_9)) / 2), 0, (int) ((bitmapVertical.getWidth() - (bitmapVertical.getHeight() / RATIO_16_9)) / 2), 0);
                        effectImageView.setLayoutParams(effecttParams);
                    }
                } else {
                    // Puts back the uncropped photo in the state a square camera or gallery photo
                    // leaves after being cropped on the way in: both source flags false,
                    // defaultPhoto false and originalImage set. Setting the square flag again lets
                    // the next switch-on crop it again.
                    if(!camOrGalerySquareImage && !camOrGaleryVerticalImage && !defaultPhoto && originalImage != null) {
                        imageShareExerciseViewUser.setImageBitmap(originalImage);
                        camOrGalerySquareImage = true;
                    }

                    // Center-crop fills the square layout, cutting off whatever overflows.
                    imageShareExerciseViewUser.setScaleType(ImageView.ScaleType.CENTER_CROP);

                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutShareExerciseInformation.getLayoutParams();
                    // Square layout uses fixed margins of 10 px left and 20 px top for the field
                    // overlay.
                    params.setMargins(10, 20, 0, 0); // 10px
                    layoutShareExerciseInformation.setLayoutParams(params);

                    //dp to px
                    int dp = 10;
                    // Converts 10 dp to pixels for the square layout's logo and team-name insets;
                    // at a density of 3.0 that is 30 px, giving the team name a 60 px left margin.
                    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());

                    logo_treinus = (ImageView) fragmentView.findViewById(R.id.logo_treinus);
                    // Enlarges the logo by the ratio, undoing the division made when the switch
                    // was turned on.
                    RelativeLayout.LayoutParams logoParams = new RelativeLayout.LayoutParams((int) (logo_treinus.getLayoutParams().width * RATIO_16_9), (int) (logo_treinus.getLayoutParams().height * RATIO_16_9));
                    logoParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    logoParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
                    logoParams.setMargins(0, px, px, 0); // 10dp
                    logo_treinus.setLayoutParams(logoParams);

                    // TextView Team Name
                    textViewShareExerciseTeamName = (TextView) fragmentView.findViewById(R.id.textViewShareExerciseTeamName);
                    textViewShareExerciseTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textViewShareExerciseTeamName.getTextSize() * RATIO_16_9));
                    RelativeLayout.LayoutParams textTeamNameLayoutParams = new RelativeLayout.LayoutParams(textViewShareExerciseTeamName.getLayoutParams());
                    textTeamNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
                    textTeamNameLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
                    textTeamNameLayoutParams.setMargins(px * 2, px, 0, 0);
                    textViewShareExerciseTeamName.setLayoutParams(textTeamNameLayoutParams);

                    //Default margins
                    RelativeLayout.LayoutParams effecttParams = (RelativeLayout.LayoutParams) effectImageView.getLayoutParams();
                    // The gradient overlay spans the full width again.
                    effecttParams.setMargins(0, 0, 0, 0);
                    effectImageView.setLayoutParams(effecttParams);
                }
                // Rebuilds the field views, whose padding and sizes depend on the switch state.
                loadExercisesInfo();
            }
        });

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Forces font scale 1 before any text is sized, so sp sizes in the composed image do not
        // follow the system font-size setting.
        adjustFontScale(getResources().getConfiguration());

        ((GenericActivity) getActivity()).setTitle(getString(R.string.share));

        // Order must match thumbnail ids 1 to 16, since onClick maps thumbnail N to index N - 1.
        images = new int[]{
                R.drawable.share_image1,
                R.drawable.share_image2,
                R.drawable.share_image3,
                R.drawable.share_image4,
                R.drawable.share_image5,
                R.drawable.share_image6,
                R.drawable.share_image7,
                R.drawable.share_image8,
                R.drawable.share_image9,
                R.drawable.share_image10,
                R.drawable.share_image11,
                R.drawable.share_image12,
                R.drawable.share_image13,
                R.drawable.share_image14,
                R.drawable.share_image15,
                R.drawable.share_image16
        };
        // The lists are created here, before the helpers below fill them.
        imageViewShareExerciseImage = new ArrayList<>();
        imageShare = new ArrayList<>();
        imageShareSelected = new ArrayList<>();
        imageMasks = new ArrayList<>();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // Layout Share
        setImageShare();
        setImageShareSelected();
        setMaskShareExerciseImages();
        setImageExerciseBitmap(displayMetrics.widthPixels);

        iconRight = (ImageView) fragmentView.findViewById(R.id.iconRight);
        iconLeft = (ImageView) fragmentView.findViewById(R.id.iconLeft);

        layoutImagemViewShareExerciseInfo = (LinearLayout) fragmentView.findViewById(R.id.layoutImagemViewShareExerciseInfo);
        layoutShareExerciseInformation = (LinearLayout) fragmentView.findViewById(R.id.layoutShareExerciseInformation);
        textViewShareExerciseTeamName = (TextView) fragmentView.findViewById(R.id.textViewShareExerciseTeamName);
        LoginSettings loginSettings = new LoginSettings(this.getContext());
        LoginObject loginObject = loginSettings.getSelectedLogin();
        // The team name shown on the image comes from the currently selected login.
        textViewShareExerciseTeamName.setText(loginObject.getTeamName());

        buttonShareExerciseChangePhoto = (ImageView) fragmentView.findViewById(R.id.buttonShareExerciseChangePhoto);
        buttonShareExerciseChangePhoto.setOnClickListener(this);

        buttonShareExerciseChangeGalery = (ImageView) fragmentView.findViewById(R.id.buttonShareExerciseChangeGalery);
        buttonShareExerciseChangeGalery.setOnClickListener(this);

        layoutShareExerciseShare = (LinearLayout) fragmentView.findViewById(R.id.layoutShareExerciseImage);
        layoutShareExerciseShare.setOnClickListener(this);

        // The main image view has to be found before setImageToShare(0) below puts the first
        // preset into it.
        imageShareExerciseViewUser = (ImageView) fragmentView.findViewById(R.id.imageShareExerciseViewUser);

        if (getArguments() != null) {
            if (getArguments().containsKey("Exercise Fields")) {
                // The fields arrive as a serialized map under this key; without it no field icons
                // are created and nothing can be drawn over the image. A value of another type
                // makes the cast throw.
                setExerciseInfoImageViews((HashMap<String, ExerciseFields>) getArguments().getSerializable("Exercise Fields"));
            }
        }

        // Starts with the first preset selected and highlighted.
        setImageToShare(0);
    }

    public void adjustFontScale(Configuration configuration) {
        // Changes the passed configuration in place; with scaledDensity set to 1 x density, 1 sp
        // equals 1 dp for text sized afterwards.
        configuration.fontScale = 1;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Refills the app's display metrics from the default display before the override is
        // applied.
        wm.getDefaultDisplay().getMetrics(metrics);
        metrics.scaledDensity = configuration.fontScale * metrics.density;
        getContext().getResources().updateConfiguration(configuration, metrics);
    }

    /**
     * Adds the sixteen thumbnail views in id order; this list order is the preset index used
     * everywhere else.
     */
    private void setImageViewShareExerciseImage() {
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage1));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage2));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage3));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage4));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage5));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage6));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage7));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage8));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage9));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage10));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage11));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage12));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage13));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage14));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage15));
        imageViewShareExerciseImage.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage16));
    }

    /**
     * Makes this fragment the click listener of every thumbnail, so taps reach onClick.
     */
    private void setImageShare() {
        setImageViewShareExerciseImage();
        imageShare.addAll(imageViewShareExerciseImage);

        for (ImageView imageView : imageShare) {
            imageView.setOnClickListener(this);
        }
    }

    /**
     * Same order as the thumbnails, so a highlight shares its thumbnail's index.
     */
    private void setImageShareSelected() {
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage1Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage2Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage3Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage4Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage5Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage6Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage7Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage8Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage9Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage10Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage11Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage12Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage13Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage14Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage15Selected));
        imageShareSelected.add((ImageView) fragmentView.findViewById(R.id.imageViewShareExerciseImage16Selected));
    }

    /**
     * Mask views in thumbnail order, one per preset.
     */
    private void setMaskShareExerciseImages() {
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage1)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage2)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage3)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage4)));

        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage5)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage6)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage7)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage8)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage9)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage10)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage11)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage12)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage13)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage14)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage15)));
        imageMasks.add((fragmentView.findViewById(R.id.maskShareExerciseImage16)));
    }

    /**
     * Gives each thumbnail a square crop of its preset, decoded through ImageHelper with a
     * requested size of 50 x 50. The square is as wide as the bitmap and centered vertically: for
     * a 60 x 120 bitmap it starts at row 120/2 - 60/2 = 30 and covers rows 30 to 89. A bitmap
     * wider than tall gives a negative start row, which Bitmap.createBitmap rejects with an
     * exception.
     */
    private void setImageExerciseBitmap(int screenWidthValue) {
        Bitmap imageBitmapRatio;
        for (int i = 0; i < imageShare.size(); i++) {
            imageBitmapRatio = ImageHelper.decodeSampledBitmapFromResource(getResources(), images[i], 50, 50);
            imageShare.get(i).setImageBitmap(Bitmap.createBitmap(
                    imageBitmapRatio,
                    0,
                    (imageBitmapRatio.getHeight() / 2) - imageBitmapRatio.getWidth() / 2,
                    imageBitmapRatio.getWidth(),
                    imageBitmapRatio.getWidth()));
        }
    }

    /**
     * Adds one tappable icon per map entry to the icon row; the row follows the HashMap's
     * iteration order, not the order the entries were put in.
     */
    private void setExerciseInfoImageViews(HashMap<String, ExerciseFields> exerciseInfo) {
        for (String exerciseFieldName : exerciseInfo.keySet()) {
            final ExerciseFields exerciseField = exerciseInfo.get(exerciseFieldName);
            final ImageView iconShare = new ImageView(getContext());
            iconShare.setImageResource(exerciseField.getFieldIcon());
            iconShare.setAdjustViewBounds(true);
            iconShare.setPadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()),
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));

            // Icons start dimmed to 30 percent and tinted with the light color; full opacity marks
            // a field that is drawn on the image.
            iconShare.setAlpha(.3f);
            iconShare.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.light), getResources().getColor(R.color.light)));

            iconShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The field with this name does not toggle an overlay; it opens a dialog
                    // listing fixed phrases, and picking one closes the dialog.
                    if (exerciseField.getFieldName().equals("Frases Sugeridas")) {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.dialog_list_shared);
                        // The dialog fills the screen width, takes its list's height and has a
                        // transparent window background.
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

                        listView = dialog.findViewById(R.id.list_view);
                        String[] languages = {
                                "Meu Objetivo: Não vou mais parar de correr.",
                                "Quanto mais duro você trabalhar, mais sorte terá.",
                                "Nunca subestime o poder da persistência!",
                                "Sofrer, é só uma vez; vencer, é para a eternidade.",
                                "O importante não é vencer todos os dias, mas lutar sempre.",
                                "Quem não se arrisca a um fracasso nunca chega a uma vitória."
                        };

                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, languages);

                        listView.setBackgroundColor(getResources().getColor(R.color.light));

                        listView.setAdapter(adapter);
                        iconShare.setAlpha(1f);
                        dialog.show();

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                dialog.dismiss();
                            }
                        });
                    } else {

                        // Toggles the field: a selected one is removed and dimmed, a fifth one is
                        // refused with a message and stays dimmed, otherwise it is added at full
                        // opacity. contains and remove go by ExerciseFields equality. In each case
                        // the overlay is rebuilt afterwards.
                        if (selectedFields.contains(exerciseField)) {
                            selectedFields.remove(exerciseField);
                            iconShare.setAlpha(.3f);
                        } else if (selectedFields.size() >= 4) {
                            DialogHelper.messageDialog(getActivity(), getString(R.string.customize_with_four_options), null);
                            iconShare.setAlpha(.3f);
                        } else {
                            selectedFields.add(exerciseField);
                            iconShare.setAlpha(1f);
                        }
                        loadExercisesInfo();
                    }
                }
            });

            layoutImagemViewShareExerciseInfo.addView(iconShare);

        }
    }

    /**
     * A null or empty name leaves the current text as it is.
     */
    private void setExerciseName(String exerciseName) {
        if (!SystemSettings.isStringEmptyOrNull(exerciseName)) {
            textViewShareExerciseExerciseName.setText(exerciseName);
        }
    }

    /**
     * Any status other than DONE or PLANNED leaves the text empty.
     */
    private void setExerciseStatus(Constants.ExercisesStatusEnum exercisesStatusEnum) {
        String statusStr = "";

        switch (exercisesStatusEnum) {
            case DONE:
                statusStr = getString(R.string.done);
                break;
            case PLANNED:
                statusStr = getString(R.string.planned);
                break;
        }

        textViewShareExerciseExerciseStatus.setText(statusStr);
    }

    /**
     * Rebuilds the field overlay from scratch in selectedFields order; a field with no view, or
     * with an empty or null value, is skipped.
     */
    private void loadExercisesInfo() {
        if (layoutShareExerciseInformation.getChildCount() > 0) {
            layoutShareExerciseInformation.removeAllViews();
        }

        // Reads the switch again, because the field layout differs by its state.
        imageVertical = fragmentView.findViewById(R.id.imageVertical);

        for (int i = 0; i < selectedFields.size(); i++) {
            View exerciseFieldView = ExerciseFields.getFieldViewShare(this.getContext(), selectedFields.get(i));

            if (exerciseFieldView != null) {
                if (!SystemSettings.isStringEmptyOrNull(selectedFields.get(i).getFieldValue())) {
                    if(imageVertical.isChecked()){
                        // Tall layout: 11 px side padding and 40 dp below each field, the icon
                        // shrunk by the ratio (48 px becomes 27 px), and fixed text sizes of 9 and
                        // 6 in the default sp unit.
                        exerciseFieldView.setPadding(11, 0, 11, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, this.getResources().getDisplayMetrics()));
                        layoutShareExerciseInformation.addView(exerciseFieldView);

                        ImageView imageExercise = exerciseFieldView.findViewById(R.id.imageView_pattern_icon_description);
                        imageExercise.setLayoutParams(new RelativeLayout.LayoutParams((int) (imageExercise.getLayoutParams().width / RATIO_16_9), (int) (imageExercise.getLayoutParams().height / RATIO_16_9)));

                        TextView textValue = exerciseFieldView.findViewById(R.id.textView_pattern_icon_description);
                        TextView textMetric = exerciseFieldView.findViewById(R.id.textView_pattern_icon_description_unit);

                        textValue.setTextSize(9);
                        textMetric.setTextSize(6);

                    } else {
                        // Square layout: 20 px side padding and 10 px below, with the sizes the
                        // field view was created with.
                        exerciseFieldView.setPadding(20, 0, 20, 10);
                        layoutShareExerciseInformation.addView(exerciseFieldView);
                    }

                    TextView textMetric = exerciseFieldView.findViewById(R.id.textView_pattern_icon_description_unit);
                    TextView textValue = exerciseFieldView.findViewById(R.id.textView_pattern_icon_description);

                    // For these two unit labels the last two characters of the value are dropped
                    // before it is shown, so "12345" becomes "123"; a value shorter than two
                    // characters would make subSequence throw.
                    if (textMetric.getText().equals("kcal")||textMetric.getText().equals("FC Média")) {
                        CharSequence x = textValue.getText().subSequence(0, textValue.getText().length() - 2);
                        textValue.setText(x);
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        android.widget.Switch imageVertical = fragmentView.findViewById(R.id.imageVertical);

        // The scale type follows the switch before any action, so an image set by this click is
        // laid out as the switch listener would lay it out.
        if(imageVertical.isChecked()){
            imageShareExerciseViewUser.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageShareExerciseViewUser.setAdjustViewBounds(true);
        } else  {
            imageShareExerciseViewUser.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Every click except share resets the photo-source flags first. A preset click therefore
        // counts as a default photo, and only the camera and gallery cases set them again below.
        if (view.getId() != R.id.layoutShareExerciseImage) {
            defaultPhoto = true;
            camOrGalerySquareImage = false;
            camOrGaleryVerticalImage = false;
        }

        switch (view.getId()) {
            // The photo buttons choose the request code and source flag by switch state, then
            // clear defaultPhoto. setImageToShare(999) matches no index, so it hides every
            // thumbnail highlight and mask without changing the main image.
            case R.id.buttonShareExerciseChangePhoto:
                if(imageVertical.isChecked()) {
                    capturePhoto(TAKE_PICTURE_VERTICAL);
                    camOrGaleryVerticalImage = true;
                }  else {
                    capturePhoto(TAKE_PICTURE);
                    camOrGalerySquareImage = true;
                }
                defaultPhoto = false;
                setImageToShare(999);
                break;
            case R.id.buttonShareExerciseChangeGalery:
                if(imageVertical.isChecked()){
                    galleryPhoto(SELECT_PHOTO_VERTICAL);
                    camOrGaleryVerticalImage = true;
                } else {
                    galleryPhoto(SELECT_PHOTO);
                    camOrGalerySquareImage = true;
                }
                defaultPhoto = false;

                setImageToShare(999);
                break;
            case R.id.layoutShareExerciseImage:
                checkPermissionsAndShare();
                break;
            // Thumbnail N selects preset index N - 1.
            case R.id.imageViewShareExerciseImage1:
                setImageToShare(0);
                break;
            case R.id.imageViewShareExerciseImage2:
                setImageToShare(1);
                break;
            case R.id.imageViewShareExerciseImage3:
                setImageToShare(2);
                break;
            case R.id.imageViewShareExerciseImage4:
                setImageToShare(3);
                break;
            case R.id.imageViewShareExerciseImage5:
                setImageToShare(4);
                break;
            case R.id.imageViewShareExerciseImage6:
                setImageToShare(5);
                break;
            case R.id.imageViewShareExerciseImage7:
                setImageToShare(6);
                break;
            case R.id.imageViewShareExerciseImage8:
                setImageToShare(7);
                break;
            case R.id.imageViewShareExerciseImage9:
                setImageToShare(8);
                break;
            case R.id.imageViewShareExerciseImage10:
                setImageToShare(9);
                break;
            case R.id.imageViewShareExerciseImage11:
                setImageToShare(10);
                break;
            case R.id.imageViewShareExerciseImage12:
                setImageToShare(11);
                break;
            case R.id.imageViewShareExerciseImage13:
                setImageToShare(12);
                break;
            case R.id.imageViewShareExerciseImage14:
                setImageToShare(13);
                break;
            case R.id.imageViewShareExerciseImage15:
                setImageToShare(14);
                break;
            case R.id.imageViewShareExerciseImage16:
                setImageToShare(15);
                break;
        }
    }

    /**
     * Walks all sixteen indexes: the chosen one gets its highlight and mask shown and its preset
     * put into the main view, and each other one has both hidden and its color filter cleared. A
     * position outside 0 to 15 only hides and clears.
     */
    private void setImageToShare(int position) {
        for (int index = 0; index < images.length; index++) {
            if (index == position) {
                View effectImageView        = fragmentView.findViewById(R.id.effectImageView);
                imageShareSelected.get(index).setVisibility(View.VISIBLE);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

                // Re-decodes the first preset and re-applies its square thumbnail, with the same
                // centered crop as setImageExerciseBitmap, on every selection.
                Bitmap imageBitmapRatio = ImageHelper.decodeSampledBitmapFromResource(getResources(), images[0], 50, 50);

                imageShare.get(0).setImageBitmap(Bitmap.createBitmap(imageBitmapRatio, 0, (imageBitmapRatio.getHeight() / 2) - imageBitmapRatio.getWidth() / 2, imageBitmapRatio.getWidth(), imageBitmapRatio.getWidth()));

                imageVertical = fragmentView.findViewById(R.id.imageVertical);

                // Colors for the overlay gradient, drawn from bottom to top: the square set is
                // translucent black at both ends with two clear stops between, and the tall set
                // has one clear stop in the middle.
                int[] mColorShareHor = {0x40000000, 0x00FFFFFF, 0x00FFFFFF, 0x40000000};
                int[] mColorShareVer = {0x40000000, 0x00FFFFFF, 0x40000000};

                GradientDrawable gradient;

                if(imageVertical.isChecked()){
                    gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, mColorShareVer);
                } else {
                    gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, mColorShareHor);
                }

                // Loads the full preset drawable, replacing any camera or gallery photo; for
                // thumbnail clicks onClick has already reset the photo-source flags.
                imageShareExerciseViewUser.setImageDrawable(getResources().getDrawable(images[index]));

                effectImageView.setBackground(gradient);

                imageMasks.get(index).setVisibility(View.VISIBLE);
            } else {
                imageShareSelected.get(index).setVisibility(View.GONE);
                imageMasks.get(index).setVisibility(View.GONE);
                imageShare.get(index).setColorFilter(null);
            }
        }
    }

    /**
     * Needs READ_MEDIA_IMAGES from API 33 on and READ_EXTERNAL_STORAGE below; if it is not yet
     * granted, sharing waits for onRequestPermissionsResult with request code 101, otherwise it
     * runs at once.
     */
    private void checkPermissionsAndShare() {

        List<String> permisionIndexList = new ArrayList<>();
        String[] permissions;

        String readPermission   = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ? android.Manifest.permission.READ_MEDIA_IMAGES: android.Manifest.permission.READ_EXTERNAL_STORAGE;

        if (ContextCompat.checkSelfPermission(getContext(), readPermission) != PackageManager.PERMISSION_GRANTED) {
            permisionIndexList.add(readPermission);
        }

        if (permisionIndexList.size() > 0) {
            permissions = new String[permisionIndexList.size()];
            requestPermissions(permisionIndexList.toArray(permissions), 101);
        } else {
            shareImage();
        }
    }

    private void shareImage() {

        // Snapshots the composed layout as drawn now, so the fields, gradient, logo and team name
        // end up in the shared image.
        RelativeLayout imageToShare = fragmentView.findViewById(R.id.layoutShareExerciseImageToShare);
        Bitmap bitmap = createBitmapFromView(getContext(), imageToShare);
        if(bitmap != null) {
            android.widget.Switch imageVertical = fragmentView.findViewById(R.id.imageVertical);
            if (imageVertical.isChecked()) {
                // With the switch on, keeps only the centered 9:16 band, using the switch
                // listener's formula: a 1080 x 1080 snapshot gives a 607 x 1080 image starting at
                // x 237.
                bitmap = Bitmap.createBitmap(
                        bitmap,
                        (int) ((bitmap.getWidth() - (bitmap.getHeight() / RATIO_16_9)) / 2) + 1,
                        0,
                        (int) (bitmap.getHeight() / RATIO_16_9),
                        bitmap.getHeight()
                );

                // These only affect the on-screen view; the bitmap to share has already been
                // captured.
                imageShareExerciseViewUser.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageShareExerciseViewUser.setAdjustViewBounds(true);
            }

            // The tracking event goes out before the file is written and the chooser opens.
            sendClick();

            // On failure this is null, and the intent is still sent, with a null stream.
            Uri bmpUri = saveTempImage(bitmap);

            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // Grants the chosen app read access to the content URI.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // A chooser titled with the send string lets the user pick the target app each time.
            startActivity(Intent.createChooser(shareIntent, getResources().getText(R.string.send)));
        }
    }

    /**
     * Reports a share to the tracking endpoint, tagged as a story share when the switch is on.
     * Team and user ids are parsed with Integer.valueOf, which throws NumberFormatException for a
     * non-numeric id.
     */
    private void sendClick() {
        final LoginSettings loginSettings = new LoginSettings(getContext());
        ClickCounterObject clickCounterObject;

        if(imageVertical.isChecked()){
            clickCounterObject = new ClickCounterObject("EXERCISE", "SHARE-STORY", Integer.valueOf(loginSettings.getSelectedLogin().getIdTeam()), Integer.valueOf(loginSettings.getSelectedLogin().getIdUser()), null, this.getContext());
        }else{
            clickCounterObject = new ClickCounterObject("EXERCISE", "SHARE", Integer.valueOf(loginSettings.getSelectedLogin().getIdTeam()), Integer.valueOf(loginSettings.getSelectedLogin().getIdUser()), null, this.getContext());
        }

        // The override only defers to the parent; the result is not used here.
        Webservice ws = new Webservice(loginSettings.getTrackUrl("trackpoint/event"), clickCounterObject, getActivity(), 1,"YOUR_TRACKING_API_KEY") {
            @Override
            protected void onPostExecute(WSResponse result) {
                super.onPostExecute(result);
            }
        };
        ws.execute();
    }

    /**
     * Only request 101 is handled, and only its first result is checked; on denial nothing is
     * shared and only a log line is written. An empty result array falls through without sharing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.e("Permission", "Granted");
                        shareImage();
                    } else {
                        Log.e("Permission", "Denied");
                    }
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size. The view must already be
     * laid out: a zero width or height makes createBitmap throw, which is caught, opens
     * WebviewActivity and returns null, so callers check for null.
     */
    public static Bitmap createBitmapFromView(Context context, RelativeLayout view) {
        try {
            Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);
            return new BitmapDrawable(context.getResources(), returnedBitmap).getBitmap();
        } catch (Exception e) {
            context.startActivity(new Intent(context, WebviewActivity.class));
            return null;
        }

    }

    /**
     * Writes the image as PNG to one fixed file in the app's external files directory, overwriting
     * the previous share. From API 24 the URI comes from FileProvider with the package name plus
     * ".provider" as authority, which must match a provider the app declares; older versions get a
     * file URI. Returns null if the file cannot be opened.
     */
    private Uri saveTempImage(Bitmap inImage) {
        FileOutputStream fos = null;
        Uri bmpUri = null;
        try {
            java.io.File imageDir = new java.io.File(getContext().getExternalFilesDir(""), "treinus.png");

            fos = new FileOutputStream(imageDir);
            // PNG is lossless, so the quality argument of 100 has no effect.
            inImage.compress(Bitmap.CompressFormat.PNG, 100, fos);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bmpUri = FileProvider.getUriForFile(getContext(), getContext().getApplicationContext().getPackageName() + ".provider", imageDir);
            } else {
                bmpUri = Uri.fromFile(imageDir);
            }

        } catch (java.io.FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Flushes and closes the stream whenever it was opened; a close error is only printed.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bmpUri;
    }

    /**
     * Shows the given bitmap in the main image view; the switch listener later reads it back as a
     * BitmapDrawable to crop or restore it.
     */
    @Override
    public void setImage(Bitmap bitmap) {
        ImageView imageView = fragmentView.findViewById(R.id.imageShareExerciseViewUser);

        imageView.setImageBitmap(bitmap);
    }
}
