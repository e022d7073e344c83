/*
 * Maps an XML menu entry through Simple XML: icon, url and id come from optional attributes and
 * the element text becomes item. The id is read as two dot-separated numbers, a menu id and a
 * submenu id.
 */
package com.telvelix.treinus.objects;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class MenuContextItem {

    @Attribute(required = false)
    private String icon;

    @Attribute(required = false)
    private String url;

    @Text(required = false)
    private String item;

    @Attribute(required = false)
    private String id;


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    /**
     * For id "3.2" the split gives ["3","2"], so this returns 3; an id without a dot such as "3",
     * or a null or empty id, gives -1. A non-numeric part, as in ".2", makes Integer.valueOf throw
     * NumberFormatException.
     */
    public int getMenuId() {
        if (id != null && !id.isEmpty()) {
            String[] strings = id.split("\\.");

            if (strings.length > 1) {
                return Integer.valueOf(strings[0]);
            }
        }

        return -1;
    }

    /**
     * Same split as getMenuId but returns the second part, so "3.2" gives 2.
     */
    public int getSubMenuId() {
        if (id != null && !id.isEmpty()) {
            String[] strings = id.split("\\.");

            if (strings.length > 1) {
                return Integer.valueOf(strings[1]);
            }
        }

        return -1;
    }
}
