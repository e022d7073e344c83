/*
 * Fetches the details of one completed exercise from the web service and shows them under a tab
 * bar with four fixed tabs (map highlights, attribute list, laps table, charts), plus a fifth
 * result tab when the response enables it. onCreateView inflates every tab's content view once,
 * reads the exercise and athlete ids from the arguments and the token from the selected login,
 * adds the tabs and starts the request. The response callback fills the shared lists and fields
 * and then shows the map view. Each tab selection or reselection recolours the tabs, rebuilds the
 * chosen view from that stored data and swaps it into content_view. The chart tab works in stages:
 * checkExistCharts sets flags, setSeriesXY sorts the X series into time and distance, and a radio
 * button change builds one line chart per Y series.
 */
package com.telvelix.treinus.fragment.DetailExercise;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.DetailExerciseLapsAdapter;
import com.telvelix.treinus.fragment.DetailExercise.TableFixHeaders.TableFixHeaders;
import com.telvelix.treinus.fragment.ResultChart.ResultChart;
import com.telvelix.treinus.objects.ChartsAttributes;
import com.telvelix.treinus.objects.ChartsDetails;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailAttributes;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailHeaderItems;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailLaps;
import com.telvelix.treinus.objects.ExerciseDoneDetail.ExerciseDoneDetailResponse;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the tab listener, so every tab tap runs through ClickTapItem.
 */
public class DetailExerciseFragment extends Fragment implements TabLayout.OnTabSelectedListener {

    private Context context;
    private Activity activity;
    private LoginSettings loginSettings;

    /**
     * Stays empty when there is no selected login or its token is empty, and is passed to the
     * Webservice as it is.
     */
    private String token = "";
    private TabLayout tabLayout;
    private LinearLayout content_view;
    private ImageView imagem_view_profile_photo;
    private TextView text_view_profile_name;
    private TextView text_view_profile_date;
    /**
     * Both ids stay 0 when the matching argument key is absent, and 0 then goes into the request
     * URL.
     */
    private int feedbackAthleteId;
    private int feedbackExerciseId;
    /**
     * Null until the response carries a non-empty map preview URL.
     */
    private String imageURLMapDetail;

    /**
     * These three lists are created empty in onCreateView and only appended to by the response
     * callback; the tab builders read them on every tab switch.
     */
    private List<ExerciseDoneDetailAttributes> listDetailAttributes;
    List<ExerciseDoneDetailHeaderItems> headerItems;
    List<ExerciseDoneDetailLaps> lapsAttributes;

    /**
     * Detached content views inflated once and reused on every tab switch, so visibility changes
     * made by a builder (such as hiding a layout for an empty state) persist.
     */
    View viewListExerciseDetail;
    View viewMapExerciseDetail;
    View viewLapsExerciseDetail;
    View viewChartExerciseDetail;
    View viewProgResultDetail;

    /**
     * Holds the chart views of the chart tab; cleared and refilled by starterCreateChart and
     * createChart.
     */
    LinearLayout linearLayout;

    /**
     * Holds the content of the result tab; cleared by createViewPrevResult before each rebuild.
     */
    LinearLayout linearLayoutResult;
    /**
     * Reassigned for every chart built; setStyleLineChatandGetdata reads it, so it must point at
     * the current chart before the data is built.
     */
    private LineChart mChart;
    private RadioButton radioDistButton;
    private RadioButton radioTimeButton;
    /**
     * Rebuilt for each Y series by setDateLineChat and consumed right after by
     * setStyleLineChatandGetdata.
     */
    private ArrayList<Entry> lineChartEntry;

    private ChartsDetails chartsDetails;
    /**
     * Filled by setSeriesXY: a time unit makes an X series the time series, and any other unit
     * makes it the distance series; when several series fall into one category, the last one wins.
     */
    private ChartsAttributes XSeriesTime;
    private ChartsAttributes XSeriesDistance;
    private ArrayList<ChartsAttributes> YSeries;

