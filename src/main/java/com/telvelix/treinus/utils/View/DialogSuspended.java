/*
 * Shows a yes/no dialog built from a Suspended record, with a "don't show again today" checkbox.
 * The constructor inflates the layout, fills title and body (null becomes empty), applies a Roboto
 * font from assets and wires both buttons; show() displays it. Either button stores the current
 * time through LoginSettings when the box is checked. "Yes" then acts on the record's ActionType:
 * it opens the dialer or opens SendMessageFragment inside GenericActivity.
 */
package com.telvelix.treinus.utils.View;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.Messages.SendMessage.SendMessageFragment;
import com.telvelix.treinus.objects.HomeObjects.Suspended;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.HashMap;

public class DialogSuspended {

    private Dialog dialog;
    private CheckBox checkBox;
    private LoginSettings loginSettings;
    private Suspended suspended;
    private Activity activity;
    /**
     * The send-message screen is launched from this fragment, so its result comes back here.
     */
    private Fragment fragment;

    public DialogSuspended(Activity activity, Suspended suspended, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        this.suspended = suspended;

        loginSettings = new LoginSettings(activity);
        dialog = new Dialog(activity);

        dialog.setContentView(R.layout.dialog_confirmation_with_check);
        // Window sizing follows setContentView: full width, content height, with a transparent
        // background so only the layout's own shape shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/RobotoTTF/Roboto-Regular.ttf");

        checkBox = dialog.findViewById(R.id.checkbox);
        checkBox.setText(R.string.dont_show_again_today);
        checkBox.setTypeface(font);

        TextView title = dialog.findViewById(R.id.title);
        title.setText(this.suspended.DialogTitle == null ? "" : this.suspended.DialogTitle);
        title.setTypeface(font);

        TextView content = dialog.findViewById(R.id.content);
        content.setText(this.suspended.DialogBody == null ? "" : this.suspended.DialogBody);
        content.setTypeface(font);

        Button cancel = dialog.findViewById(R.id.cancel);
        cancel.setText(R.string.no);
        // Cancel saves the preference before dismissing; ok dismisses first and then acts.
        cancel.setOnClickListener(v -> {
            cancelButtonClicked();
            dialog.dismiss();
        });

        Button ok = dialog.findViewById(R.id.ok);
        ok.setText(R.string.yes);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            okButtonClicked();
        });
    }

    private void cancelButtonClicked() {
        // Nothing is stored unless the box is checked, so the dialog may appear again.
        if (!checkBox.isChecked()) return;
        loginSettings.setLastShowSuspendedDialog(System.currentTimeMillis());
    }

    private void okButtonClicked() {
        if (checkBox.isChecked())
            loginSettings.setLastShowSuspendedDialog(System.currentTimeMillis());

        Suspended.ActionTypes suspendedAction = Suspended.ActionTypes.getById(suspended.ActionType);
        switch (suspendedAction) {
            case PHONE:
                openPhoneCallScreen();
                break;
            case MESSAGE:
            // MESSAGE and every other action type fall through to the message screen.
            default:
                openSendMessageScreen();
                break;
        }
    }

    private void openPhoneCallScreen() {
        // With no phone number, "yes" only closes the dialog.
        if (suspended.Phone == null) return;

        // ACTION_DIAL opens the dialer with the number filled in; no call is placed.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + suspended.Phone));
        activity.startActivity(intent);
    }

    private void openSendMessageScreen() {
        if (suspended.Message == null) return;

        Intent intent = new Intent(activity, GenericActivity.class);
        // The target fragment travels as its canonical class name under "Fragment", and its
        // arguments under "Extras".
        intent.putExtra("Fragment", SendMessageFragment.class.getCanonicalName());

        Bundle bundle = new Bundle();

        HashMap<String, Integer> usersInformation = new HashMap<>();
        // Names and ids are paired by index, so UserNameTo must be at least as long as IdUserTo;
        // repeated names keep the last id, e.g. names [A, A] with ids [5, 7] give {A=7}.
        if (suspended.Message.IdUserTo.size() > 0) {
            for (int i = 0; i < suspended.Message.IdUserTo.size(); i++) {
                usersInformation.put(suspended.Message.UserNameTo.get(i), suspended.Message.IdUserTo.get(i));
            }

            // The recipient flags and map go in only when there is at least one recipient.
            bundle.putBoolean("Block to Field", true);
            bundle.putSerializable("Users to", usersInformation);
        }

        // Null or empty body and subject are left out of the bundle.
        if (!SystemSettings.isStringEmptyOrNull(suspended.Message.Body))
            bundle.putString("MessagesContent", suspended.Message.Body);
        if (!SystemSettings.isStringEmptyOrNull(suspended.Message.Subject))
            bundle.putString("Subject", suspended.Message.Subject);

        intent.putExtra("Extras", bundle);
        // The result is delivered to the fragment's onActivityResult under SEND_MESSAGE_RESULT.
        fragment.startActivityForResult(intent, SendMessageFragment.SEND_MESSAGE_RESULT);
    }

    public void show() {
        dialog.show();
    }
}
