/*
 * Shows the app's version, build date and build hour on the about screen. onCreateView seeds
 * versionTime with "00", then setVersionParameters reads the package's versionName, appends that
 * suffix and splits the result into the three display fields, which the view reads back through
 * the getters. The binding exists only between onCreateView and onDestroyView.
 */
package com.telvelix.treinus.fragment.Settings;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.FragmentSettingsBinding;

public class SettingsFragment extends Fragment {

    String versionName;
    String versionDate;
    String versionTime;
    private FragmentSettingsBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();
        ((GenericActivity) getActivity()).setTitle(getString(R.string.about));

        // Must run before setVersionParameters, which appends this value to versionName before
        // splitting; if the package lookup fails, it is also the hour that gets shown.
        setVersionTime("00");
        setVersionParameters();

        binding.versionAppText.setText("Versão : " + getVersion());
        binding.versionAppDateText.setText("Data : " + getDateVersion());
        binding.versionAppTimeText.setText("Hora : " + getTimeVersion());

        return root;
    }

    private void setVersionParameters() {
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName + versionTime;
            // Expects versionName to be three dot-separated parts followed by a fourth part of at
            // least ten digits in yyyyMMddHH order; fewer parts or a shorter fourth part throws an
            // index exception that the catch below does not handle.
            String[] versionSplit = version.split("\\.");
            setVersionName(versionSplit[0] + "." + versionSplit[1] + "." + versionSplit[2]);
            // The fourth part looks like yyyyMMddHH00, so characters 6-8, 4-6 and 0-4 give day,
            // month and year, and the date reads dd/MM/yyyy.
            setVersionDate(versionSplit[3].substring(6, 8) + "/" + versionSplit[3].substring(4, 6) + "/" + versionSplit[3].substring(0, 4));
            // Characters 8-10 hold the hour, and the minutes are always shown as 00; this
            // overwrites the "00" seed.
            setVersionTime(versionSplit[3].substring(8, 10) + ":" + "00");
        } catch (PackageManager.NameNotFoundException e) {
            // On this path versionName and versionDate stay unset and only the seeded time is
            // meaningful.
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    private void setVersionDate(String versionDate) {
        this.versionDate = versionDate;
    }

    private void setVersionTime(String versionTime) {
        this.versionTime = versionTime;
    }

    private String getVersion() {
        return versionName;
    }

    private String getDateVersion() {
        return versionDate;
    }

    private String getTimeVersion() {
        return versionTime;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding means the fragment keeps no view references once its view is
        // destroyed.
        binding = null;
    }
}
