package com.telvelix.treinus.objects.PredResult;

/**
 * One row of the prediction list: the race title and its last predicted time.
 */
public class PredResultListItem {
    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
