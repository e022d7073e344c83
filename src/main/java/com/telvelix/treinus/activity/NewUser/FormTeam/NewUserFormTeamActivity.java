/*
 * Shows one team, passed in as a Team extra, with its logo and name, then asks the presenter for
 * that team's registration form templates by team id. The request goes from the presenter to the
 * interactor and then to an asynchronous Retrofit call. The result comes back through the
 * presenter: setTeamForm runs when templates exist, setEmptyteamForm when the list is empty, and
 * showErrorMessage otherwise. The empty case hides the list and shows the team's email and phone
 * numbers instead. The progress dialog is built on the first showLoading and reused after that.
 */
package com.telvelix.treinus.activity.NewUser.FormTeam;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.NewUserFormAdapter;
import com.telvelix.treinus.objects.FormTemplate;
import com.telvelix.treinus.objects.Team;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.ImageDownloader;

import java.util.ArrayList;
import java.util.List;

public class NewUserFormTeamActivity extends AppCompatActivity implements View.OnClickListener,NewUserFormTeamContracts.View {

    private ImageView img_team_new_user;
    private TextView name_team_new_user, new_user_email_team, new_user_tell_team, new_user_tell_phone_team;
    private NewUserFormAdapter adapter;
    private ListView listView;
    private Team teamForm;
    private List<FormTemplate> listTeamForm;
    private LinearLayout linear_layout_no_form;
    private Dialog dialog;
    private NewUserFormTeamContracts.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_form_team);

        ImageView iconBack = findViewById(R.id.icon);
        iconBack.setImageResource(R.drawable.back_icon);
        // Both colour arguments are the same white, and white is added to every pixel, so the back
        // icon comes out fully white whatever its own colours.
        iconBack.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        iconBack.setOnClickListener(this);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        TextView txtTitulo = findViewById(R.id.title);
        txtTitulo.setText(getString(R.string.new_user_form_title));


        // Later lines read teamForm without a null check, so the launching intent has to carry the
        // Team under this key.
        if (getIntent() != null && getIntent().hasExtra("newUserIdTeamForm")) {
            teamForm = (Team) getIntent().getSerializableExtra("newUserIdTeamForm");
        }

        listTeamForm = new ArrayList<>();
        listView = findViewById(R.id.listView);

        img_team_new_user = findViewById(R.id.img_team_new_user);
        name_team_new_user = findViewById(R.id.name_team_new_user);
        new_user_email_team = findViewById(R.id.new_user_email_team);
        new_user_tell_team = findViewById(R.id.new_user_tell_team);
        new_user_tell_phone_team = findViewById(R.id.new_user_tell_phone_team);
        linear_layout_no_form = findViewById(R.id.linear_layout_no_form);

        img_team_new_user.setTag(teamForm.getLogoURL());
        ImageDownloader.imageDownload(this, teamForm.getLogoURL(), img_team_new_user, false, false);
        name_team_new_user.setText(teamForm.getName());


        // The presenter builds its own interactor. getTeamForm only starts the request and
        // returns, and the list or the empty state is filled in later from the callback.
        presenter = new NewUserFormTeamPresenter(this, this);
        presenter.getTeamForm(teamForm.getId());

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(NewUserFormTeamActivity.this, NewUserFormTeamActivity.class);
                intent.putExtra("newUserIdTeamForm", teamForm);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setTeamForm(List<FormTemplate> formTemplates) {

        // Hides the no-form block and shows the list, the reverse of what setEmptyteamForm does.
        linear_layout_no_form.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // Templates are appended to the activity's own list, and each call builds a new adapter
        // around that list.
        listTeamForm.addAll(formTemplates);
        adapter = new NewUserFormAdapter(listTeamForm, this);
        listView.setAdapter(adapter);
    }

    @Override
    public void setEmptyteamForm() {
        linear_layout_no_form.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        // The contact fields are filled only in this path, so they stay as laid out when forms
        // exist.
        new_user_email_team.setText(teamForm.getEmail());
        new_user_tell_team.setText(teamForm.getPhone());
        new_user_tell_phone_team.setText(teamForm.getMobilePhone());

    }

    @Override
    public void onClick(View view) {

        // The back icon pops a fragment back stack entry when there is one, and finishes the
        // activity only when the stack is empty.
        if (view.getId() == R.id.icon) {
            FragmentManager fm = getSupportFragmentManager();
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStack();
            } else {
                finish();
            }
        }

    }


    @Override
    public void showLoading() {

        // Created on first use; later calls show the same dialog again.
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            // dismiss() keeps the dialog instance, so a later showLoading can show it again.
            dialog.dismiss();
        }

    }

    @Override
    public void showErrorMessage() {

        // Shows the generic unexpected-error string for each failure the interactor reports, with
        // null as the third argument.
        DialogHelper.messageDialog(NewUserFormTeamActivity.this,getString(R.string.erro_inesperado),null);

    }

}
