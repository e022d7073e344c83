/*
 * Holds one news item for the home screen with a title, subtitle, link and numeric style.
 * StyleTypes maps that style number to an id and a color resource.
 */
package com.telvelix.treinus.objects.HomeObjects;

import com.telvelix.treinus.R;
import com.google.gson.annotations.Expose;

public class News {

    @Expose
    private String Title;
    @Expose
    private String SubTitle;
    @Expose
    private String Url;
    @Expose
    private Integer Style;

    public News(String title, String subTitle, String url, Integer style) {
        Title = title;
        SubTitle = subTitle;
        Url = url;
        Style = style;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public void setSubTitle(String subTitle) {
        SubTitle = subTitle;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public Integer getStyle() {
        return Style;
    }

    /**
     * Takes a primitive int while the getter returns an Integer, so this setter cannot put the
     * style back to null.
     */
    public void setStyle(int style) {
        Style = style;
    }


    public enum StyleTypes {
        INFO(0, R.color.info), SUCCESS(1, R.color.success), WARNING(2, R.color.warning), DANGER(3, R.color.danger);

        int id;
        int color;

        StyleTypes(int id, int color) {
            this.id = id;
            this.color = color;
        }

        public int getId() {
            return id;
        }

        public int getColor() {
            return color;
        }

        /**
         * Scans the four constants in order and falls back to INFO for any unknown id: 2 gives
         * WARNING and 9 gives INFO. Passing a null from getStyle fails on unboxing.
         */
        public static StyleTypes getById(int id) {
            for (StyleTypes e : values()) {
                if (e.getId() == id) return e;
            }
            return INFO;
        }
    }
}
