/*
 * Lets a new user find their team by typing part of its name. The search presenter fetches the
 * teams, and once the request succeeds it calls setAdapterTeam, which stores them, attaches the
 * adapter and enables the search box. Each text change runs searchItem, which refills
 * equivalentList from listTeam and notifies the adapter. The adapter renders that same
 * equivalentList instance, so the rows on screen and the positions reported by clicks index the
 * same list. A second presenter supplies URLs through createPages, and RedirectTSearchForm opens
 * one of them in a Custom Tab.
 */
package com.telvelix.treinus.activity.NewUser.Search;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.LightingColorFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.activity.NewUser.FormTeam.NewUserFormTeamActivity;
import com.telvelix.treinus.activity.NewUser.NewUserContracts;
import com.telvelix.treinus.activity.NewUser.NewUserPresenter;
import com.telvelix.treinus.objects.Team;
import com.telvelix.treinus.objects.Url;
import com.telvelix.treinus.utils.DialogHelper;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

public class NewUserSearchActivity extends AppCompatActivity implements View.OnClickListener, NewUserSearchContracts.View, NewUserContracts.View {

    private ListView listView;
    private NewUserSearchAdapter adapter;
    /**
     * Full team list from the server. It is never filtered and is only appended to by
     * setAdapterTeam.
     */
    private List<Team> listTeam;
    private EditText search_new_team;
    private NewUserSearchContracts.Presenter presenter;
    private NewUserContracts.Presenter presenterUrls;
    private Dialog dialog;
    /**
     * Filtered subset shown on screen. The adapter holds this exact instance, so it is cleared and
     * refilled in place and never reassigned.
     */
    private List<Team> equivalentList;
    private List<Url> urls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_user_search_treinus);

        ImageView icon = (ImageView) findViewById(R.id.icon);
        icon.setImageResource(R.drawable.back_icon);

        TextView title_search = (TextView) findViewById(R.id.search_new_team_external);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/din-condensed-bold.ttf");
        title_search.setTypeface(font);

        // Passing white as both the multiplier and the added color saturates every RGB channel, so
        // the back icon draws pure white while its alpha is kept.
        icon.setColorFilter(new LightingColorFilter(getResources().getColor(R.color.background_white), getResources().getColor(R.color.background_white)));
        icon.setOnClickListener(this);

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        TextView title = (TextView) findViewById(R.id.title);
        title.setText(getString(R.string.new_user_search_title));

        listTeam = new ArrayList<>();
        equivalentList = new ArrayList<>();

        listView = (ListView) findViewById(R.id.listView);
        search_new_team = (EditText) findViewById(R.id.search_new_team);

        // Stays disabled until setAdapterTeam enables it. Before then the adapter is null, so
        // searchItem would ignore anything typed.
        search_new_team.setEnabled(false);

        presenter = new NewUserSearchPresenter(this, this);

        presenterUrls = new NewUserPresenter(this, this);
        presenterUrls.getUrls();

        presenter.getTeams();

        urls = new ArrayList<>();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Intent intent = new Intent(NewUserSearchActivity.this, NewUserFormTeamActivity.class);
                // The position indexes equivalentList because that is the list the adapter
                // displays. The Team itself travels as an extra, so it must be Serializable or
                // Parcelable.
                intent.putExtra("newUserIdTeamForm", equivalentList.get(position));
                startActivity(intent);
            }
        });

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Any drag or fling hides the keyboard so that it stops covering the results.
                if (scrollState != SCROLL_STATE_IDLE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        imm.hideSoftInputFromWindow(focus.getApplicationWindowToken(), 0);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        search_new_team.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //Intentionally Empty
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both this callback and afterTextChanged run the search, so each edit filters
                // twice. The result is the same either time because searchItem clears the list
                // first.
                searchItem(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchItem(s.toString());
            }
        });

    }

    /**
     * The query and each name are lowercased, trimmed and stripped of accents before comparing. A
     * team matches when the query equals the whole name, or equals the name's first word, or is at
     * least three characters long, passes habilitySearch and occurs inside the name. For a team
     * named "Run Club", "run" matches as the first word and "club" matches as a substring, but
     * "ru" is too short and matches nothing.
     */
    public void searchItem(String textToSearch) {
        if (adapter != null) {
            equivalentList.clear();
            textToSearch = textToSearch.toLowerCase().trim();

            textToSearch = removeAccents(textToSearch);

            // An empty or blank query leaves equivalentList empty, so no teams show until the user
            // types.
            if (!textToSearch.equals("")) {

                for (int i = 0; i < listTeam.size(); i++) {
                    String name = listTeam.get(i).getName().toLowerCase().trim();
                    name = removeAccents(name);
                    String firstWord = name.split(" ")[0];

                    if ((textToSearch.length() >= 3 && habilitySearch(textToSearch) && name.contains(textToSearch)) || name.equals(textToSearch) || textToSearch.equals(firstWord)) {
                        equivalentList.add(listTeam.get(i));
                    }
                }
            }
            // This runs even for an empty query, so the list view is cleared as well.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns false when the query is one of these generic terms or any substring of one, such as
     * "ssor" or "esp". Such fragments never match by substring alone, though they can still match
     * a team whose whole name or first word equals them.
     */
    private boolean habilitySearch(String textToSearch) {
        List<String> list = new ArrayList<>();
        list.add("assessoria");
        list.add("esportiva");
        list.add("esportivo");
        list.add("treinamento");
        list.add("trei");
        list.add("espo");
        list.add("asse");
        for (String item : list
                ) {
            if (item.equals(textToSearch) || item.contains(textToSearch)) {
                return false;
            }
        }
        return true;

    }

    public static String removeAccents(String str) {
        // NFD splits an accented letter into its base letter plus a combining mark, and removing
        // every non-ASCII character drops the marks, so "ação" becomes "acao". Any other non-ASCII
        // character is removed entirely.
        return Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon:
                FragmentManager f = getSupportFragmentManager();
                // The back icon pops a fragment if one is on the back stack, and only otherwise
                // closes the activity.
                if (f.getBackStackEntryCount() > 0) {
                    f.popBackStack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    //Start TSearch website
    public void RedirectTSearchForm(View view) {
        // Needs at least two urls from createPages; until then the tap does nothing.
        if (urls.size() > 1) {
            openUrl(urls.get(1).getUrl());
        }
    }

    public void openUrl(String url) {
        Uri uri = Uri.parse(url);
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(null);
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.primary));
        // The exit animations slide the tab away when the user closes it.
        builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, uri);
    }

    @Override
    public void createPages(List<Url> listUrls) {
        // URLs are appended, so repeated calls accumulate and index 1 means the second URL
        // received overall.
        urls.addAll(listUrls);
    }

    @Override
    public void showLoading() {
        // A single dialog is reused. hideLoading dismisses it, and it can be shown again.
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(this);
        }
        dialog.show();
    }

    @Override
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showErrorMessage() {
        DialogHelper.messageDialog(this, getString(R.string.erro_inesperado), null);
    }

    @Override
    public void setAdapterTeam(List<Team> listTeam) {
        // Teams are appended rather than replaced, so a second delivery would list every team
        // twice.
        this.listTeam.addAll(listTeam);
        // Each call builds a new adapter over the same shared equivalentList.
        adapter = new NewUserSearchAdapter(equivalentList, getApplicationContext());
        search_new_team.setEnabled(true);
        listView.setAdapter(adapter);
        // Reapplies whatever text is already in the box, so the list matches it from the start.
        searchItem(search_new_team.getText().toString());
    }
}
