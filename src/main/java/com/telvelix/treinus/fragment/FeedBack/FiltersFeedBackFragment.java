/*
 * Lets the user choose feedback filters (a date range, a coach, an athlete, a group, a category, a
 * genre and a set of status checkboxes) and hands the outcome back to the calling activity. All
 * selections live in the shared FeedBackFilterSingleton. onCreateView restores the checkboxes and
 * dates from it and builds the spinner adapters from its lists. It then either fetches every
 * filter list from the server, until one such fetch has succeeded, or reapplies the stored
 * selections through createFilters. Choosing a different coach starts a second request that
 * reloads only that coach's athletes. The filter button validates the dates, writes the choices
 * back through setFilterSingleton, sets a result intent whose extras say what changed, and
 * finishes the activity.
 */
package com.telvelix.treinus.fragment.FeedBack;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.FeedBackFilterAdapter;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.FeedBackFilterGenericType;
import com.telvelix.treinus.objects.FeedBackFilterResponse;
import com.telvelix.treinus.objects.FeedBackFilterSingleton;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.View.CustomEditText;
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.Serializable;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FiltersFeedBackFragment extends Fragment implements View.OnClickListener, AdapterView.OnItemSelectedListener {


    private LoginSettings loginSettings;
    /**
     * Stays empty when there is no selected login or its token is empty; whatever it holds is
     * passed to both filter requests.
     */
    private String token = "";
    private CustomEditText editText_start_date, editText_end_date;
    private Spinner spinner_athlete, spinner_coach, spinner_group, spinner_category, spinner_genre;
    private LinearLayout second_filter_View;
    /**
     * changeCoach and changeDate become true when the user picks a different coach or date while
     * this screen is open. They are copied into the singleton and into the result extras on
     * submit. changeAthlete is set only in setFilterSingleton.
     */
    private boolean changeCoach, changeDate , changeAthlete;
    private CheckBox checkbox_answered, checkbox_seen, checkbox_performed, checkbox_coment, checkbox_principal_coach,
            checkbox_no_feed, checkbox_no_answered, checkbox_no_performed, checkbox_no_seen, checkbox_no_coment, checkbox_assist_coach;
    private LinearLayoutRoundView button_filter;
    private FeedBackFilterAdapter adapterAthlete, adapterCoach, adapterGroup, adapterCategory, adapterGenre;
    private View fragmentView;
    /**
     * Holds the lists, selected ids, dates and checkbox states, so a later visit to this screen
     * starts from the previous choices.
     */
    private FeedBackFilterSingleton filterSingleton;


    /**
     * Left empty, so a cleared selection leaves every stored filter unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Selects which singleton list and which adapter updateListAdapter replaces and refreshes.
     */
    enum GenericType {
        COACH, ATHLETE, GROUP, CATEGORY, GENRE
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_filters_feedback, container, false);
        editText_start_date = fragmentView.findViewById(R.id.editText_start_date);
        editText_end_date = fragmentView.findViewById(R.id.editText_end_date);
        spinner_athlete = fragmentView.findViewById(R.id.spinner_athlete);
        spinner_coach = fragmentView.findViewById(R.id.spinner_coach);
        spinner_group = fragmentView.findViewById(R.id.spinner_group);
        spinner_category = fragmentView.findViewById(R.id.spinner_category);
        spinner_genre = fragmentView.findViewById(R.id.spinner_genre);
        second_filter_View = fragmentView.findViewById(R.id.second_filter_View);
        checkbox_answered = fragmentView.findViewById(R.id.checkbox_answered);
        checkbox_performed = fragmentView.findViewById(R.id.checkbox_performed);
        checkbox_seen = fragmentView.findViewById(R.id.checkbox_seen);
        checkbox_coment = fragmentView.findViewById(R.id.checkbox_coment);
        checkbox_principal_coach = fragmentView.findViewById(R.id.checkbox_principal_coach);
        checkbox_no_feed = fragmentView.findViewById(R.id.checkbox_no_feed);
        checkbox_no_answered = fragmentView.findViewById(R.id.checkbox_no_answered);
        checkbox_no_performed = fragmentView.findViewById(R.id.checkbox_no_performed);
        checkbox_no_seen = fragmentView.findViewById(R.id.checkbox_no_seen);
        checkbox_no_coment = fragmentView.findViewById(R.id.checkbox_no_coment);
        checkbox_assist_coach = fragmentView.findViewById(R.id.checkbox_assist_coach);
        button_filter = fragmentView.findViewById(R.id.button_filter);
        // Must be fetched before the adapters below, because they are built from its lists.
        filterSingleton = FeedBackFilterSingleton.getFilterInstance();



        ((GenericActivity)getActivity()).setTitle(getString(R.string.filter_name));

        // Installs a ViewPump whose Calligraphy interceptor gives inflated views the OpenSans
        // regular font by default.
        ViewPump.init(ViewPump.builder()
                .addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder()
                                .setDefaultFontPath("fonts/OpenSans-Regular.ttf")
                                .build()))
                .build());

        loginSettings = new LoginSettings(getActivity());
        LoginObject loginObject = loginSettings.getSelectedLogin();

        if(loginObject != null && !SystemSettings.isStringEmptyOrNull(loginObject.getToken())) {
            token = loginObject.getToken();
        }
        // Each adapter wraps the singleton's current list. Each spinner position is used as an
        // index into that same singleton list in onItemSelected, createFilters, isValidFields and
        // setFilterSingleton.
        adapterCoach = new FeedBackFilterAdapter(getActivity(), filterSingleton.getListCoach());
        adapterAthlete = new FeedBackFilterAdapter(getActivity(), filterSingleton.getListAthlete());
        adapterGroup = new FeedBackFilterAdapter(getActivity(), filterSingleton.getListGroup() );
        adapterCategory =  new FeedBackFilterAdapter(getActivity(), filterSingleton.getListCategory());
        adapterGenre = new FeedBackFilterAdapter(getActivity(), filterSingleton.getListGenre());

        spinner_coach.setAdapter(adapterCoach);
        spinner_athlete.setAdapter(adapterAthlete);
        spinner_group.setAdapter(adapterGroup);
        spinner_category.setAdapter(adapterCategory);
        spinner_genre.setAdapter(adapterGenre);

        // Only the coach spinner reacts to selection; the other spinners are read only when the
        // filter button is pressed.
        spinner_coach.setOnItemSelectedListener(this);


        editText_start_date.setOnClickListener(this);
        editText_end_date.setOnClickListener(this);
        button_filter.setOnClickListener(this);


        // Restores every checkbox from the singleton, so unsaved ticks from an earlier visit are
        // dropped.
        checkbox_principal_coach.setChecked(filterSingleton.isCheckbox_principal_coach());
        checkbox_coment.setChecked(filterSingleton.isCheckbox_coment());
        checkbox_answered.setChecked(filterSingleton.isCheckbox_answered());
        checkbox_performed.setChecked(filterSingleton.isCheckbox_performed());
        checkbox_seen.setChecked(filterSingleton.isCheckbox_seen());
        checkbox_no_feed.setChecked(filterSingleton.isCheckbox_no_feed());
        checkbox_no_answered.setChecked(filterSingleton.isCheckbox_no_answered());
        checkbox_no_performed.setChecked(filterSingleton.isCheckbox_no_performed());
        checkbox_no_seen.setChecked(filterSingleton.isCheckbox_no_seen());
        checkbox_assist_coach.setChecked(filterSingleton.isCheckbox_assist_coach());
        checkbox_no_coment.setChecked(filterSingleton.isCheckbox_no_coment());


        // The start date is the stored one, or else midnight seven days before today; for example,
        // opening on the 10th of a month gives the 3rd at 00:00.
        Calendar calendar = criateDate();

        if(filterSingleton.getDataInicial() != null ){
            calendar.setTime(filterSingleton.getDataInicial());
        }else{
            calendar.add(Calendar.DAY_OF_MONTH, -7);
        }
        int year   = calendar.get(Calendar.YEAR);
        int month  = calendar.get(Calendar.MONTH);
        int day    = calendar.get(Calendar.DAY_OF_MONTH);
        Date date = calendar.getTime();

        // Writing the date back makes sure the singleton always holds a start date, which the date
        // picker and validation read.
        filterSingleton.setDataInicial(date);
        // Shown as day/month/year without zero padding; month is shifted by one because Calendar
        // months start at 0.
        editText_start_date.setText( day + "/" + (month + 1) + "/" + year );



        // The end date is the stored one, or else today at midnight, and it is written back for
        // the same reason as the start date.
        Calendar calendar2 = criateDate();

        if(filterSingleton.getDataFinal() != null ){
            calendar2.setTime(filterSingleton.getDataFinal());
        }
        int endYear   = calendar2.get(Calendar.YEAR);
        int endMonth  = calendar2.get(Calendar.MONTH);
        int endDay    = calendar2.get(Calendar.DAY_OF_MONTH);

        Date endDate = calendar2.getTime();
        filterSingleton.setDataFinal(endDate);
        editText_end_date.setText( endDay + "/" + (endMonth + 1) + "/" + endYear );


        // isfiltercheage becomes true only after getFiltersItems succeeds. From then on the lists
        // are already in the singleton, so only the stored selections are reapplied.
        if (!filterSingleton.isfiltercheage())
            getFiltersItems();
        else
            createFilters();


        // Preselects the athlete whose id equals the athlete_spinner extra (default -1). Only
        // items already in the athlete adapter at this point are matched, and the loop keeps going
        // after a match, so the last matching position wins.
        if (getActivity().getIntent().hasExtra("athlete_spinner")) {
            for (int i = 0; i < spinner_athlete.getAdapter().getCount(); i++) {
                if (((FeedBackFilterGenericType) spinner_athlete.getAdapter().getItem(i)).getId() == getActivity().getIntent().getIntExtra("athlete_spinner", -1)) {
                    spinner_athlete.setSelection(i);

                }
            }
        }


        return fragmentView;
    }

    /**
     * Returns the current day at 00:00:00.000 in the default time zone, so dates from it compare
     * as whole days.
     */
    public  Calendar criateDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar;
    }


    /**
     * Routes clicks from the two date fields and the filter button, all registered in
     * onCreateView.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.editText_start_date) {
            createDatePicker(editText_start_date, R.id.editText_start_date);
        } else if (viewId == R.id.editText_end_date) {
            createDatePicker(editText_end_date, R.id.editText_end_date);
        } else if (viewId == R.id.button_filter) {

            isValidFields();
        }
    }

    /**
     * Opens a date picker at the stored date for the field when its text is not empty, and at
     * today otherwise. onCreateView always fills both fields, so normally the stored date is used.
     */
    private void createDatePicker(final CustomEditText editText, final int id) {
        Calendar calendar = Calendar.getInstance();

        if(!SystemSettings.isStringEmptyOrNull(editText.getText().toString()))
            if(id == R.id.editText_end_date) {
                // The else below belongs to this inner if, not to the text check above it.
                calendar.setTime(filterSingleton.getDataFinal());
            }
            else {
                calendar.setTime(filterSingleton.getDataInicial());
            }


        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Builds the picked day at midnight so it matches the dates made by criateDate.
                Calendar calendarTemp = criateDate();

                calendarTemp.set(Calendar.HOUR_OF_DAY, 0);
                calendarTemp.set(Calendar.YEAR, year);
                calendarTemp.set(Calendar.MONTH, month);
                calendarTemp.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                Date date = calendarTemp.getTime();

                // Both branches store the picked date in the singleton and set changeDate, which
                // later yields the change_date result extra.
                if (id == R.id.editText_end_date) {
                    if(date != filterSingleton.getDataFinal() ) {
                        filterSingleton.setDataFinal( date );
                        changeDate = true ;
                    }
                } else {
                    if(date != filterSingleton.getDataInicial()) {
                        filterSingleton.setDataInicial(date);
                        changeDate = true;

                    }
                }
                // Uses the same unpadded day/month/year format as onCreateView; the picker's month
                // is zero-based.
                editText.setText( dayOfMonth + "/" + (month + 1) + "/" + year );

            }
        }, year, month, day);
        datePickerDialog.show();
    }

    /**
     * Only coach selections are handled. The second filter section is shown for any coach. Only a
     * coach whose id differs from the stored coachId is saved, reloads the athlete list for that
     * coach and sets changeCoach.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long idView) {
        if (parent.getId() == R.id.spinner_coach) {

            second_filter_View.setVisibility(View.VISIBLE);

            if(filterSingleton.getListCoach().get(position).getId() != filterSingleton.getCoachId()){
                filterSingleton.setCoachId( filterSingleton.getListCoach().get(position).getId() );
                getFiltersItemsById( filterSingleton.getListCoach().get(position).getId() );
                changeCoach = true;
            }
        }
    }



    /**
     * Clears the athlete list first, so athletes of the previous coach are not offered while the
     * request runs. An empty athlete list in the response leaves the list empty.
     */
    private void getFiltersItemsById(int id) {

        updateListAdapter(new ArrayList<FeedBackFilterGenericType>(), GenericType.ATHLETE);

        Webservice wsassist = new Webservice(loginSettings.getApiUrl("app/feedback/filters/" + id),
                null,  getActivity(), 3, token, true)
        {
            @Override
            protected void onPostExecute(WSResponse result)
            {
                super.onPostExecute(result);
                // Same response handling as getFiltersItems: 200 with a parsable body updates the
                // filters. Any other status whose body parses as ErrorMessage shows the server's
                // message. Every other case falls through to the generic error dialog.
                if (result != null)
                {
                    if (result.getStatus_code() == HttpURLConnection.HTTP_OK)
                    {
                        if (result.getResponse() != null)
                        {
                            FeedBackFilterResponse filterResponse = (FeedBackFilterResponse) Webservice.parser(result.getResponse(), FeedBackFilterResponse.class);
                            if (filterResponse != null) {

                                if (!SystemSettings.isArrayEmptyOrNull(filterResponse.getAthletes())) {
                                    updateListAdapter(filterResponse.getAthletes(), GenericType.ATHLETE);

                                }
                                // Runs even when no athletes came back, so the stored selections
                                // are reapplied to the refreshed spinners.
                                createFilters();
                                return;
                            }
                        }
                    } else {
                        if (result.getResponse() != null)
                        {
                            ErrorMessage error = (ErrorMessage) Webservice.parser(result.getResponse(), ErrorMessage.class);

                            if (error != null) {
                                // isAdded keeps the dialog from being shown after the fragment has
                                // left its activity.
                                if (isAdded())
                                    DialogHelper.messageDialog(getActivity(), error.getMessage(), null);
                                return;
                            }
                        }
                    }
                }
                // Reached on a null result, a missing body, or a body that does not parse.
                if (isAdded())
                    DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
            }
        };
        wsassist.execute();

    }

    /**
     * Loads all five lists plus the server's selected coach and admin flag. A list that comes back
     * empty leaves the singleton's existing list as it was.
     */
    private void getFiltersItems()
    {

        Webservice wsassist = new Webservice(loginSettings.getApiUrl( "app/feedback/filters" ),
                null,  getActivity(), 3, token, true)
        {
            @Override
            protected void onPostExecute(WSResponse result)
            {
                super.onPostExecute(result);
                if (result != null)
                {
                    if (result.getStatus_code() == HttpURLConnection.HTTP_OK)
                    {
                        if (result.getResponse() != null)
                        {
                            FeedBackFilterResponse filterResponse = (FeedBackFilterResponse) Webservice.parser(result.getResponse(), FeedBackFilterResponse.class);
                            if (filterResponse != null) {

                                if (!SystemSettings.isArrayEmptyOrNull(filterResponse.getCoaches())) {
                                    updateListAdapter(filterResponse.getCoaches(), GenericType.COACH);
                                }

                                if (!SystemSettings.isArrayEmptyOrNull(filterResponse.getAthletes())) {
                                    updateListAdapter(filterResponse.getAthletes(), GenericType.ATHLETE);
                                }
                                if (!SystemSettings.isArrayEmptyOrNull(filterResponse.getGroups())) {
                                    updateListAdapter(filterResponse.getGroups(), GenericType.GROUP);

                                }

                                if (!SystemSettings.isArrayEmptyOrNull(filterResponse.getCategories())) {
                                    updateListAdapter(filterResponse.getCategories(), GenericType.CATEGORY);

                                }

                                if (!SystemSettings.isArrayEmptyOrNull(filterResponse.getGenreTypes())) {
                                    updateListAdapter(filterResponse.getGenreTypes(), GenericType.GENRE);

                                }
                                // selectedCoach and admin are stored only when present, so null
                                // values keep what the singleton already had.
                                if (filterResponse.getSelectedCoach() != null) {
                                    filterSingleton.setSelectedCoach(filterResponse.getSelectedCoach());
                                }
                                if (filterResponse.getAdmin() != null) {
                                    filterSingleton.setAdmin(filterResponse.getAdmin());
                                }
                                // createFilters runs while isfiltercheage is still false, so it
                                // selects the server's selectedCoach. On later visits the flag is
                                // true and the stored coachId is used instead.
                                createFilters();

                                filterSingleton.setIsfiltercheage( true );


                                return;
                            }
                        }
                    } else {
                        if (result.getResponse() != null)
                        {
                            ErrorMessage error = (ErrorMessage) Webservice.parser(result.getResponse(), ErrorMessage.class);

                            if (error != null) {
                                if (isAdded())
                                    DialogHelper.messageDialog(getActivity(), error.getMessage(), null);
                                return;
                            }
                        }
                    }
                }
                if (isAdded())
                    DialogHelper.messageDialog(getActivity(), getString(R.string.erro_inesperado), null);
            }
        };
        wsassist.execute();
    }

    /**
     * Selects the position whose item id equals id and does nothing for an empty list. list must
     * be the list behind s, because the loop runs over the spinner's count and indexes list by the
     * same position.
     */
    private void updateSpinner( Spinner s, List<FeedBackFilterGenericType> list, int id){
        if (list.size() > 0){
            for( int index = 0; index < s.getCount(); index ++){
                if( list.get( index ).getId() == id ){
                    s.setSelection( index );
                }
            }
        }
    }
    /**
     * Reapplies the stored athlete, group, category, genre and coach ids, then lets the coach
     * choice below decide the coach spinner and whether the second filter section is shown.
     */
    private void createFilters(){

        updateSpinner(spinner_athlete, filterSingleton.getListAthlete(), filterSingleton.getAthleteId());
        updateSpinner(spinner_group, filterSingleton.getListGroup(), filterSingleton.getGroupId());
        updateSpinner(spinner_category, filterSingleton.getListCategory(), filterSingleton.getCategoryId());
        updateSpinner(spinner_genre, filterSingleton.getListGenre(), filterSingleton.getGenreId());
        updateSpinner(spinner_coach, filterSingleton.getListCoach(), filterSingleton.getCoachId());


        // Runs only when the server has supplied a selected coach. A matching coach is selected,
        // its id becomes coachId and the second filter section is shown.
        if( filterSingleton.getSelectedCoach() != null  ){
            for( int index = 0; index < spinner_coach.getCount(); index ++){

                if (!filterSingleton.isfiltercheage()){
                    if(filterSingleton.getListCoach().get(index).getId() == filterSingleton.getSelectedCoach()){
                        spinner_coach.setSelection( index );
                        second_filter_View.setVisibility(View.VISIBLE);
                        filterSingleton.setCoachId( filterSingleton.getListCoach().get(index).getId());
                    }
                }else{
                    if(filterSingleton.getListCoach().get(index).getId() == filterSingleton.getCoachId()){
                        spinner_coach.setSelection( index );
                        second_filter_View.setVisibility(View.VISIBLE);
                        filterSingleton.setCoachId( filterSingleton.getListCoach().get(index).getId());
                    }
                }


            }



        }
        // admin is a Boolean, so null leaves the coach spinner enabled; only an explicit false
        // locks it and shows the disabled background.
        if (filterSingleton.getAdmin() != null && !filterSingleton.getAdmin()){
            spinner_coach.setEnabled( false );
            spinner_coach.setBackgroundResource( R.drawable.round_custom_spinner_disable);

        }


    }


    /**
     * Replaces the singleton list for the given type and tells the matching adapter to redraw.
     */
    private void updateListAdapter(List<FeedBackFilterGenericType> response, GenericType tipo) {

        switch(tipo) {
            case COACH:
                filterSingleton.setListCoach( response );
                adapterCoach.notifyDataSetChanged();
                break;
            case ATHLETE:
                filterSingleton.setListAthlete( response );
                adapterAthlete.notifyDataSetChanged();
                break;
            case GROUP:
                filterSingleton.setListGroup( response );
                adapterGroup.notifyDataSetChanged();
                break;
            case CATEGORY:
                filterSingleton.setListCategory( response );
                adapterCategory.notifyDataSetChanged();
                break;
            case GENRE:
                filterSingleton.setListGenre( response );
                adapterGenre.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing, and shows no message, unless a coach with a non-empty name is selected and
     * both date fields have text. Otherwise it checks the date range and, if that passes, saves
     * the filters and closes the screen.
     */
    public void isValidFields(){

        if(spinner_coach.getSelectedItemPosition() != AdapterView.INVALID_POSITION
                && !SystemSettings.isStringEmptyOrNull( filterSingleton.getListCoach().get( spinner_coach.getSelectedItemPosition() ).getName())
                && !SystemSettings.isStringEmptyOrNull(editText_start_date.getText().toString())
                && !SystemSettings.isStringEmptyOrNull(editText_end_date.getText().toString()) ){


            // An end date before the start date is rejected with its own message.
            if (DateHelper.isEndDateLessStart(filterSingleton.getDataInicial(), filterSingleton.getDataFinal()))
            {
                DialogHelper.messageDialog(getActivity(), getString(R.string.filter_validField_erro_less_date), getString(R.string.filter_validField_erro_title));
                return;
            }
            else if (DateHelper.isPassedTimeBetweenDates(filterSingleton.getDataInicial(), filterSingleton.getDataFinal(),31, TimeUnit.DAYS))
            {
                DialogHelper.messageDialog(getActivity(), getString(R.string.filter_validField_erro_date), getString(R.string.filter_validField_erro_title));
                return;
            }
            else
            {
                Intent intent = new Intent();
                // Must run before the checks below: it stores the selected ids, which those
                // checks read.
                setFilterSingleton();

                if (spinner_athlete.getSelectedItemPosition() > 0){
                    // Attaches the entry whose athlete id matches the selected one. If no entry
                    // matches, the has_no_exercise extra is added below.
                    if(filterSingleton.getFeedBackAthletes() != null){
                        for (int i = 0; i <  filterSingleton.getFeedBackAthletes().size(); i++) {
                            if (filterSingleton.getFeedBackAthletes().get(i).getIdAthlete() == filterSingleton.getAthleteId()){
                                intent.putExtra("Extras", (Serializable) filterSingleton.getFeedBackAthletes().get(i));
                            }
                        }
                    }
                }
                // verificar se atleta selecionado possui exercicios
                if(!intent.hasExtra("Extras") && filterSingleton.getAthleteId() != -1)
                    intent.putExtra("has_no_exercise", true);

                // filter_all is requested when no particular athlete is chosen, when a group or
                // category past the first entry is chosen, or when the coach changed.
                if (spinner_athlete.getSelectedItemPosition() == 0 || spinner_group.getSelectedItemPosition() > 0 || spinner_category.getSelectedItemPosition()> 0 || changeCoach)
                    intent.putExtra("filter_all", true);

                if(changeDate)
                    intent.putExtra("change_date",true);

                // The result is set only when at least one extra was added. Otherwise the activity
                // finishes without a result set here, which by default is RESULT_CANCELED.
                if(intent.hasExtra("Extras") || intent.hasExtra("filter_all") || intent.hasExtra("change_date") || intent.hasExtra("has_no_exercise"))
                    getActivity().setResult(FragmentActivity.RESULT_OK,intent);

                getActivity().finish();
            }
        }
    }


    /**
     * Copies the selected ids, checkbox states and change flags into the singleton. A spinner at
     * INVALID_POSITION (-1) keeps its stored id. changeAthlete is true only when the selected
     * athlete's id differs from the stored one.
     */
    private void setFilterSingleton(){
        if(spinner_athlete.getSelectedItemPosition() >= 0 && filterSingleton.getAthleteId() != filterSingleton.getListAthlete().get(spinner_athlete.getSelectedItemPosition()).getId()) {
            filterSingleton.setAthleteId( filterSingleton.getListAthlete().get(spinner_athlete.getSelectedItemPosition()).getId() );
            changeAthlete = true;
        }else
            changeAthlete = false;
        if(spinner_group.getSelectedItemPosition() >= 0)
            filterSingleton.setGroupId( filterSingleton.getListGroup().get(spinner_group.getSelectedItemPosition()).getId() );
        if(spinner_category.getSelectedItemPosition() >= 0)
            filterSingleton.setCategoryId( filterSingleton.getListCategory().get(spinner_category.getSelectedItemPosition()).getId() );
        if(spinner_genre.getSelectedItemPosition() >= 0)
            filterSingleton.setGenreId( filterSingleton.getListGenre().get(spinner_genre.getSelectedItemPosition()).getId() );

        filterSingleton.setCheckbox_assist_coach( checkbox_assist_coach.isChecked() );
        filterSingleton.setCheckbox_coment( checkbox_coment.isChecked() );
        filterSingleton.setCheckbox_no_coment( checkbox_no_coment.isChecked() );
        filterSingleton.setCheckbox_answered( checkbox_answered.isChecked()  );
        filterSingleton.setCheckbox_no_answered( checkbox_no_answered.isChecked() );
        filterSingleton.setCheckbox_performed( checkbox_performed.isChecked() );
        filterSingleton.setCheckbox_no_performed( checkbox_no_performed.isChecked() );
        filterSingleton.setCheckbox_no_feed( checkbox_no_feed.isChecked() );
        filterSingleton.setCheckbox_no_seen( checkbox_no_seen.isChecked() );
        filterSingleton.setCheckbox_seen( checkbox_seen.isChecked() );
        filterSingleton.setCheckbox_principal_coach( checkbox_principal_coach.isChecked() );
        filterSingleton.setChangeDate(changeDate);
        filterSingleton.setChangeCoach(changeCoach);
        // Called last, after every id, checkbox and flag has been written.
        filterSingleton.setCount_filter();

    }
}
