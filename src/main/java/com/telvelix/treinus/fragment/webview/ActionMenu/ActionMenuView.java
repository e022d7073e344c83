/*
 * Holds no state or behaviour; its only member is an empty constructor.
 */
package com.telvelix.treinus.fragment.webview.ActionMenu;

public class ActionMenuView {

    public ActionMenuView() {
    }

}
