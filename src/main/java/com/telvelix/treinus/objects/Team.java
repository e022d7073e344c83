/*
 * Describes a team with its id, name, logo link, contact details and a nested TeamAddress. Gson
 * maps it to and from JSON using the field names as keys, and TeamsResponse passes a list of these
 * through a Parcel by Java serialization.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Serializing a Team also serializes its Address, so TeamAddress has to stay Serializable for
 * TeamsResponse to be parceled.
 */
public class Team implements Serializable {
    @Expose
    private int Id;
    @Expose
    private String Name;
    @Expose
    private String LogoURL;
    @Expose
    private String Email;
    @Expose
    private String Phone;
    @Expose
    private String MobilePhone;
    @Expose
    private String Site;
    @Expose
    private TeamAddress Address;

    /**
     * All eight values are stored as given without any check, so null strings or a null address
     * are kept as null.
     */
    public Team(int id, String name, String logoURL, String email, String phone, String mobilePhone, String site, TeamAddress address) {
        Id = id;
        Name = name;
        LogoURL = logoURL;
        Email = email;
        Phone = phone;
        MobilePhone = mobilePhone;
        Site = site;
        Address = address;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLogoURL() {
        return LogoURL;
    }

    public void setLogoURL(String logoURL) {
        LogoURL = logoURL;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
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

    public String getSite() {
        return Site;
    }

    public void setSite(String site) {
        Site = site;
    }

    public TeamAddress getAddress() {
        return Address;
    }

    public void setAddress(TeamAddress address) {
        Address = address;
    }
}
