/*
 * Custom layout that inflates the coach card, looks up its child views and builds its own
 * CoachPresenter, so a caller only passes a Coach to setCoach. The presenter then calls back the
 * View methods, which fill text, reveal the phone rows and attach dialer handlers. Tapping the
 * message button goes through the presenter and opens SendMessageFragment inside GenericActivity
 * with the coach's name and id.
 */
package com.telvelix.treinus.views.CoachView;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.Messages.SendMessage.SendMessageFragment;
import com.telvelix.treinus.objects.Coach;
import com.telvelix.treinus.utils.ImageDownloader;

public class CoachView extends RelativeLayout implements CoachContracts.View {

    CoachContracts.Presenter presenter;

    TextView coachName, buttonMessageMyCoach, button_message_my_coach, textview_phone_my_coach, textview_cellphone_my_coach, textview_my_coach_role;
    ImageView icon, layout_sms_my_coach;
    ProgressBar progressBar2;
    ImageView image_call_my_coach, image_cellphone_my_coach;
    LinearLayout layout_phone_my_coach, layout_cellphone_my_coach;

    /**
     * Each constructor calls init, so the children and the presenter exist whether the view is
     * built from XML or in code.
     */
    public CoachView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public CoachView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public CoachView(Context context) {
        super(context);

        init();
    }

    private void init() {

        // Attaches the layout as children of this view. Every findViewById below depends on this
        // step running first.
        inflate(getContext(), R.layout.pattern_my_coach, this);

        coachName = findViewById(R.id.textview_my_coach_name);
        buttonMessageMyCoach = findViewById(R.id.button_message_my_coach);

        //coach info
        button_message_my_coach    = (TextView) findViewById(R.id.button_message_my_coach);

        layout_phone_my_coach = findViewById(R.id.layout_phone_my_coach);
        textview_phone_my_coach    = (TextView) findViewById(R.id.textview_phone_my_coach);

        textview_my_coach_role = (TextView) findViewById(R.id.textview_my_coach_role);
        image_call_my_coach = findViewById(R.id.image_call_my_coach);

        //mobile phone
        layout_cellphone_my_coach = findViewById(R.id.layout_cellphone_my_coach);
        textview_cellphone_my_coach  = (TextView) findViewById(R.id.textview_cellphone_my_coach);
        image_cellphone_my_coach = findViewById(R.id.image_cellphone_my_coach);


        icon                       = (ImageView) findViewById(R.id.image_my_coach_photo);
        progressBar2 = findViewById(R.id.progressBar2);

        // Both phone rows start hidden. They become visible only when the presenter passes a
        // non-empty number.
        layout_phone_my_coach.setVisibility(GONE);
        layout_cellphone_my_coach.setVisibility(GONE);

        // The presenter gets this view as its View and the Context it uses for string lookups.
        presenter = new CoachPresenter(getContext(), this);

        button_message_my_coach.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.buttonMessageMyCoachClicked();
            }
        });

        progressBar2.setVisibility(INVISIBLE);
        progressBar2.setIndeterminate(true);

    }

    /**
     * Delegates to the presenter, which decides which of the setters below to call.
     */
    public void setCoach(Coach coach) { presenter.setCoach(coach); }

    @Override
    public void setCoachName(String coachName) {
        this.coachName.setText(coachName);
    }

    @Override
    public void openSendMessageFragment(String coachName, Integer idUser) {

        // The fragment arguments travel as a Bundle under the key Extras, next to the fragment's
        // canonical class name under Fragment, for GenericActivity to read.
        Bundle bundle = new Bundle();
        bundle.putString("extra_name", coachName);
        // putInt unboxes idUser, so a null id throws NullPointerException here.
        bundle.putInt("extra_id", idUser);
        // Passes true for the extra_disable_text_field key.
        bundle.putBoolean("extra_disable_text_field", true);

        Intent intent = new Intent(getContext(), GenericActivity.class);
        intent.putExtra("Fragment", SendMessageFragment.class.getCanonicalName());
        intent.putExtra("Extras", bundle);
        getContext().startActivity(intent);
    }

    @Override
    public void setCoachIsPrincipal(String principalString) {
        textview_my_coach_role.setText(principalString);
    }

    @Override
    public void setPhone(String phone) {

        // Reveals the row, then sets the number and makes both the text and the call icon open the
        // dialer.
        layout_phone_my_coach.setVisibility(VISIBLE);
        textview_phone_my_coach.setText(phone);
        // Each call replaces the previous listener, and the lambda captures this call's number.
        textview_phone_my_coach.setOnClickListener(view -> {
            Intent in = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL with a tel: URI opens the dialer prefilled, for example 555-0100 becomes
            // tel:555-0100, and the user still confirms the call.
            in.setData(Uri.parse("tel:" + phone));
            getContext().startActivity(in);
        });

        image_call_my_coach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Intent.ACTION_DIAL);
                in.setData(Uri.parse("tel:" + phone));
                getContext().startActivity(in);
            }
        });
    }

    @Override
    public void setMobilePhone(String cellPhone) {

        // Same flow as setPhone, applied to the mobile-phone row and its icon.
        layout_cellphone_my_coach.setVisibility(VISIBLE);
        textview_cellphone_my_coach.setText(cellPhone);
        textview_cellphone_my_coach.setOnClickListener(view -> {
            Intent in = new Intent(Intent.ACTION_DIAL);
            in.setData(Uri.parse("tel:" + cellPhone));
            getContext().startActivity(in);
        });

        image_cellphone_my_coach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(Intent.ACTION_DIAL);
                in.setData(Uri.parse("tel:" + cellPhone));
                getContext().startActivity(in);
            }
        });
    }

    @Override
    public void setCoachImage(String url) {
        // Hands the URL and the photo ImageView to ImageDownloader, which loads the picture into
        // icon.
        ImageDownloader.imageDownload(getContext(), url, icon, true, true);
    }

}
