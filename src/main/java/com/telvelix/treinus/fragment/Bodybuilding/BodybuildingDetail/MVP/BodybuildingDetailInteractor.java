/*
 * Loads one workout, stored as JSON, and the start position from the "itens_mvp_preferences"
 * preferences file. The workout is parsed with Gson and handed back to the presenter in the same
 * call, without any thread switch.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Bodybuilding.Model.Bodybuilding;
import com.telvelix.treinus.utils.Preferences;
import com.google.gson.Gson;

/**
 * Reads the workout and the position the list stored in the same shared preferences file.
 */
public class BodybuildingDetailInteractor implements BodybuildingDetailContracts.InteractorInput {
  private BodybuildingDetailContracts.InteractorOutput presenter;
  private Preferences preferences;

  public BodybuildingDetailInteractor(Context context, BodybuildingDetailContracts.InteractorOutput presenter) {
    this.presenter = presenter;
    // Both values come from this file, under the keys "Bodybuilding_Detail_List" and
    // "Bodybuilding_Detail_Position".
    this.preferences = new Preferences(context, "itens_mvp_preferences");
  }

  @Override
  public void fetchBodybuildingDetail() {
    // A plain Gson instance maps the JSON by the @SerializedName keys of the model classes.
    Bodybuilding bodybuilding = new Gson().fromJson(preferences.getString("Bodybuilding_Detail_List"), Bodybuilding.class);

    presenter.bodybuildingDetailFetched(bodybuilding, preferences.getInt("Bodybuilding_Detail_Position"));
  }
}
