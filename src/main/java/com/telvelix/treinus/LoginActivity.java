/*
 * Runs the sign-in flow, with LoginSettings as the state shared by every step. onCreate sends a
 * user who already has a selected login straight to openHome, and shows the form otherwise. login
 * checks the fields, stores the base URLs, posts the credentials and passes any non-empty team
 * list to storeTeams. storeTeams persists the teams, then either selects the only one or shows a
 * picker; select saves the choice before openHome replaces this activity with WebviewActivity.
 * Error bodies of both the login and the password-reset calls are turned into a dialog by
 * showError.
 */
package com.telvelix.treinus;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvelix.treinus.adapter.AdvisingListAdapter;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.LoginReturnObject;
import com.telvelix.treinus.objects.LoginSendObject;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.ImageHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.Webservice;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in with e-mail and password (app/auth, with the device token stored by
 * TreinusInstanceIDService), stores every team login, lets a user of several teams pick one and
 * opens the logged-in host. A stored login goes straight there.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Persisted login state: onCreate reads it, login and storeTeams write it, and select saves
     * the chosen team in it.
     */
    private LoginSettings loginSettings;
    private EditText editEmail, editPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.hide();
        }
        loginSettings = new LoginSettings(this);
        // Both checks must pass: a user who is logged in but has no selected team gets the form
        // again.
        if (loginSettings.isLoggedIn() && loginSettings.getSelectedLogin() != null) {
            openHome();
            // openHome already finished the activity, so the form must not be inflated.
            return;
        }
        showLoginForm();
    }

    private void showLoginForm() {
        setContentView(R.layout.activity_login);
        // The "Image Background" extra can choose the background drawable and defaults to
        // new_login_image1; it is decoded for a third of the screen width and a height of 400 to
        // keep the bitmap small.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        ((ImageView) findViewById(R.id.activity_login_background_image)).setImageBitmap(ImageHelper.decodeSampledBitmapFromResource(getResources(),
                getIntent().getIntExtra("Image Background", R.drawable.new_login_image1), metrics.widthPixels / 3, 400));
        editEmail = findViewById(R.id.edit_nome);
        editPassword = findViewById(R.id.edit_senha);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_forgot_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            login();
        } else if (v.getId() == R.id.btn_forgot_password) {
            forgotPassword();
        }
    }

    private void login() {
        // The e-mail is trimmed but the password is sent as typed, so leading or trailing spaces
        // count.
        String email = editEmail.getText().toString().trim(), password = editPassword.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            DialogHelper.messageDialog(this, getString(R.string.please_enter_email_password), null);
            return;
        }
        // The base URLs come from resources and are stored again on every attempt, before the
        // APIClient below is created.
        loginSettings.setApiBaseUrl(getString(R.string.api_base_url));
        loginSettings.setTrackBaseUrl(getString(R.string.track_base_url));
        // The e-mail goes in the token field and the password in the param field, with device type
        // 1 and the device id held in LoginSettings.
        LoginSendObject send = new LoginSendObject();
        send.setToken(email);
        send.setParam(password);
        send.setTypeDevice(1);
        send.setTokenDevice(loginSettings.getDeviceId());
        // Each callback dismisses this dialog first, so it closes on both success and failure.
        final Dialog progress = DialogHelper.progressDialog(this);
        new APIClient(this).getApiService().postLoginAuthentication(send).enqueue(new Callback<LoginReturnObject>() {
            @Override
            public void onResponse(Call<LoginReturnObject> call, Response<LoginReturnObject> response) {
                progress.dismiss();
                // A successful response whose team list is missing or empty goes to showError;
                // Retrofit gives no error body for a successful response, so that path ends with
                // the generic unexpected-error message.
                if (response.isSuccessful() && response.body() != null && response.body().getTeams() != null && !response.body().getTeams().isEmpty()) {
                    storeTeams(response.body().getTeams());
                } else {
                    showError(response);
                }
            }

            @Override
            public void onFailure(Call<LoginReturnObject> call, Throwable t) {
                progress.dismiss();
                DialogHelper.messageDialog(LoginActivity.this, getString(R.string.conect_erro_main), null);
            }
        });
    }

    /**
     * Reads the error body as an ErrorMessage through Webservice.parser. A missing body, a parse
     * failure or a null message all leave message null, and the erro_inesperado string is shown
     * instead.
     */
    private void showError(Response<?> response) {
        String message = null;
        try {
            ErrorMessage error = (ErrorMessage) Webservice.parser(response.errorBody().string(), ErrorMessage.class);
            message = error == null ? null : error.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogHelper.messageDialog(this, message == null ? getString(R.string.erro_inesperado) : message, null);
    }

    private void storeTeams(final List<LoginObject> teams) {
        // Every team is stored before one is chosen, so the picker's "another account" button can
        // clear them all at once.
        loginSettings.setLoginData(teams);
        for (LoginObject team : teams) {
            // Each team's image path is kept under that team's id.
            loginSettings.setTeamImgPath(team.getPathTeamImage(), team.getIdTeam());
        }
        // With exactly one team the picker is skipped.
        if (teams.size() == 1) {
            select(teams.get(0));
            return;
        }
        setContentView(R.layout.activity_select_login);
        final RecyclerView list = findViewById(R.id.available_logins);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AdvisingListAdapter(teams, this));
        // Rows get their click listener when they attach. getChildAdapterPosition maps the tapped
        // view back to its index in teams, so a recycled row always selects the team it currently
        // shows.
        list.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(v -> select(teams.get(list.getChildAdapterPosition(v))));
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        findViewById(R.id.btn_another_account).setOnClickListener(v -> {
            // Clears the stored teams and puts the login form back in place of the picker.
            loginSettings.setLoginData(null);
            showLoginForm();
        });
    }

    private void select(LoginObject login) {
        // The choice is saved before the host opens.
        loginSettings.saveLogin(this, login);
        openHome();
    }

    private void openHome() {
        startActivity(new Intent(this, WebviewActivity.class));
        // finish removes the login screen, so Back from the host does not return to it.
        finish();
    }

    private void forgotPassword() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_esqueci_senha);
        final EditText edit = dialog.findViewById(R.id.editEsqueciSenha);
        // The dialog is prefilled with whatever the login form's e-mail field holds.
        edit.setText(editEmail.getText());
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.ok).setOnClickListener(v -> {
            String email = edit.getText().toString().trim();
            // An address that fails the platform e-mail pattern puts an error on the field and
            // keeps the dialog open.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                edit.setError(getString(R.string.check_email));
                return;
            }
            // The dialog closes before the request is sent, and no progress dialog is shown while
            // it runs.
            dialog.dismiss();
            // Here the base URL is passed to the APIClient directly instead of being stored in
            // LoginSettings as login does.
            new APIClient(this, getString(R.string.api_base_url)).getApiService().getForgotPassword(email).enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.isSuccessful()) {
                        DialogHelper.messageDialog(LoginActivity.this, getString(R.string.email_success), null);
                    } else {
                        showError(response);
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    DialogHelper.messageDialog(LoginActivity.this, getString(R.string.conect_erro_main), null);
                }
            });
        });
        dialog.show();
    }
}
