// Stand-in for chatmessageview's ChatView (library not served): the LinearLayout a layout declares; the project uses nothing else of it.
package com.github.norlafen.chatmessageview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatView extends LinearLayout {

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
