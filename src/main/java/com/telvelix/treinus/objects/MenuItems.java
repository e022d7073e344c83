/*
 * A menu entry with id, name, URL and image path from JSON plus a locally held image resource id;
 * it is Serializable, which lets Menu parcel lists of it.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MenuItems implements Serializable {
    @Expose
    private int Id;

    /**
     * Public, so it can be read or changed without going through the accessor.
     */
    @Expose
    public String Name;

    @Expose
    public String Url;

    @Expose
    public String ImagePath;

    private int imageResource;

    public MenuItems(int id, String name, String url, String imagePath) {
        Id = id;
        Name = name;
        Url = url;
        ImagePath = imagePath;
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

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public int getImageResource() {
        return imageResource;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }
}
