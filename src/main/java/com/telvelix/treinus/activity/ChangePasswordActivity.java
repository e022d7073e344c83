/*
 * Screen where the signed-in user changes their password. It checks the three text fields on the
 * device, then sends the old and new password to the user's password endpoint with the selected
 * login's token. A successful reply carries fresh tokens per team. These replace the stored tokens
 * for the matching teams and for the selected login, and a confirmation dialog then closes the
 * screen. Failures show the server's message or a generic error.
 */
package com.telvelix.treinus.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.telvelix.treinus.R;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.objects.LoginReturnObject;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Supplies the API base address, the stored logins, the selected login and the bar color; it
     * is created in onCreate before any click can reach it.
     */
    LoginSettings loginSettings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        loginSettings = new LoginSettings(getApplicationContext());

        ActionBar ab = getSupportActionBar();
        if (ab != null){
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            // A stored color of -1 keeps the theme's action bar background.
            int c = loginSettings.getSystemColor();
            if (c != -1)
                ab.setBackgroundDrawable(new ColorDrawable(c));
        }

        (findViewById(R.id.btn_ok)).setOnClickListener(this);
        (findViewById(R.id.btn_cancel)).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.btn_ok) {
            changePassword();
        } else if (id == R.id.btn_cancel) {
            finish();
        }
    }

    /**
     * Every empty-field check runs before any result is used, so each empty field gets its own
     * error mark at once.
     */
    private void changePassword() {
        EditText actualPassword = findViewById(R.id.actual_password);
        EditText newPassword = findViewById(R.id.new_password);
        EditText retypePassword = findViewById(R.id.confirm_password);

        String actual = actualPassword.getText().toString();
        String newP = newPassword.getText().toString();
        String confirm = retypePassword.getText().toString();

        boolean canExe = true;

        if (actual.isEmpty()) {
            canExe= false;
            actualPassword.setError(getString(R.string.required_field));
        }

        if (newP.isEmpty()) {
            canExe= false;
            newPassword.setError(getString(R.string.required_field));
        }

        if (confirm.isEmpty()) {
            canExe= false;
            retypePassword.setError(getString(R.string.required_field));
        }

        // Runs even when fields are empty, but two empty strings are equal and skip this. A real
        // mismatch shows a dialog, marks both new-password fields and stops before any request.
        if (!confirm.equals(newP))
        {
            DialogHelper.messageDialog(this, getString(R.string.fields_need_same_content), null);
            newPassword.setError("");
            retypePassword.setError("");
            return;
        }

        if (canExe) {
            // Only the old and new passwords go in the body; the confirmation is checked only on
            // the device.
            String u = loginSettings.getApiUrl("app/users/me/password");
            Map<String, String> passwords = new HashMap<>();
            passwords.put("oldPassword", actual);
            passwords.put("newPassword", newP);

            Webservice w = new Webservice(u, passwords, this, 4, loginSettings.getSelectedLogin().getToken()){

                @Override
                protected void onPostExecute(WSResponse r) {
                    super.onPostExecute(r);

                    if (r == null) {
                        DialogHelper.messageDialog(ChangePasswordActivity.this, ChangePasswordActivity.this.getString(R.string.erro_inesperado), null);
                        return;
                    }
                    //token refresh
                    if (r.getStatus_code() == 200 && r.getResponse() != null) {
                        // A 200 response whose body does not parse, or whose team list is empty,
                        // shows no dialog and leaves the screen open.
                        LoginReturnObject returnObject = (LoginReturnObject) Webservice.parser(r.getResponse(), LoginReturnObject.class);
                        LoginObject resultLogin;
                        List<LoginObject> loginDataList = loginSettings.getLoginData();

                        if (returnObject != null) {
                            if (returnObject.getTeams() != null && returnObject.getTeams().size() > 0) {
                                // For each returned team, the token is copied onto every stored
                                // login with the same team id. The selected login, which is held
                                // on its own, is updated and saved the same way.
                                for (int k = 0; k < returnObject.getTeams().size(); k++) {
                                    resultLogin = returnObject.getTeams().get(k);
                                    for (int j = 0; j < loginDataList.size(); j++) {
                                        LoginObject ld = loginDataList.get(j);
                                        if (resultLogin.getIdTeam() == ld.getIdTeam())
                                            loginDataList.get(j).setToken(resultLogin.getToken());
                                    }

                                    if (loginSettings.getSelectedLogin().getIdTeam() == resultLogin.getIdTeam()){
                                        LoginObject sl = loginSettings.getSelectedLogin();
                                        sl.setToken(resultLogin.getToken());
                                        loginSettings.setSelectedLogin(sl);
                                    }
                                }
                                // The updated list is saved after all teams are processed, so one
                                // write covers every token change.
                                loginSettings.setLoginData(loginDataList);

                                View.OnClickListener listener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ChangePasswordActivity.this.finish();
                                    }
                                };
                                // The screen closes only when the user clicks the dialog's button.
                                DialogHelper.messageDialogWithListener(ChangePasswordActivity.this, ChangePasswordActivity.this.getString(R.string.password_changed), null, listener);
                                return;
                            }
                        }

                    } else {
                        // Non-200 replies show the server's error message when the body parses as
                        // an ErrorMessage, otherwise a generic error.
                        if (r.getResponse() != null) {
                            ErrorMessage em = (ErrorMessage) Webservice.parser(r.getResponse(), ErrorMessage.class);
                            if (em != null)
                                DialogHelper.messageDialog(ChangePasswordActivity.this, em.getMessage(), null);
                            else
                                DialogHelper.messageDialog(ChangePasswordActivity.this, ChangePasswordActivity.this.getString(R.string.erro_inesperado), null);
                        } else {
                            DialogHelper.messageDialog(ChangePasswordActivity.this, ChangePasswordActivity.this.getString(R.string.erro_inesperado), null);
                        }
                    }

                }
            };
            // The request runs in the background; the results reach onPostExecute above.
            w.execute();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar's up arrow acts the same as the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
