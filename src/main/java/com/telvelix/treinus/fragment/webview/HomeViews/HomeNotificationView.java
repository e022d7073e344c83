/*
 * Alert card for the home screen. It inflates the card layout, keeps its alert image, close icon,
 * text and background as public fields, and setNotification fills the text and colours them from
 * the notification's type.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.HomeObjects.Notification;

public class HomeNotificationView extends LinearLayout {

    public ImageView imageAlert;
    public ImageView closeImage;
    public TextView viewAlert;
    public ConstraintLayout backgroundAlert;

    public HomeNotificationView(Context context) {
        super(context);
        init();
    }

    public HomeNotificationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeNotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.pattern_card_alert, this);
        imageAlert = (ImageView) findViewById(R.id.alert_image);
        closeImage = (ImageView) findViewById(R.id.close_image);
        viewAlert = (TextView) findViewById(R.id.alert_text);
        backgroundAlert = (ConstraintLayout) findViewById(R.id.backgroundAlert);
    }

    /**
     * The type is compared case-sensitively against four names. danger, warning, info and success
     * each pick a matching strong colour and light background, while a null or any other type
     * keeps the warning pair. For example "info" tints both icons and the text with the info
     * colour on the baseline info background, but "Info" falls back to warning.
     */
    public void setNotification(Notification notification){
        viewAlert.setText(notification.getMessage());
        viewAlert.setTextColor(getResources().getColor(R.color.light_gray));
        int warningColor = ContextCompat.getColor(getContext(), R.color.warning);
        int warningBackgroundColor = ContextCompat.getColor(getContext(), R.color.baseline_warning);

        if(notification.getType() != null) {
            if ("danger".equals(notification.getType())) {
                warningColor = ContextCompat.getColor(getContext(), R.color.danger);
                warningBackgroundColor = ContextCompat.getColor(getContext(), R.color.baseline_danger);

            } else if ("warning".equals(notification.getType())) {
                warningColor = ContextCompat.getColor(getContext(), R.color.warning);
                warningBackgroundColor = ContextCompat.getColor(getContext(), R.color.baseline_warning);

            } else if ("info".equals(notification.getType())) {
                warningColor = ContextCompat.getColor(getContext(), R.color.info);
                warningBackgroundColor = ContextCompat.getColor(getContext(), R.color.baseline_info);
            } else  if ("success".equals(notification.getType())) {
                warningColor = ContextCompat.getColor(getContext(), R.color.success);
                warningBackgroundColor = ContextCompat.getColor(getContext(), R.color.baseline_success);
            }
        }

        // SRC_ATOP keeps the icons' shapes and transparency but replaces their colour, so both
        // icons take exactly the strong colour.
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(warningColor, PorterDuff.Mode.SRC_ATOP);
        imageAlert.setColorFilter(porterDuffColorFilter);
        closeImage.setColorFilter(porterDuffColorFilter);
        viewAlert.setTextColor(warningColor);
        backgroundAlert.setBackgroundColor(warningBackgroundColor);

    }

}
