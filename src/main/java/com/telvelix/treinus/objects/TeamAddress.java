/*
 * Holds a postal address in separate parts, among them district, city, state, country and ZIP
 * code, along with a ready-made single-string form of the whole address. It is nested inside Team,
 * read and written by Gson, and travels with Team through Java serialization.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class TeamAddress implements Serializable {
    @Expose
    private String AddressDescription;
    @Expose
    private String AddressCompl;
    @Expose
    private String District;
    @Expose
    private String City;
    @Expose
    private String State;
    @Expose
    private String Country;
    @Expose
    private String ZIPCode;
    /**
     * AddressAsString is a separate field and is not built from the other parts here, so changing
     * a part through a setter leaves it unchanged.
     */
    @Expose
    private String AddressAsString;

    public TeamAddress(String addressDescription, String addressCompl, String district, String city, String state, String country, String ZIPCode, String addressAsString) {
        AddressDescription = addressDescription;
        AddressCompl = addressCompl;
        District = district;
        City = city;
        State = state;
        Country = country;
        // The parameter has the same name as the field, so "this." is needed. Without it the
        // parameter would be assigned to itself and the field would stay null.
        this.ZIPCode = ZIPCode;
        AddressAsString = addressAsString;
    }

    public String getAddressDescription() {
        return AddressDescription;
    }

    public void setAddressDescription(String addressDescription) {
        AddressDescription = addressDescription;
    }

    public String getAddressCompl() {
        return AddressCompl;
    }

    public void setAddressCompl(String addressCompl) {
        AddressCompl = addressCompl;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getZIPCode() {
        return ZIPCode;
    }

    public void setZIPCode(String ZIPCode) {
        this.ZIPCode = ZIPCode;
    }

    public String getAddressAsString() {
        return AddressAsString;
    }

    public void setAddressAsString(String addressAsString) {
        AddressAsString = addressAsString;
    }
}
