package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

/**
 * A bodybuilding item's picture or video (FileType 71).
 */
public class Attachment {
    @Expose
    private String Url;
    @Expose
    private int FileType;

    public String getUrl() {
        return Url;
    }

    public int getFileType() {
        return FileType;
    }
}
