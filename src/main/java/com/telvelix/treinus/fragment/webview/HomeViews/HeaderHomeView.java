/*
 * Compound header view for the home screen. It inflates its layout into itself and exposes the
 * cover image, team image, update icon and text views as public fields for the host to fill.
 * Images are loaded through ImageDownloader, and setLastUpdate builds the status line from the
 * network state and the last update time.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.Webservice;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeaderHomeView extends RelativeLayout{

    private ProgressBar progressBar_cover_image;
    private ProgressBar progressBar_team_image;

    public ImageView imageView_cover_image;
    public ImageView imageView_team_image;
    public ImageView imageView_update_date;

    public TextView textView_last_update;
    public TextView textView_user_name;

    public HeaderHomeView(Context context) {
        super(context);
        init();
    }
    public HeaderHomeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderHomeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors call this, so the child views are found whether the view is created
     * from code or from XML.
     */
    private void init() {
        inflate(getContext(), R.layout.pattern_home_header_constraint, this);

        progressBar_team_image = (ProgressBar) findViewById(R.id.progressBar2);
        progressBar_cover_image = (ProgressBar) findViewById(R.id.progressBar_homeHeader_cover_image);

        imageView_cover_image = (ImageView) findViewById(R.id.imageView_homeHeader_cover_image);

        imageView_team_image = (ImageView) findViewById(R.id.imageView_homeHeader_team_image);

        imageView_update_date = (ImageView) findViewById(R.id.imageView_homeHeader_update_date);
        imageView_update_date.setColorFilter(getResources().getColor(R.color.primary));

        textView_last_update = (TextView) findViewById(R.id.textView_homeHeader_last_update);
        textView_user_name = (TextView) findViewById(R.id.textView_homeHeader_user_name);
    }

    public void loadTeamImage(String imageUrl){
        downloadImage(imageUrl, imageView_team_image, progressBar_team_image);
    }

    public void loadUserCoverImage(String imageUrl){
        ImageDownloader.imageDownload(getContext(), imageUrl, imageView_cover_image, false, false);
    }


    /**
     * Loads the URL into the given image view with both ImageDownloader flags false, the same call
     * that loadUserCoverImage makes.
     */
    private void downloadImage(String imageUrl,ImageView imageView,ProgressBar imagePb){
        ImageDownloader.imageDownload(getContext(), imageUrl, imageView, false, false);
    }


    /**
     * When no network is available the text starts with the no-connection string and a newline, in
     * the danger colour; otherwise it starts empty, in dark gray. A non-null time in milliseconds
     * then adds the last-update sentence. Offline with a null time shows only the no-connection
     * line, and online with a null time clears the text.
     */
    public void setLastUpdate(Long updateDate){
        String updateText = "";
        if(!Webservice.isNetworkAvailable(getContext())){
            textView_last_update.setTextColor(getResources().getColor(R.color.danger));
            updateText = getContext().getString(R.string.sem_conexao) + "\n";
        }else{
            textView_last_update.setTextColor(getResources().getColor(R.color.dark_gray));
        }

        if(updateDate != null) {
            Date date = new Date(updateDate);
            // The localised "at" string is wrapped in quotes so it is read as literal text, not as
            // pattern letters. The output uses a two-digit day, month and year and 24-hour time in
            // the device's default time zone.
            SimpleDateFormat df = new SimpleDateFormat("dd/MM/yy '" + getContext().getString(R.string.at) +"' HH:mm");
            String dateText = df.format(date);
            updateText += String.format(getContext().getString(R.string.last_update_date),dateText);
        }
        textView_last_update.setText(updateText);
    }

    /**
     * A null name leaves the previous text in place.
     */
    public void setTextUserName(String nameUserValue){
        if(nameUserValue != null) {
            textView_user_name.setText(nameUserValue);
        }
    }

}
