/*
 * Binds a named page with a title and content for both Gson and Simple XML: Name is read from an
 * XML attribute, Title and Content from child elements, all optional.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class Pages {

    /**
     * Simple XML creates the object through this no-argument constructor and then sets the fields.
     */
    public Pages(){

    }

    @Expose
    @Attribute(required = false)
    private String Name;

    @Expose
    @Element(required = false)
    private String Title;

    @Expose
    @Element(required = false)
    private String Content;



    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }
}
