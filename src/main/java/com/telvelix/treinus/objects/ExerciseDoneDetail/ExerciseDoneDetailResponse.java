/*
 * Top-level result of an exercise detail request, filled by Gson through the exposed fields. It
 * nests the athlete as ExerciseDoneDetailUser, the summary as a list of
 * ExerciseDoneDetailAttributes, and the lap table as ExerciseDoneDetailLapsInfo, which holds
 * header items and laps made of text attributes. It also carries a map preview URL and chart data.
 * The date stays the raw string from the response and is never parsed here.
 */
package com.telvelix.treinus.objects.ExerciseDoneDetail;

import com.telvelix.treinus.objects.ChartsDetails;
import com.google.gson.annotations.Expose;

import java.util.List;

public class ExerciseDoneDetailResponse {

    @Expose
    private ExerciseDoneDetailUser User;
    @Expose
    private String GenreName;
    @Expose
    private String Date;
    @Expose
    private List<ExerciseDoneDetailAttributes> Attributes;
    @Expose
    private ExerciseDoneDetailLapsInfo LapsInfo;
    @Expose
    private String MapPreviewURL;
    @Expose
    private ChartsDetails Charts;
  /**
   * A primitive boolean, so it is false when the JSON lacks it. The constructor does not set it,
   * so it stays false unless setRitmusEnabled or Gson supplies a value.
   */
  @Expose
    private boolean RitmusEnabled;

    /**
     * Stores each argument as given, lists included, with no copying or null checks.
     */
    public ExerciseDoneDetailResponse(ExerciseDoneDetailUser user, String genreName, String date, List<ExerciseDoneDetailAttributes> attributes, ExerciseDoneDetailLapsInfo lapsInfo, String mapPreviewURL, ChartsDetails charts) {
        User = user;
        GenreName = genreName;
        Date = date;
        Attributes = attributes;
        LapsInfo = lapsInfo;
        MapPreviewURL = mapPreviewURL;
        Charts = charts;
    }

    public ExerciseDoneDetailUser getUser() {
        return User;
    }

    public void setUser(ExerciseDoneDetailUser user) {
        User = user;
    }

    public String getGenreName() {
        return GenreName;
    }

    public void setGenreName(String genreName) {
        GenreName = genreName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public List<ExerciseDoneDetailAttributes> getAttributes() {
        return Attributes;
    }

    public void setAttributes(List<ExerciseDoneDetailAttributes> attributes) {
        Attributes = attributes;
    }

    public ExerciseDoneDetailLapsInfo getLapsInfo() {
        return LapsInfo;
    }

    public void setLapsInfo(ExerciseDoneDetailLapsInfo lapsInfo) {
        LapsInfo = lapsInfo;
    }

    public String getMapPreviewURL() {
        return MapPreviewURL;
    }

    public void setMapPreviewURL(String mapPreviewURL) {
        MapPreviewURL = mapPreviewURL;
    }

    public ChartsDetails getCharts() {
        return Charts;
    }

    public void setCharts(ChartsDetails charts) {
        Charts = charts;
    }

    public boolean isRitmusEnabled() {
        return RitmusEnabled;
    }

    public void setRitmusEnabled(boolean ritmusEnabled) {
        RitmusEnabled = ritmusEnabled;
    }

}
