/*
 * Holds a name, a user id and an error message that travel inside a SupportTicketItem. It is
 * Serializable so that it is written along with its enclosing item when a SupportTicketResponse is
 * put into a Parcel.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SupportTicketMessageInfo implements Serializable {
    @Expose
    private String Name;
    @Expose
    private int IdUser;
    @Expose
    private String ErrorMessage;

    public SupportTicketMessageInfo(String name, int idUser, String errorMessage) {
        Name = name;
        IdUser = idUser;
        ErrorMessage = errorMessage;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public int getIdUser() {
        return IdUser;
    }

    public void setIdUser(int idUser) {
        IdUser = idUser;
    }

    public String getErrorMessage() {
        return ErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        ErrorMessage = errorMessage;
    }
}