    /**
     * These flags are only ever set to true, by checkExistCharts, and are never reset.
     */
    private boolean hasXSeries = false;
    private boolean hasYSeries = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_detail_exercise, container, false);
        // ini TabLayout
        tabLayout = (TabLayout) view.findViewById(R.id.tabanim_tabs);

        // Cached so the asynchronous response callback can reach the host activity and context.
        context = getContext();
        activity = getActivity();

        // create view to load layout and to add in the view content
        viewListExerciseDetail = LayoutInflater.from(getContext()).inflate(R.layout.pattern_feed_back_list_exercise_datail, null);
        viewMapExerciseDetail = LayoutInflater.from(getContext()).inflate(R.layout.pattern_feed_back_map_exercise_datail, null);
        viewLapsExerciseDetail = LayoutInflater.from(getContext()).inflate(R.layout.pattern_feed_back_laps_datail, null);
        viewChartExerciseDetail = LayoutInflater.from(getContext()).inflate(R.layout.pattern_feed_back_chart_datail, null);
        viewProgResultDetail = LayoutInflater.from(getContext()).inflate(R.layout.pattern_tab_datail_prog_result, null);
        // Looked up once here so the chart and result builders can clear and refill these
        // containers later.
        linearLayout = (LinearLayout) viewChartExerciseDetail.findViewById(R.id.chart_list);
        linearLayoutResult = (LinearLayout) viewProgResultDetail.findViewById(R.id.src_result);
        // To load datas from inicial activity
        if (getArguments() != null && getArguments().containsKey("extra_exercise_done_id")) {
            feedbackExerciseId = getArguments().getInt("extra_exercise_done_id");
        }
        if (getArguments() != null && getArguments().containsKey("extra_athlete_id")) {
            feedbackAthleteId = getArguments().getInt("extra_athlete_id");
        }
        //recument token
        loginSettings = new LoginSettings(getActivity());
        // The token is sent with the detail request.
        LoginObject login = loginSettings.getSelectedLogin();
        if (login != null && !SystemSettings.isStringEmptyOrNull(login.getToken())) {
            token = login.getToken();
        }
        //ini variables used
        listDetailAttributes = new ArrayList<>();
        headerItems = new ArrayList<>();
        lapsAttributes = new ArrayList<>();
        //ini elemenst layout
        content_view = (LinearLayout) view.findViewById(R.id.content_view);
        imagem_view_profile_photo = (ImageView) view.findViewById(R.id.imagem_view_profile_photo);
        text_view_profile_name = (TextView) view.findViewById(R.id.text_view_profile_name);
        text_view_profile_date = (TextView) view.findViewById(R.id.text_view_profile_date);

        // Tags 0 to 3 match the cases in ClickTapItem. createTabItem styles tag 0 as selected. The
        // listener is added only after the tabs, so the automatic selection of the first added tab
        // does not call ClickTapItem; the response callback shows the map view instead.
        tabLayout.addTab(createTabItem(0, getResources().getDrawable(R.drawable.icone_map)));
        tabLayout.addTab(createTabItem(1, getResources().getDrawable(R.drawable.assignment)));
        tabLayout.addTab(createTabItem(2, getResources().getDrawable(R.drawable.icon_lap)));
        tabLayout.addTab(createTabItem(3, getResources().getDrawable(R.drawable.assessment)));
        tabLayout.addOnTabSelectedListener(DetailExerciseFragment.this);

        // The request is asynchronous, so every tab stays empty until onPostExecute fills the
        // data.
        getExerciseDetail();

        return view;
    }

    /**
     * Builds the URL from the API template. For example, exercise id 42 and athlete 7 give
     * ".../app/exercises/dones/42/details?idAthlete=7&includeCharts=true".
     */
    private void getExerciseDetail() {
        String apiUrlExerciseDetail = loginSettings.getApiUrl("app/exercises/dones/%s/details");
        String url = String.format(apiUrlExerciseDetail, feedbackExerciseId);
        url += "?idAthlete=" + feedbackAthleteId + "&includeCharts=true";
        // The anonymous subclass handles the response in onPostExecute once the request started by
        // execute() has finished.
        new Webservice(url, null, getActivity(), 3, token, true) {

            @Override
            protected void onPostExecute(WSResponse wsResponse) {
                super.onPostExecute(wsResponse);
                // The fragment may have been detached while the request was in flight, and
                // getResources or getString would then throw, so nothing is shown.
                if (!DetailExerciseFragment.this.isAdded()) {
                    return;
                }
                // Every path that does not reach a return falls through to the generic error
                // dialog at the end: a null response, a 200 with no body or an unparsable body,
                // and a non-200 with no body or an unparsable error.
                if (wsResponse != null) {
                    if (wsResponse.getStatus_code() == 200) {
                        if (wsResponse.getResponse() != null) {
                            ExerciseDoneDetailResponse detailResponse = (ExerciseDoneDetailResponse) Webservice.parser(wsResponse.getResponse(), ExerciseDoneDetailResponse.class);
                            // The fifth tab (tag 4, result view) exists only when the response
                            // enables it, and it is added before the other fields are read.
                            if (detailResponse != null && detailResponse.isRitmusEnabled() == true) {
                                tabLayout.addTab(createTabItem(4, getResources().getDrawable(R.drawable.ribbon)));
                            }

                            if (detailResponse != null) {
                                // Appends to lists that onCreateView created empty; the request
                                // runs once per view creation.
                                if (!SystemSettings.isArrayEmptyOrNull(detailResponse.getAttributes())) {
                                    listDetailAttributes.addAll(detailResponse.getAttributes());
                                }

                                if (!SystemSettings.isStringEmptyOrNull(detailResponse.getMapPreviewURL())) {
                                    imageURLMapDetail = detailResponse.getMapPreviewURL();
                                }

                                if (detailResponse.getUser() != null) {
                                    if (!SystemSettings.isStringEmptyOrNull(detailResponse.getUser().getName())) {
                                        text_view_profile_name.setText(detailResponse.getUser().getName());
                                    }
                                    if (!SystemSettings.isStringEmptyOrNull(detailResponse.getUser().getProfilePhotoURL())) {
                                        // Uses the cached activity and skips the photo download
                                        // when that activity is already finishing or destroyed.
                                        if (!DetailExerciseFragment.this.activity.isDestroyed() && !DetailExerciseFragment.this.activity.isFinishing()) {
                                            ImageDownloader.imageDownload(DetailExerciseFragment.this.activity, detailResponse.getUser().getProfilePhotoURL(), imagem_view_profile_photo, true, false);
                                        }
                                    }
                                }

                                // Assumes the host is a GenericActivity and sets its title to the
                                // genre name.
                                if (!SystemSettings.isStringEmptyOrNull(detailResponse.getGenreName())) {
                                    ((GenericActivity) context).setTitle(detailResponse.getGenreName());
                                }

                                // A date that fails to parse is only logged, and the date text
                                // keeps its layout default.
                                if (!SystemSettings.isStringEmptyOrNull(detailResponse.getDate())) {
                                    try {
                                        String dateFormated = DateHelper.serverFormatToWeekDayddMM(detailResponse.getDate());
                                        text_view_profile_date.setText(dateFormated);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Header items and laps are stored separately;
                                // createViewDetailLaps needs both lists to be non-empty to build
                                // the table.
                                if (detailResponse.getLapsInfo() != null) {
                                    if (!SystemSettings.isArrayEmptyOrNull(detailResponse.getLapsInfo().getHeaderItems())) {
                                        headerItems.addAll(detailResponse.getLapsInfo().getHeaderItems());
                                    }

                                    if (!SystemSettings.isArrayEmptyOrNull(detailResponse.getLapsInfo().getLaps())) {
                                        if (!SystemSettings.isArrayEmptyOrNull(detailResponse.getLapsInfo().getLaps())) {
                                            lapsAttributes.addAll(detailResponse.getLapsInfo().getLaps());
                                        }
                                    }
                                }

                                // chartsDetails stays null when the response has no charts;
                                // checkExistCharts then leaves both flags false, so the chart tab
                                // shows its placeholder.
                                if (detailResponse.getCharts() != null){
                                    chartsDetails = detailResponse.getCharts();
                                }

                                // Tab 0 already looks selected from createTabItem, so its view is
                                // built and shown here directly; the return skips the generic
                                // error dialog.
                                createViewDetailMap();
                                showInfoView(viewMapExerciseDetail);
                                return;
                            }
                        }
                    } else if (wsResponse.getResponse() != null) {
                        // A non-200 response with a body is read as an ErrorMessage, and the
                        // server's message is shown in place of the generic one.
                        ErrorMessage errorMessage = (ErrorMessage) Webservice.parser(wsResponse.getResponse(), ErrorMessage.class);
                        if (errorMessage != null) {
                            DialogHelper.messageDialog(DetailExerciseFragment.this.getActivity(), errorMessage.getMessage(), null);
                            return;
                        }
                    }
                }
                // Reached by every failure path not handled above.
                DialogHelper.messageDialog(DetailExerciseFragment.this.getActivity(), DetailExerciseFragment.this.getString(R.string.erro_inesperado), null);
            }

        }.execute();
    }

    // create items tabLayout
    private TabLayout.Tab createTabItem(int position, Drawable icon) {
        // Each tab gets its own custom view. Only tag 0 starts with the selected colours; the
        // others keep the layout defaults until changeTabItensColor runs.
        View viewTabs = LayoutInflater.from(getContext()).inflate(R.layout.pattern_tab_datail_feed_back, null);
        ImageView tabIcon = (ImageView) viewTabs.findViewById(R.id.imageView);
        tabIcon.setImageDrawable(icon);
        if (position == 0) {
            viewTabs.setBackgroundColor(getResources().getColor(R.color.primary));
            tabIcon.setColorFilter(getResources().getColor(R.color.light));
        }

        // The Integer tag is both the switch key in ClickTapItem and the identity that
        // changeTabItensColor compares.
        TabLayout.Tab tab = tabLayout.newTab()
                .setTag(position)
                .setCustomView(viewTabs);
        return tab;
    }

    // change colors itens tabLayout
    private void changeTabItensColor(TabLayout.Tab tabSelected) {
        // Walks every tab and gives the selected colours only to the tab whose tag equals the
        // chosen tab's tag; every other tab is reset to the unselected colours.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            // Relies on every tab having been created by createTabItem, so each one has a custom
            // view containing R.id.imageView.
            View viewTabs = tabLayout.getTabAt(i).getCustomView();
            ImageView tabIcon = (ImageView) viewTabs.findViewById(R.id.imageView);

            if (tabLayout.getTabAt(i).getTag().equals(tabSelected.getTag())) {
                tabIcon.setColorFilter(getResources().getColor(R.color.light));
                viewTabs.setBackgroundColor(getResources().getColor(R.color.primary));
            } else {
                tabIcon.setColorFilter(getResources().getColor(R.color.text_light));
                viewTabs.setBackgroundColor(getResources().getColor(R.color.default_light));
            }
        }
    }

    //action click tab itens
    private void ClickTapItem(TabLayout.Tab tabItem) {
        changeTabItensColor(tabItem);

        // Unboxes the tag set in createTabItem; a tag outside 0 to 4 would only recolour the tabs.
        switch ((Integer) tabItem.getTag()) {
            case 0:
                createViewDetailMap();
                showInfoView(viewMapExerciseDetail);
                break;

            case 1:
                createViewListDetail();
                showInfoView(viewListExerciseDetail);
                break;

            case 2:
                createViewDetailLaps();
                showInfoView(viewLapsExerciseDetail);
                break;

            case 3:
                createViewDetailChart();
                showInfoView(viewChartExerciseDetail);
                break;
            case 4:
                createViewPrevResult();
                showInfoView(viewProgResultDetail);
                break;
        }
    }

    //show info view click
    private void showInfoView(View view) {
        // content_view holds one tab view at a time. The old child must be removed before adding,
        // because a View can have only one parent; this is also what lets the same view be added
        // again when its tab is reselected.
        if (content_view.getChildCount() > 0) {
            content_view.removeAllViews();
        }
        content_view.addView(view);
    }

    //creat view laps detail exercise
    private void createViewDetailLaps(){
        // A new adapter is built from the stored header and lap lists on every visit to the laps
        // tab.
        if (!SystemSettings.isArrayEmptyOrNull(headerItems) && !SystemSettings.isArrayEmptyOrNull(lapsAttributes)) {
            TableFixHeaders tableFixLaps = (TableFixHeaders) viewLapsExerciseDetail.findViewById(R.id.table);
            DetailExerciseLapsAdapter adapter = new DetailExerciseLapsAdapter(getActivity(), headerItems, lapsAttributes);
            tableFixLaps.setAdapter(adapter);
        } else {
            // Empty state: the table is hidden and the no-data panel shows the lap icon with the
            // shared no-data text.
            TableFixHeaders tableFixHeaders = (TableFixHeaders) viewLapsExerciseDetail.findViewById(R.id.table);
            LinearLayout noDateTable = (LinearLayout) viewLapsExerciseDetail.findViewById(R.id.no_date_detail_view);
            TextView noDateText = (TextView) viewLapsExerciseDetail.findViewById(R.id.no_date_detail_text);
            ImageView noDateImage = (ImageView) viewLapsExerciseDetail.findViewById(R.id.no_date_detail_img);

            tableFixHeaders.setVisibility(View.GONE);
            noDateTable.setVisibility(View.VISIBLE);
            noDateText.setText(getResources().getString(R.string.detail_exercice_no_date_name));
            noDateImage.setImageDrawable(getResources().getDrawable(R.drawable.icon_lap));
        }
    }

    //creat view map detail exercise
    private void createViewDetailMap() {
        // Removes the highlight rows from any earlier build, so reselecting the map tab does not
        // duplicate them.
        LinearLayout layoutMapDetailed = (LinearLayout) viewMapExerciseDetail.findViewById(R.id.content_exercise_detail_highlighted);
        layoutMapDetailed.removeAllViews();
        ImageView imagemMapDetailed = (ImageView) viewMapExerciseDetail.findViewById(R.id.map_exercise_detail);
        int count = 0;
        if (!SystemSettings.isArrayEmptyOrNull(listDetailAttributes)) {
            for (int i = 0; i < listDetailAttributes.size(); i++) {
                View viewMapDetail = LayoutInflater.from(context).inflate(R.layout.pattern_feed_back_map_exercise_datail_highlighted, null);
                TextView nameFirtColumTextView = (TextView) viewMapDetail.findViewById(R.id.name_first_column);
                TextView valueFirtColumTextView = (TextView) viewMapDetail.findViewById(R.id.value_first_column);
                TextView unitFirtColumTextView = (TextView) viewMapDetail.findViewById(R.id.unit_first_column);
                // Splits the value at spaces into number and unit. For example, "12.5 km" gives
                // "12.5" and "km". A single token is treated as a time: "01:23:45" (8 characters)
                // gets "hh:mm:ss" and "23:45" gets "mm:ss". Any tokens after the second are
                // dropped.
                String[] valuesFirtColum = {"", ""};
                String[] value = listDetailAttributes.get(i).getValue().split(" ");

                valuesFirtColum[0] = value[0];
                if (value.length == 1) {
                    if (value[0].length() == 8){
                        valuesFirtColum[1] = "hh:mm:ss";
                    } else {
                        valuesFirtColum[1] = "mm:ss";
                    }
                } else {
                    valuesFirtColum[1] = value[1];
                }

                // Tablets list every highlighted attribute. Phones stop after four highlighted
                // rows, because count only grows for highlighted items.
                if (isTablet()) {
                    if (listDetailAttributes.get(i).getHighlighted() == true) {
                        nameFirtColumTextView.setText(listDetailAttributes.get(i).getName());
                        valueFirtColumTextView.setText(valuesFirtColum[0]);
                        unitFirtColumTextView.setText(valuesFirtColum[1]);
                        // The typeface is loaded from assets again for every highlighted row.
                        Typeface typefaceRegular = Typeface.createFromAsset(getContext().getAssets(), "fonts/OpenSans-Regular.ttf");
                        nameFirtColumTextView.setTypeface(typefaceRegular);
                        valueFirtColumTextView.setTypeface(typefaceRegular);
                        layoutMapDetailed.addView(viewMapDetail);
                        count++;
                    }
                } else {
                    if (listDetailAttributes.get(i).getHighlighted() == true) {
                        nameFirtColumTextView.setText(listDetailAttributes.get(i).getName());
                        valueFirtColumTextView.setText(valuesFirtColum[0]);
                        unitFirtColumTextView.setText(valuesFirtColum[1]);
                        Typeface typefaceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
                        nameFirtColumTextView.setTypeface(typefaceRegular);
                        valueFirtColumTextView.setTypeface(typefaceRegular);
                        layoutMapDetailed.addView(viewMapDetail);
                        count++;
                    }
                    // Checked after each attribute on phones only, so the loop ends as soon as the
                    // fourth highlighted row is added.
                    if (count == 4) {
                        break;
                    }
                }
            }
        }
        // The map image request is made on every build, including when no URL was received.
        imagemMapDetailed.setTag(imageURLMapDetail);
        ImageDownloader.imageDownload(getContext(), imageURLMapDetail, imagemMapDetailed, false, false);
        // The no-data panel replaces the map content only when both the attributes and the map URL
        // are missing; having either one keeps the normal layout.
        if (SystemSettings.isArrayEmptyOrNull(listDetailAttributes) && SystemSettings.isStringEmptyOrNull(imageURLMapDetail)) {
            LinearLayout viewContenMapDetail = (LinearLayout) viewMapExerciseDetail.findViewById(R.id.view_content_map_detail);
            LinearLayout noDateDetail = (LinearLayout) viewMapExerciseDetail.findViewById(R.id.no_date_detail_view);
            TextView noDateText = (TextView) viewMapExerciseDetail.findViewById(R.id.no_date_detail_text);
            ImageView noDateImage = (ImageView) viewMapExerciseDetail.findViewById(R.id.no_date_detail_img);

            viewContenMapDetail.setVisibility(View.GONE);
            noDateDetail.setVisibility(View.VISIBLE);
            noDateText.setText(getResources().getString(R.string.detail_exercice_no_date_name));
            noDateImage.setImageDrawable(getResources().getDrawable(R.drawable.icone_map));
        }
    }

    //creat view list detail exercise
    private void createViewListDetail() {
        LinearLayout layoutListDetail = (LinearLayout) viewListExerciseDetail.findViewById(R.id.content_list_exercise_detail);
        // Clears the rows from any earlier build before re-adding them.
        layoutListDetail.removeAllViews();
        if (!SystemSettings.isArrayEmptyOrNull(listDetailAttributes)) {
            // two attributes per row
            for (int i = 0; i < listDetailAttributes.size(); i = i + 2) {
                View viewItemList = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_list_exercise_datail_item, null);
                TextView nameFirtColumTextView = (TextView) viewItemList.findViewById(R.id.name_firt_colum);
                TextView valueFirtColumTextView = (TextView) viewItemList.findViewById(R.id.value_firt_colum);
                TextView valueSecondColumTextView = (TextView) viewItemList.findViewById(R.id.value_second_colum);
                TextView nameSecondColumTextView = (TextView) viewItemList.findViewById(R.id.name_second_colum);
                LinearLayout layoutNameSecondColum = (LinearLayout) viewItemList.findViewById(R.id.second_linear_layout_detail);
                nameFirtColumTextView.setText(listDetailAttributes.get(i).getName());
                valueFirtColumTextView.setText(listDetailAttributes.get(i).getValue());
                // On an odd count, the last row hides its second column with INVISIBLE rather than
                // GONE, so the row keeps the same two-column spacing as the rows above.
                if (i + 1 >= listDetailAttributes.size()) {
                    layoutNameSecondColum.setVisibility(View.INVISIBLE);
                    layoutListDetail.addView(viewItemList);
                    break;
                }
                nameSecondColumTextView.setText(listDetailAttributes.get(i + 1).getName());
                valueSecondColumTextView.setText(listDetailAttributes.get(i + 1).getValue());

                layoutListDetail.addView(viewItemList);
            }
        } else {
            LinearLayout noDateDetail = (LinearLayout) viewListExerciseDetail.findViewById(R.id.no_date_detail_view);
            TextView noDateText = (TextView) viewListExerciseDetail.findViewById(R.id.no_date_detail_text);
            ImageView noDateImage = (ImageView) viewListExerciseDetail.findViewById(R.id.no_date_detail_img);

            // Empty state: the list layout is hidden and the no-data panel shows the spreadsheet
            // icon.
            layoutListDetail.setVisibility(View.GONE);
            noDateDetail.setVisibility(View.VISIBLE);
            noDateText.setText(getResources().getString(R.string.detail_exercice_no_date_name));
            noDateImage.setImageDrawable(getResources().getDrawable(R.drawable.icone_planilha));
        }
    }

    //creat view chart detail exercise
    private void createViewDetailChart () {
        // The radio listener is attached before any button is checked, so the setChecked calls
        // below fire it and build the charts. If that button is already checked from an earlier
        // visit, nothing changes and the charts built earlier stay in place.
        RadioGroup radioGroup = (RadioGroup) viewChartExerciseDetail.findViewById(R.id.radioGroupDistOrTime);
        radioDistButton = (RadioButton) viewChartExerciseDetail.findViewById(R.id.radioDistButton);
        radioTimeButton = (RadioButton) viewChartExerciseDetail.findViewById(R.id.radioTimeButton);
        choseResultDisOrTime(radioGroup);

        // The flags must be set before setSeriesXY, which reads them to decide whether to sort the
        // series.
        checkExistCharts();
        setSeriesXY(chartsDetails);
            // Time mode is preferred when a time X series exists. Otherwise the mode choice is
            // hidden and distance is selected, which shows the placeholder if there is no distance
            // series either.
            if (XSeriesTime != null) {
            radioTimeButton.setChecked(true);
        } else {
            radioGroup.setVisibility(View.GONE);
            radioDistButton.setChecked(true);
        }
    }

    /**
     * Clears the result container and hands ResultChart a fresh placeholder view together with
     * that container.
     */
    private void createViewPrevResult () {
        linearLayoutResult.removeAllViews();
        View viewChartNull = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_chart_null_item, null);
        new ResultChart(getActivity(), getContext(), viewChartNull, linearLayoutResult);
    }

    //starterCreateChart init of charts
    private void starterCreateChart (String valuesSelect) {
        // Charts are drawn only when both X and Y series exist and the requested mode has its X
        // series. For example, "time" with only a distance X series shows the no-chart
        // placeholder.
        if (hasXSeries == true && hasYSeries == true) {
            if (valuesSelect.equals("distance") && XSeriesDistance != null) {
                createChart(valuesSelect);
            } else if (valuesSelect.equals("time") && XSeriesTime != null) {
                createChart(valuesSelect);
            } else {
                linearLayout.removeAllViews();
                View viewChartNull = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_chart_null_item, null);
                linearLayout.addView(viewChartNull);
            }
        } else {
            linearLayout.removeAllViews();
            View viewChartNull = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_chart_null_item, null);
            linearLayout.addView(viewChartNull);
        }
    }

    private void choseResultDisOrTime (RadioGroup radioGroup) {
        // The checked id is read from the group. Any button other than the distance button selects
        // time mode.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {

            int radioButton = group.getCheckedRadioButtonId();
            // This checks which radiobutton was pressed
            if (radioButton == R.id.radioDistButton) {
                starterCreateChart ("distance");
            } else {
                starterCreateChart ("time");
            }
        });
    }

    /**
     * Marks which series lists are present and non-empty; a null chartsDetails leaves both flags
     * false.
     */
    private void checkExistCharts () {
        if (chartsDetails != null){
            if (chartsDetails != null) {
                if (chartsDetails.getXSeries() != null && chartsDetails.getXSeries().size() > 0) {
                    hasXSeries = true;
                }
                if (chartsDetails.getYSeries() != null && chartsDetails.getYSeries().size() > 0) {
                    hasYSeries = true;
                }
            }
        }
    }

    /**
     * Each X series needs a non-null unit, because the unit is compared with equals. A non-time
     * unit also relabels the distance radio button, for example "Distance (km)".
     */
    private void setSeriesXY (ChartsDetails chartsDetails){
        if (hasXSeries == true) {
            for (ChartsAttributes attributes : chartsDetails.getXSeries()) {
                if (attributes.getUnit().equals("s") || attributes.getUnit().equals("hh:mm:ss")) {
                    XSeriesTime = attributes;
                } else {
                    XSeriesDistance = attributes;
                    radioDistButton.setText(getTtleAndUnitChart(XSeriesDistance.getTitle(), XSeriesDistance.getUnit()));
                }
            }
        }

        if (hasYSeries == true) {
            // Later changes made through YSeries, such as the default unit set in createChart,
            // apply to the ChartsAttributes objects held in this list.
            YSeries = chartsDetails.getYSeries();
        }
    }

    // init create chart
    private void createChart (String valuesSelect) {
        // Clears the previous charts, then adds one chart view per Y series in list order.
        linearLayout.removeAllViews();
        for (int i = 0; i < YSeries.size(); i++) {
            createChart(i, valuesSelect);
        }
    }

    //create chart
    private void createChart (int ySeriesElement, String valuesSelect) {
        // Each chart gets a fresh inflated view, and mChart is pointed at it so the data styling
        // and the fill formatter use this chart.
        View viewChart = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_chart_item, null);
        mChart = (LineChart) viewChart.findViewById(R.id.chart_item);
        TextView titleTextView = (TextView) viewChart.findViewById(R.id.title_chart);

        // The entries must be built before setStyleLineChatandGetdata, which wraps lineChartEntry
        // into the data set.
        setDateLineChat(ySeriesElement, valuesSelect);
        LineData data = setStyleLineChatandGetdata();
        mChart.setData(data);
        mChart.getDescription().setEnabled(false);
        mChart.getXAxis().setDrawAxisLine(false);
        mChart.getAxisRight().setDrawLabels(false);
        mChart.getLegend().setEnabled(false);
        mChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        titleTextView.setText(getTtleAndUnitChart(YSeries.get(ySeriesElement).getTitle(), YSeries.get(ySeriesElement).getUnit()));

        mChart.animateX(1000);
        mChart.setHighlightPerDragEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.invalidate();
        mChart.getXAxis().setDrawGridLines(false);
        mChart.getXAxis().setGranularity(1f);
        mChart.setExtraLeftOffset(20f);
        mChart.setExtraRightOffset(20f);
        mChart.getXAxis().resetAxisMaximum();

        // A missing unit is defaulted to "min/km" before the pace check below, so such a series
        // gets the pace formatter. The title above was set before this default was applied.
        if (YSeries.get(ySeriesElement).getUnit() == null) {
            YSeries.get(ySeriesElement).setUnit("min/" + "km");
        }

        // Only the pace units "min/km" and "min/100m" get a time-style formatter on the left axis.
        if (YSeries.get(ySeriesElement).getUnit().equals("min/km") || YSeries.get(ySeriesElement).getUnit().equals("min/100m")) {
            mChart.getAxisLeft().setValueFormatter(new TimeFormatterChart(YSeries.get(ySeriesElement).getValues(), "min", "mm:ss"));
        }

        // Each Y series decides for itself whether its left axis is drawn inverted.
        mChart.getAxisLeft().setInverted(YSeries.get(ySeriesElement).getIsYAxisInverted());

        // In time mode the X values are point indexes, so the X axis labels are formatted from the
        // time series values.
        if (valuesSelect.equals("time")) {
            mChart.getXAxis().setValueFormatter(new TimeFormatterChart(XSeriesTime.getValues(), "s", "hh:mm:ss"));
        }

        linearLayout.addView(viewChart);
    }

    // time mode uses the point index on the X axis, distance mode the distance values
    private void setDateLineChat (int ySeriesElement, String valuesSelect) {
        // For example, Y values [5.1, 5.3] with distances [0.5, 1.0] give the entries (0.5, 5.1)
        // and (1.0, 5.3) in distance mode, and (0, 5.1) and (1, 5.3) in time mode. In distance
        // mode the distance list must be at least as long as the Y values.
        lineChartEntry = new ArrayList<>();
        for (int i = 0; i < YSeries.get(ySeriesElement).getValues().size(); i++) {
            Entry entry;
            if (valuesSelect == "time") {
                entry = new Entry(i, YSeries.get(ySeriesElement).getValues().get(i).floatValue());
            } else {
                entry = new Entry(XSeriesDistance.getValues().get(i).floatValue(), YSeries.get(ySeriesElement).getValues().get(i).floatValue());
            }
            lineChartEntry.add(entry);
        }
    }

    private LineData setStyleLineChatandGetdata () {
        // Captured as final so the fill formatter fills down to this chart's left-axis minimum,
        // even after mChart is reassigned for the next series.
        final LineChart chart = mChart;
        // The label is empty because createChart disables the legend.
        LineDataSet merData = new LineDataSet(lineChartEntry,"");
        merData.setAxisDependency(YAxis.AxisDependency.LEFT);
        merData.setColor(ContextCompat.getColor(getContext(), R.color.primary));
        merData.setFillColor(ContextCompat.getColor(getContext(), R.color.light));
        merData.setDrawValues(false);
        merData.setDrawCircles(false);
        merData.setLineWidth(1f);
        merData.setDrawCircleHole(false);
        merData.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return chart.getAxisLeft().getAxisMinimum();
            }
        });
        merData.setDrawFilled(true);

        LineData LineData = new LineData(merData);
        LineData.setValueTextColor(Color.WHITE);
        LineData.setValueTextSize(9f);
        return LineData;
    }

    /**
     * For example, "Pace" and "min/km" give "Pace (min/km)".
     */
    private String getTtleAndUnitChart(String title, String unit){
        return title + " (" + unit + ")";
    }

    /**
     * Masks the screen-size bits of the configuration; both large and xlarge screens count as
     * tablets.
     */
    public boolean isTablet() {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Selecting and reselecting a tab both rebuild its view; the builders clear their containers
     * first, so repeated taps do not pile up rows.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tabItem) {
        ClickTapItem(tabItem);

    }

    /**
     * Nothing is needed here, because changeTabItensColor resets every tab's colours on the next
     * selection.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tabItem) {
        ClickTapItem(tabItem);

    }
}
