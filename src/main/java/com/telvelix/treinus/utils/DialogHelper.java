/*
 * Builds and shows the app's custom dialogs. Each static method creates a new Dialog on the given
 * activity, drops its title bar, sets its layout, makes it full width with wrapped height and a
 * transparent window background, fills its texts, wires its buttons and shows it. alertDialog uses
 * the AppCompat builder instead of a custom layout. An instance holds one Dialog made in the
 * constructor: confirmationDialog fills and shows it, and getDialog exposes it so callers' own
 * listeners can dismiss it. progressDialog returns its dialog so the caller can close it when the
 * work ends.
 */
package com.telvelix.treinus.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.NavigationDrawerFragment;
import com.pnikosis.materialishprogress.ProgressWheel;

public class DialogHelper {
    /**
     * Created once per helper, and confirmationDialog configures this same object, so one helper
     * serves one confirmation dialog.
     */
    Dialog dialog;
    Activity activity;

    public DialogHelper(Activity activity) {
        this.dialog = new Dialog(activity);
        this.activity = activity;
    }

    public static void messageDialog(final Activity activity, String message, String titulo) {
        final Dialog dialog = new Dialog(activity);

        // The title feature must be requested before setContentView, because the framework rejects
        // feature requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        // Full width, with height following the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window lets only the layout's own background show around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        LinearLayout titleLayout = (LinearLayout) dialog.findViewById(R.id.title_layout);
        TextView contentTV = (TextView) dialog.findViewById(R.id.content);
        TextView tituloTV = (TextView) dialog.findViewById(R.id.title);

        // A null or empty title hides the whole title_layout, not just its text, so no blank
        // header remains.
        if(titulo == null || titulo.isEmpty()){
            titleLayout.setVisibility(View.GONE);
        }else{
            titleLayout.setVisibility(View.VISIBLE);
            tituloTV.setText(titulo);
        }

        // The font is read from assets on every call, and createFromAsset throws if the file is
        // missing.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/RobotoTTF/Roboto-Regular.ttf");
        contentTV.setText(message);
        contentTV.setTypeface(tf);

        Button ok = (Button) dialog.findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds the same dialog as messageDialog. A non-null listener replaces the default dismiss on
     * OK, so closing the dialog becomes that listener's job; passing null gives messageDialog's
     * behaviour.
     */
    public static void messageDialogWithListener(Activity activity, String message, String titulo, View.OnClickListener listener) {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        LinearLayout layoutTitulo = (LinearLayout) dialog.findViewById(R.id.title_layout);
        TextView tv = (TextView) dialog.findViewById(R.id.title);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/RobotoTTF/Roboto-Regular.ttf");
        TextView contentTV = (TextView) dialog.findViewById(R.id.content);
        contentTV.setText(message);
        contentTV.setTypeface(tf);

        if(titulo == null || titulo.isEmpty()){
            layoutTitulo.setVisibility(View.GONE);
        }else{
            layoutTitulo.setVisibility(View.VISIBLE);
            tv.setText(titulo);
        }

        Button ok = (Button) dialog.findViewById(R.id.ok);

        if (listener == null)
            ok.setOnClickListener((View v) -> dialog.dismiss());
        else
            ok.setOnClickListener(listener);

        dialog.show();
    }

    /**
     * Shows a message in dialog_message_change_photo, with no title handling and no custom font.
     * OK refreshes the profile picture through NavigationDrawerFragment, shows btn_change_photo,
     * hides confirm_layout and then dismisses. Both views are looked up in the activity, so its
     * current layout must contain them, or findViewById returns null and the click throws.
     */
    public static void messageChangePhotoDialogWithListener(Activity activity, String message) {
        final Dialog dialog = new Dialog(activity);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message_change_photo);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView contentTV = dialog.findViewById(R.id.content);
        contentTV.setText(message);

        Button ok = dialog.findViewById(R.id.ok);
        ok.setOnClickListener((View v) -> {
            NavigationDrawerFragment.reloadProfilePic();
            activity.findViewById(R.id.btn_change_photo).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.confirm_layout).setVisibility(View.GONE);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * The OK button closes the dialog after calling onClickListener, and a null listener just
     * closes it.
     */
    public static void alertDialog(Activity activity, String message, String title, DialogInterface.OnClickListener onClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting Positive "OK" Button
        alertDialog.setPositiveButton("OK", onClickListener);

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Fills and shows the helper's own dialog. A null listener falls back to dismissing. A
     * supplied listener replaces that dismiss, so it has to close the dialog through getDialog if
     * the dialog is meant to close.
     */
    public void confirmationDialog(String message, View.OnClickListener clickListenerOk, View.OnClickListener clickListenerCancel) {
        // Content is set right after this request, so a second call on the same helper fails here:
        // the dialog already has content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirmation);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/RobotoTTF/Roboto-Regular.ttf");
        TextView contentTV = (TextView) dialog.findViewById(R.id.content);
        contentTV.setText(message);
        contentTV.setTypeface(tf);

        if(clickListenerOk == null)
            clickListenerOk = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            };

        if(clickListenerCancel == null)
            clickListenerCancel = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            };

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(clickListenerCancel);

        Button ok = (Button) dialog.findViewById(R.id.ok);
        ok.setOnClickListener(clickListenerOk);

        dialog.show();
    }

    /**
     * Creates a spinning loading dialog and shows it only when Webservice.isRunning(context)
     * returns true; otherwise it is returned unshown. It is returned even when showing throws, so
     * the caller always gets a handle to dismiss.
     */
    public static Dialog progressDialog(Context context) {
        Dialog progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.dialog_loading);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        ProgressWheel pw = (ProgressWheel) progressDialog.findViewById(R.id.progress_wheel);
        pw.setBarColor(context.getResources().getColor(R.color.primary_light));
        pw.spin();
        // The back key can cancel the dialog.
        progressDialog.setCancelable(true);
        // Any exception from the check or from show is printed and ignored.
        try{
            if(Webservice.isRunning(context)){
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                progressDialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return progressDialog;
    }

    public Dialog getDialog() {
        return dialog;
    }
}
