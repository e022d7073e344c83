/*
 * Carries a dialog flag, dialog title and text, a team id, a URL and a native-item id for a push
 * notification. The fields are public and Gson-exposed, with accessors also offered, and the class
 * is Serializable so it can be carried by Java serialization.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class PushNotificationDetails implements Serializable {

    /**
     * Primitive, so it is false when the JSON omits it.
     */
    @Expose
    public boolean ShowDialog;

    @Expose
    public String DialogTitle;

    @Expose
    public String DialogText;

    /**
     * Boxed Integer, so an absent team id stays null rather than 0; unbox it only after a null
     * check.
     */
    @Expose
    public Integer IdTeam;

    @Expose
    public String Url;

    @Expose
    public String IdNativeItem;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getDialogText() {
        return DialogText;
    }

    public void setDialogText(String dialogText) {
        this.DialogText = dialogText;
    }

    public String getIdNativeItem() {
        return IdNativeItem;
    }

    public void setIdNativeItem(String idNativeItem) {
        this.IdNativeItem = idNativeItem;
    }

    public boolean isShowDialog() {
        return ShowDialog;
    }

    public void setShowDialog(boolean showDialog) {
        ShowDialog = showDialog;
    }

    public Integer getIdTeam() {
        return IdTeam;
    }

    public void setIdTeam(Integer IdTeam) {
        this.IdTeam = IdTeam;
    }

    public String getDialogTitle() {
        return DialogTitle;
    }

    public void setDialogTitle(String DialogTitle) {
        this.DialogTitle = DialogTitle;
    }
}
