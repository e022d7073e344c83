/*
 * Pairs a HeaderMenu with a list of MenuItems, filled by Gson and made Parcelable for passing
 * between Android components. writeToParcel writes the item list first and then the header, and
 * the Parcel constructor reads them back in that same order.
 */
package com.telvelix.treinus.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Menu implements Parcelable {

    @Expose
    private HeaderMenu Header;

    @Expose
    private List<MenuItems> Items;



    public Menu(HeaderMenu header, List<MenuItems> items) {
        Header = header;
        Items = items;
    }

    public HeaderMenu getHeader() {
        return Header;
    }

    public void setHeader(HeaderMenu header) {
        Header = header;
    }

    public List<MenuItems> getItems() {
        return Items;
    }

    public void setItems(List<MenuItems> items) {
        Items = items;
    }

    public static final Parcelable.Creator<Menu> CREATOR = new Parcelable.Creator<Menu>() {
        public Menu createFromParcel(Parcel source) {
            return new Menu(source);
        }

        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // MenuItems is Serializable, so writeList stores each item by Java serialization;
        // imageResource, being neither static nor transient, travels with it.
        dest.writeList(this.Items);
        dest.writeParcelable(this.Header, flags);
    }

    protected Menu(Parcel in) {
        this.Items = in.readArrayList(MenuItems.class.getClassLoader());
        // HeaderMenu's class loader lets readParcelable find the header class.
        this.Header = in.readParcelable(HeaderMenu.class.getClassLoader());
    }
}
