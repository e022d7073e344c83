/*
 * Describes one exercise that Gson fills from JSON, with each field mapped to a capitalised key by
 * @SerializedName. It has getters only, so its values come solely from deserialisation.
 */
package com.telvelix.treinus.fragment.Bodybuilding.Model;

import com.telvelix.treinus.objects.Attachment;
import com.telvelix.treinus.objects.Attribute;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One exercise of a workout: its name, picture, attributes (Serie, Repeat, RestTime), briefing and
 * attachments.
 */
public class BodybuildingItem {

  @SerializedName("TypeName")
  @Expose
  private String typeName;
  @SerializedName("Thumbnail")
  @Expose
  private String thumbnail;
  @SerializedName("Briefing")
  @Expose
  private String briefing;
  @SerializedName("Attributes")
  @Expose
  private List<Attribute> attributes = null;
  @SerializedName("Attachments")
  @Expose
  private List<Attachment> attachments = null;

  public String getTypeName() {
    return typeName;
  }

  public String getThumbnail() {
    return thumbnail;
  }

  public String getBriefing() {
    return briefing;
  }

  public List<Attribute> getAttributes() {
    return attributes;
  }

  public List<Attachment> getAttachments() {
    return attachments;
  }
}
