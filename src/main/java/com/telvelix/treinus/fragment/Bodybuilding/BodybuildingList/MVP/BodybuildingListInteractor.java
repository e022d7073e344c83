/*
 * Reads the current workout and records which exercise was chosen, both through one named
 * preferences file. The workout is stored as a JSON string, parsed with Gson, and handed straight
 * back to the presenter on the calling thread.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.MVP;

import android.content.Context;

import com.telvelix.treinus.fragment.Bodybuilding.Model.Bodybuilding;
import com.telvelix.treinus.utils.Preferences;
import com.google.gson.Gson;

public class BodybuildingListInteractor implements BodybuildingListContracts.InteractorInput {
  private BodybuildingListContracts.InteractorOutput presenter;
  private Preferences preferences;

  public BodybuildingListInteractor(Context context, BodybuildingListContracts.InteractorOutput presenter) {
    this.presenter = presenter;
    this.preferences = new Preferences(context, "itens_mvp_preferences");
  }

  @Override
  public void fetchBodybuilding() {
    String string = preferences.getString("Bodybuilding_Detail_List");
    Gson gson = new Gson();
    // A plain Gson instance is used, so fields are matched by their SerializedName keys and the
    // Expose annotations are not checked.
    Bodybuilding bodybuilding = gson.fromJson(string, Bodybuilding.class);

    presenter.bodybuildingFetched(bodybuilding);
  }

  @Override
  public void saveExercicePItemClickedBy(int position) {
    // Overwrites the previously saved position; only the latest choice is kept.
    preferences.setInt("Bodybuilding_Detail_Position", position);
  }
}
