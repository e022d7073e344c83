/*
 * Holds one coach's user id, name, phone numbers, profile picture URL, a principal flag and an
 * array of genre codes, all exposed to Gson. The class has only the default constructor, so the
 * values come from the setters or from deserialisation.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

public class Coach {

    @Expose
    private int IdUser;

    @Expose
    private String Name;

    @Expose
    private String Phone;

    @Expose
    private String MobilePhone;

    @Expose
    private String UrlProfilePicture;

    /**
     * Primitive, so it reads false when deserialisation does not fill it.
     */
    @Expose
    private boolean IsPrincipal;

    /**
     * Stored and returned by reference, so callers that change the array change this coach's data.
     */
    @Expose
    private int[] Genres;


    public int getIdUser() {
        return IdUser;
    }

    public void setIdUser(int idUser) {
        IdUser = idUser;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getMobilePhone() {
        return MobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        MobilePhone = mobilePhone;
    }

    public String getUrlProfilePicture() {
        return UrlProfilePicture;
    }

    public void setUrlProfilePicture(String urlProfilePicture) {
        UrlProfilePicture = urlProfilePicture;
    }

    public boolean isPrincipal() {
        return IsPrincipal;
    }

    public void setIsPrincipal(boolean isPrincipal) {
        IsPrincipal = isPrincipal;
    }

    public int[] getGenres() {
        return Genres;
    }

    public void setGenres(int[] genres) {
        Genres = genres;
    }

}
