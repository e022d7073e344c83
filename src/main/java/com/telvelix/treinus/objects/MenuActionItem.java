package com.telvelix.treinus.objects;

import android.view.View;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

/**
 * Mapped by Simple XML: id is an attribute and object (a JSON text) the element text. Title, image
 * and click listener are set by the app.
 */
public class MenuActionItem {

    @Attribute(required = false)
    private String id;

    @Text(required = false)
    private String object;

    private String title;
    private int image;
    private View.OnClickListener clickListener;

    public String getId() {
        return id;
    }

    public String getObject() {
        return object;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
