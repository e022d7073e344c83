/*
 * Maps a trsembeddedapp XML document, read with the Simple XML library, onto a set of links (host,
 * go back, home and log off), a title, an unread message count and two lists of menu entries.
 * Every element is optional, so any tag absent from the document leaves its field null, the lists
 * included.
 */
package com.telvelix.treinus.objects;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "trsembeddedapp")
public class WebViewUrls {
    /**
     * With no name in the annotation, Simple XML uses the field name as the element name, so these
     * fields match lowercase tags such as hosturl.
     */
    @Element(required = false)
    private String hosturl;
    @Element(required = false)
    private String gobackurl;
    @Element(required = false)
    private String homeurl;
    @Element(required = false)
    private String logoffurl;
    @ElementList(required = false,name = "contextmenu")
    private List<MenuContextItem> contextmenu;
    @Element(required = false)
    private String title;
    /**
     * The unread count is kept as text, so callers must parse it. It may be null, or text that is
     * not a number.
     */
    @Element(required = false)
    private String countmessageunreaded;
    @ElementList(required = false,name = "contextaction")
    private List<MenuActionItem> contextaction;

    public String getHosturl() {
        return hosturl;
    }

    public void setHosturl(String hosturl) {
        this.hosturl = hosturl;
    }

    public String getGobackurl() {
        return gobackurl;
    }

    public void setGobackurl(String gobackurl) {
        this.gobackurl = gobackurl;
    }

    public String getHomeurl() {
        return homeurl;
    }

    public void setHomeurl(String homeurl) {
        this.homeurl = homeurl;
    }

    public String getLogoffurl() {
        return logoffurl;
    }

    public void setLogoffurl(String logoffurl) {
        this.logoffurl = logoffurl;
    }

    public List<MenuContextItem> getContextmenu() {
        return contextmenu;
    }

    public void setContextmenu(List<MenuContextItem> contextmenu) {
        this.contextmenu = contextmenu;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCountmessageunreaded() {
        return countmessageunreaded;
    }

    public void setCountmessageunreaded(String countmessageunreaded) {
        this.countmessageunreaded = countmessageunreaded;
    }

    public List<MenuActionItem> getContextaction() {
        return contextaction;
    }

    public void setContextaction(List<MenuActionItem> contextaction) {
        this.contextaction = contextaction;
    }
}
