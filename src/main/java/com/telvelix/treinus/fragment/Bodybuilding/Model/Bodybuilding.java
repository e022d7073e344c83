/*
 * Gson model of a stored workout: team, athlete and exercise ids, type, a display name, a briefing
 * text and the exercise items. The SerializedName keys map the capitalised JSON keys onto these
 * fields. The accessors are plain getters and setters.
 */
package com.telvelix.treinus.fragment.Bodybuilding.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bodybuilding {

  /**
   * Expose takes effect only when Gson is built to exclude unannotated fields; the interactor here
   * uses a default Gson.
   */
  @SerializedName("IdTeam")
  @Expose
  private int idTeam;
  @SerializedName("IdAthlete")
  @Expose
  private int idAthlete;
  @SerializedName("IdExercise")
  @Expose
  private int idExercise;
  @SerializedName("Type")
  @Expose
  private String type;
  @SerializedName("TypeName")
  @Expose
  private String typeName;
  @SerializedName("Briefing")
  @Expose
  private String briefing;
  /**
   * Stays null when the JSON has no "Items" key, because Gson leaves fields it does not find
   * untouched.
   */
  @SerializedName("Items")
  @Expose
  private List<BodybuildingItem> items = null;

  public int getIdTeam() {
    return idTeam;
  }

  public void setIdTeam(int idTeam) {
    this.idTeam = idTeam;
  }

  public int getIdAthlete() {
    return idAthlete;
  }

  public void setIdAthlete(int idAthlete) {
    this.idAthlete = idAthlete;
  }

  public int getIdExercise() {
    return idExercise;
  }

  public void setIdExercise(int idExercise) {
    this.idExercise = idExercise;
  }

  public Object getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getTypeName() {
    return typeName;
  }

  public void setTypeName(String typeName) {
    this.typeName = typeName;
  }

  public String getBriefing() {
    return briefing;
  }

  public void setBriefing(String briefing) {
    this.briefing = briefing;
  }

  public List<BodybuildingItem> getItems() {
    return items;
  }

  public void setItems(List<BodybuildingItem> items) {
    this.items = items;
  }

}
