/*
 * Shows the athletes with feedback for a coach and date range, loaded from the REST API and
 * narrowed by a shared filter singleton. On creation it resets the filter and immediately opens
 * the filter screen. On each resume it either refilters the cached list locally or, when the coach
 * or date changed or nothing has loaded yet, fetches again. Fetched athletes are stored in the
 * singleton and filtered there, and those marked visible are copied into the list the adapter
 * displays. Tapping a row opens the exercise feedback screen for that athlete.
 */
package com.telvelix.treinus.fragment.FeedBack;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.FeedBackAthleteAdapter;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackAthlete;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackModel;
import com.telvelix.treinus.objects.FeedBackFilterSingleton;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedBackFragment extends Fragment {

    /**
     * Takes the selected login's token only when it is non-empty; otherwise this stays an empty
     * string.
     */
    private String token = "";
    private View fragmentView;
    private LinearLayout view_no_feed_back;
    private FeedBackAthleteAdapter adapter;
    private List<FeedbackAthlete> feedBackAthletes;
    /**
     * The visible subset, and the same list object the adapter was built with. It is cleared and
     * refilled in place, never reassigned, so notifyDataSetChanged sees the changes.
     */
    private List<FeedbackAthlete> feedBackAthletesTemp;
    private LinearLayoutRoundView button_filter;
    private FeedBackFilterSingleton filterSingleton;
    /**
     * False until a fetch succeeds. After that, a resume refilters locally unless the coach or
     * date flag is set.
     */
    private boolean isUpdateFeedbackNeeded;

    private ListView listView;

    /**
     * Created on the first fetch and reused by every later one.
     */
    Dialog dialog;
    private LoginSettings loginSettings;

    private TextView count_athlete;
    APIClient apiClient;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        this.fragmentView = inflater.inflate(R.layout.fragment_feed_back, container, false);

        // Sets the global ViewPump configuration with a Calligraphy interceptor whose default font
        // is OpenSans Regular.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder().setDefaultFontPath("fonts/OpenSans-Regular.ttf").build()))
                .build());

        ((GenericActivity) getActivity()).setTitle(getString(R.string.feed_back_simple));

        loginSettings = new LoginSettings(getActivity());
        LoginObject loginObject = loginSettings.getSelectedLogin();
        if( loginObject != null && !SystemSettings.isStringEmptyOrNull(loginObject.getToken()) ) {
            this.token = loginObject.getToken();
        }

        // Resets the shared filter before this fragment takes its reference. onResume fetches only
        // once a start date is present in it.
        FeedBackFilterSingleton.clearInstance();

        this.filterSingleton = FeedBackFilterSingleton.getFilterInstance();
        this.isUpdateFeedbackNeeded = false;

        this.view_no_feed_back = (LinearLayout) fragmentView.findViewById(R.id.view_no_feed_back);
        this.count_athlete = (TextView) fragmentView.findViewById(R.id.count_athlete);
        this.listView = (ListView) fragmentView.findViewById(R.id.listView);

        this.feedBackAthletes = new ArrayList<FeedbackAthlete>();
        this.feedBackAthletesTemp = new ArrayList<FeedbackAthlete>();

        this.adapter = new FeedBackAthleteAdapter(getActivity(), this.feedBackAthletesTemp);
        this.listView.setAdapter(this.adapter);

        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // Rows open details only once the singleton holds fetched athletes.
                if( filterSingleton.getFeedBackAthletes() != null ) {

                    Bundle mBundle = new Bundle();

                    FeedbackAthlete feedbackAthlete = (FeedbackAthlete) adapter.getItem(position);
                    // The athlete travels serialized in a nested Bundle under "Extras".
                    // GenericActivity learns which fragment to host from the canonical class name.
                    mBundle.putSerializable("Extras", feedbackAthlete);

                    Intent i = new Intent(getContext(), GenericActivity.class);
                    i.putExtra("Fragment", FeedBackExerciseFragment.class.getCanonicalName());
                    i.putExtra("Extras", mBundle);
                    startActivity(i);
                }
            }
        });


        this.button_filter = (LinearLayoutRoundView) fragmentView.findViewById(R.id.button_filter);
        this.button_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getContext(), GenericActivity.class);
                // firstCall is false for a user tap and true only for the automatic launch at
                // creation.
                intent.putExtra("firstCall",false);
                intent.putExtra("Fragment", FiltersFeedBackFragment.class.getCanonicalName());
                startActivity(intent);
            }
        });

        // Opens the filter screen straight away so a coach and dates are chosen before any fetch.
        // Returning from it triggers onResume, which loads the data.
        Intent intent = new Intent(getContext(), GenericActivity.class);
        intent.putExtra("firstCall",true);
        intent.putExtra("Fragment", FiltersFeedBackFragment.class.getCanonicalName());
        startActivity(intent);

        return fragmentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Local refiltering needs a successful earlier fetch and neither change flag set.
        // Otherwise a request is made, but only if a start date exists; with no start date nothing
        // happens.
        if(isUpdateFeedbackNeeded && !filterSingleton.isCheageCoach() && !filterSingleton.isCheageDate()){
            this.filterFeedBacks();
        }
        else {
            if(filterSingleton.getDataInicial()!=null) {
                this.getFeedbackItemList();
            }
        }
    }

    private void filterFeedBacks() {
        // The singleton applies its current filter to its stored athletes first, and then the
        // visible ones are copied for display.
        this.filterSingleton.filterFeedBacks();
        this.addListFeedBackAthletesTemp();
    }

    private void addListFeedBackAthletesTemp() {

        // Cleared first, so if the singleton has no athletes the list ends empty and the count
        // shows 0.
        this.feedBackAthletesTemp.clear();

        if( this.filterSingleton.getFeedBackAthletes() != null ) {
            // From here feedBackAthletes is the list the singleton returns, and the fetch callback
            // later clears and refills that object.
            this.feedBackAthletes = this.filterSingleton.getFeedBackAthletes();
            for(int i=0; i < feedBackAthletes.size(); i++) {
                if(feedBackAthletes.get(i).isVisibleAthlete()){
                    this.feedBackAthletesTemp.add(this.feedBackAthletes.get(i));
                }
            }
        }

        // Only exactly one match uses the singular noun; 0, and 2 or more, use the plural.
        if(feedBackAthletesTemp.size() != 1){
            count_athlete.setText(count_athlete.getResources().getString(R.string.filter_have_found) + " " + feedBackAthletesTemp.size() + " " + count_athlete.getResources().getString(R.string.filter_athlete_name_plural));
        }else{
            count_athlete.setText(count_athlete.getResources().getString(R.string.filter_have_found) + " " + feedBackAthletesTemp.size() + " " + count_athlete.getResources().getString(R.string.filter_athlete_name_singular));
        }

        this.adapter.notifyDataSetChanged();
    }

    private void getFeedbackItemList() {

        // A new client is built for every fetch.
        apiClient = new APIClient(getContext());

        if (dialog == null) {
            dialog = DialogHelper.progressDialog(getActivity());
        }
        dialog.show();

        String strDataInicial = null;
        String strDataFinal = null;
        Date dataInicial = null;
        Date dataFinal = null;
        // If a conversion throws, the strings that were not set stay null and the request is still
        // sent with them.
        try {
            dataInicial = filterSingleton.getDataInicial();
            dataFinal = filterSingleton.getDataFinal();

            strDataInicial = DateHelper.convertDateToStringyyyyMMDD(dataInicial);
            strDataFinal = DateHelper.convertDateToStringyyyyMMDD(dataFinal);
        } catch (ParseException e) {
            e.printStackTrace();
        }



        Call<FeedbackModel> call = apiClient.getApiService().getFeedback(filterSingleton.getCoachId(), strDataInicial, strDataFinal );
        // Runs asynchronously. Retrofit on Android delivers the callbacks on the main thread,
        // which lets them touch views directly.
        call.enqueue(new Callback<FeedbackModel>() {
            @Override
            public void onResponse(Call<FeedbackModel> call, Response<FeedbackModel> response) {
                System.out.println(call.request().url().toString());
                System.out.println(" [*] [*] [*] Response Feedback Retrofit call: " + response.body());

                // HTTP errors show the response message and stop here, leaving the list, the empty
                // view and the flags as they were.
                if( !response.isSuccessful() ) {
                    DialogHelper.messageDialog(getActivity(), response.message(), null);
                    dialog.dismiss();
                    return;
                }

                // A null body, a null list or an empty list shows the empty-state view. The flags
                // are not reset, so the next resume requests again rather than refiltering.
                if( response.body() == null || response.body().getFeedbackAthletes() == null || response.body().getFeedbackAthletes().size() == 0){

                    dialog.dismiss();
                    listView.setVisibility(View.GONE);
                    view_no_feed_back.setVisibility(View.VISIBLE);
                }

                else {
                    if(! SystemSettings.isArrayEmptyOrNull(response.body().getFeedbackAthletes())){

                        listView.setVisibility(View.VISIBLE);
                        view_no_feed_back.setVisibility(View.GONE);

                        // The existing list is cleared and refilled, then given to the singleton
                        // before filtering so filterFeedBacks works on the new data.
                        feedBackAthletes.clear();

                        feedBackAthletes.addAll(response.body().getFeedbackAthletes());
                        filterSingleton.setFeedbackAthletes(feedBackAthletes);

                        filterFeedBacks();

                        // Marks the data as loaded and clears both change flags, so the next
                        // resume refilters locally unless the filter screen sets a flag again.
                        isUpdateFeedbackNeeded = true;
                        filterSingleton.setChangeCoach(false);
                        filterSingleton.setChangeDate(false);
                    }
                    // dismiss keeps the reused dialog instance, and the next request calls show on it
                    // again.
                    dialog.dismiss();
                }

            }
            @Override
            public void onFailure(Call<FeedbackModel> call, final Throwable t) {
                // Failures show the throwable's message and leave the flags untouched, so the next
                // resume retries the request.
                System.out.println("Failed at [*] [*] [*] Response Feedback Retrofit call: " + t.toString());
                System.out.println(call.request().url().toString());
                DialogHelper.messageDialog(getActivity(), t.getMessage(), null);
                dialog.dismiss();
            }
        });
    }

}
