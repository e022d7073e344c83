/*
 * Search box view that, on a button tap, loads an athlete search page in the given webview
 * fragment. The typed text is URL-encoded, and the page path depends on the user's role from
 * UserInfo.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.webview.WebViewFragment;
import com.telvelix.treinus.objects.HomeObjects.UserInfo;

public class SearchAthleteView extends LinearLayout {

    EditText editText_searchAthlete;
    LinearLayout layout_btn_search_athlete;
    UserInfo userInfo;
    WebViewFragment webViewFragment;

    public SearchAthleteView(Context context, UserInfo userInfo, WebViewFragment webViewFragment){
        super(context);
        this.webViewFragment = webViewFragment;
        this.userInfo = userInfo;
        init();
    }


    private void init(){
        inflate(getContext(), R.layout.fragment_search_athlete, this);

        editText_searchAthlete = (EditText) findViewById(R.id.editText_searchAthlete);
        layout_btn_search_athlete = (LinearLayout) findViewById(R.id.layout_btn_search_athlete);

        searchAthlete();
    }

    /**
     * Coach is checked first, so a user who is both coach and administrator gets the coach page.
     * Text "a b" becomes "a%20b", so a coach loads "/_Private/Coach/MyAthletes?Name=a%20b". A user
     * who is neither coach, administrator nor owner sends an empty string to loadUrl.
     */
    private void searchAthlete(){
        layout_btn_search_athlete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = Uri.encode(editText_searchAthlete.getText().toString());

                String constUrl = "";
                if(userInfo.isCoach()){
                    constUrl = "/_Private/Coach/MyAthletes?Name=" + name;
                }else if(userInfo.isAdministrator() || userInfo.isOwner()){
                    constUrl = "/_Private/Admin/TeamAthletes?Name=" + name;
                }

                webViewFragment.loadUrl(constUrl, null);
            }
        });
    }

}
