/*
 * Builds the home screen of the logged-in user inside a scrolling layout supplied by the fragment.
 * It adds, in order, a notifications block, a header, a news carousel and, for athletes only, a
 * strip of week-day buttons above the selected day's exercises. init stores the fragment, the home
 * data and the cached per-day exercise data, reads login and user info from LoginSettings, and
 * then calls loadHome, which adds the views. Tapping a day either fetches that day from the server
 * through Webservice or, when offline, reads the cached exercisesDays; both paths end in
 * loadPlannedExercises, which replaces the contents of view_planned_training. Hide flags on
 * notifications are saved through NotificationSettings, and the home object is written back
 * through LoginSettings.
 */
package com.telvelix.treinus.fragment.webview.HomeViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvelix.treinus.R;
import com.telvelix.treinus.adapter.NewsAdapter;
import com.telvelix.treinus.fragment.webview.WebViewFragment;
import com.telvelix.treinus.objects.DayOfWeek;
import com.telvelix.treinus.objects.ExerciseFromDate;
import com.telvelix.treinus.objects.HomeObjects.ExerciseDone;
import com.telvelix.treinus.objects.HomeObjects.Exercises;
import com.telvelix.treinus.objects.HomeObjects.HomeObject;
import com.telvelix.treinus.objects.HomeObjects.News;
import com.telvelix.treinus.objects.HomeObjects.Notification;
import com.telvelix.treinus.objects.HomeObjects.PlannedExercise;
import com.telvelix.treinus.objects.HomeObjects.ResponseExercisesDays;
import com.telvelix.treinus.objects.HomeObjects.UserInfo;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.NotificationSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.View.EmptyExercisePlanView;
import com.telvelix.treinus.utils.View.ImageWithBadgeView;
import com.telvelix.treinus.utils.View.NewsCarrousselView;
import com.telvelix.treinus.utils.View.RoundSidesFilledButtonExercise;
import com.telvelix.treinus.utils.View.ViewBoxExercise;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Although it extends LinearLayout, no view is added to this object itself; every view goes into
 * scrollHome or onto the fragment's toolbar. Being a View gives it getResources() and the
 * unqualified OnClickListener, VISIBLE and GONE names used throughout.
 */
public class HomeViewController extends LinearLayout {

    Context context;
    WebViewFragment webViewFragment;
    LinearLayout scrollHome;
    HomeObject homeObject;
    /**
     * Cached per-day exercise data used to style the day buttons and to fill a day without
     * network; when it is null or empty, every day counts as having no exercises.
     */
    ResponseExercisesDays exercisesDays;
    LinearLayout searchAthlete;
    /**
     * Filled from homeObject in loadHome; click handlers change the hide flag of each item and
     * then store the whole list back into homeObject.
     */
    List<Notification> notifications;
    List<News> news;
    LoginObject loginObj;
    LoginSettings loginSettings;
    UserInfo userInfo;
    NotificationSettings notificationSettings;
    /**
     * Incremented by each loadExercise call; a response renders only if its captured id still
     * equals this field. For example, tapping Monday (id 1) and then Tuesday (id 2) makes Monday's
     * late response see 1 != 2 and return without drawing.
     */
    int exerciseRequestId;

    /**
     * Only keeps the context; nothing is built until init runs.
     */
    public HomeViewController(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Must be called once after construction, because loginSettings, loginObj, userInfo and
     * notificationSettings are created here and used by every other method. loadHome adds views
     * without clearing scrollHome, so a second call appends a second copy of the home.
     */
    public void init(WebViewFragment webViewFragment, HomeObject home, ResponseExercisesDays exercisesDays_GlovalVar, LinearLayout scrollHome) {
        this.webViewFragment = webViewFragment;
        this.scrollHome = scrollHome;
        this.homeObject = home;
        this.exercisesDays = exercisesDays_GlovalVar;
        loginSettings = new LoginSettings(context.getApplicationContext());
        loginObj = loginSettings.getSelectedLogin();
        userInfo = loginSettings.getUserInfo();
        notificationSettings = new NotificationSettings(context.getApplicationContext());
        notifications = new ArrayList<>();
        news = new ArrayList<>();

        loadHome();
    }

    /**
     * This method will be responsible to check everything need to appear in home and will interact with others methods to load others views
     */
    private void loadHome() {
        // A null homeObject is tolerated here: both lists stay empty, so the notification icon is
        // hidden, no carousel is added and the exercise section is skipped.
        if (homeObject != null) {
            if (homeObject.getNotifications() != null && homeObject.getNotifications().size() > 0) {
                notifications.addAll(homeObject.getNotifications());
            }

            if (homeObject.getNews() != null && homeObject.getNews().size() > 0) {
                news.addAll(homeObject.getNews());
            }
        }

        // Detaches the toolbar view with id toolbar_drawer_icon before addNotifications looks up
        // that id again to set up the notifications toggle.
        ImageView notificationsMenuIcon = (ImageView) webViewFragment.toolbar.findViewById(R.id.toolbar_drawer_icon);
        webViewFragment.toolbar.removeView(notificationsMenuIcon);


        // Called before the header is added, so the notifications container is the first child of
        // scrollHome and appears above the header.
        addNotifications(notifications);

        if (context != null) {
            HeaderHomeView header = createHeaderView();
            scrollHome.addView(header);
        }

        NewsCarrousselView newsViews = createNewsViews(news);
        if (newsViews != null)
            scrollHome.addView(newsViews);

        // The exercise section exists only for athletes. addExercisesWeekView already shows
        // today's cached exercises, and loadExercise then requests today from the server and
        // replaces that content when the response arrives.
        if (homeObject != null && homeObject.getUserInfo() != null && homeObject.getUserInfo().isAthlete()) {
            HomeExercisesWeekView exercisesMainLayout = new HomeExercisesWeekView(context);
            Date today = new Date();
            DayOfWeek day = new DayOfWeek();
            day.setDate(today);
            scrollHome.addView(exercisesMainLayout);
            addExercisesWeekView(exercisesMainLayout);
            loadExercise(exercisesMainLayout, day);

        }
    }

    /**
     * This method will be responsible to load planned exercises
     *
     * @param homeExercisesMainLayout layout where planned exercises will be added
     * @param plannedExercises        planned exercises that will be available to add in layout
     * @param exercisesDone           exercises already done that will be added after the planned ones
     */
    private void loadPlannedExercises(HomeExercisesWeekView homeExercisesMainLayout, List<PlannedExercise> plannedExercises, List<ExerciseDone> exercisesDone) {
        // Clears the container first, so each call replaces the shown day instead of appending to
        // it.
        homeExercisesMainLayout.view_planned_training.removeAllViews();

        // If either list is null, nothing is added and the container stays empty. This is what
        // loadPlannedExercisesByDay passes when no cached day matches the date.
        if (plannedExercises != null && exercisesDone != null) {
            if (plannedExercises.size() > 0 || exercisesDone.size() > 0) {
                if (plannedExercises.size() > 0) {
                    for (int i = 0; i < plannedExercises.size(); i++) {
                        ViewBoxExercise viewBoxExercise = createPlannedExerciseView(plannedExercises.get(i));
                        homeExercisesMainLayout.view_planned_training.addView(viewBoxExercise);
                    }
                }

                // Each done exercise is wrapped in its own PlannedExercise of type EXERCISE_DONE
                // that holds a one-item list, so the same ViewBoxExercise can render it. For
                // example, one planned and two done items give three boxes, with the planned one
                // first.
                if (exercisesDone.size() > 0) {
                    for (int i = 0; i < exercisesDone.size(); i++) {
                        PlannedExercise plannedExercise = new PlannedExercise();
                        List<ExerciseDone> listNewExercisesDone = new ArrayList<ExerciseDone>();
                        listNewExercisesDone.add(exercisesDone.get(i));
                        plannedExercise.setExercisesDone(listNewExercisesDone);
                        plannedExercise.setPlannedExerciseType(PlannedExercise.PlannedExerciseType.EXERCISE_DONE);
                        ViewBoxExercise viewBoxExercise = createPlannedExerciseView(plannedExercise);
                        homeExercisesMainLayout.view_planned_training.addView(viewBoxExercise);
                    }
                }
            } else {
                // Both lists are present but empty: a placeholder is chosen by network state,
                // EMPTYBUTNOTCONNECTION when offline and EMPTY when online. Without userInfo,
                // nothing is shown.
                if (userInfo != null) {
                    if (!Webservice.isNetworkAvailable(context)) {
                        EmptyExercisePlanView emptyPlannedExercises = createEmptyPlannedExercisesList(EmptyExercisePlanView.EmptyExerciseType.EMPTYBUTNOTCONNECTION);
                        homeExercisesMainLayout.view_planned_training.addView(emptyPlannedExercises);
                    } else {
                        EmptyExercisePlanView emptyPlannedExercises = createEmptyPlannedExercisesList(EmptyExercisePlanView.EmptyExerciseType.EMPTY);
                        homeExercisesMainLayout.view_planned_training.addView(emptyPlannedExercises);
                    }
                }

            }
        }
    }

    /**
     * This method will receive a list of news and create a carroussel view with them, if they are not empty
     *
     * @param news news to show
     * @return the carroussel view, or null if there are no news
     */
    private NewsCarrousselView createNewsViews(List<News> news) {
        // Returns null for a null or empty list; loadHome checks for this before adding the view.
        if (!SystemSettings.isArrayEmptyOrNull(news)) {
            NewsCarrousselView newsCarrousselView = new NewsCarrousselView(context);
            newsCarrousselView.setTitle(context.getString(R.string.stay_in_touch));
            NewsAdapter adapter = new NewsAdapter(webViewFragment, context, news);
            newsCarrousselView.setAdapter(adapter);
            return newsCarrousselView;
        }
        return null;
    }

    /**
     * This method will create an empty plan view of the given type, with the click action that fits it
     *
     * @param typeEmptyPlan type of empty plan to show
     * @return the empty plan view
     */
    private EmptyExercisePlanView createEmptyPlannedExercisesList(EmptyExercisePlanView.EmptyExerciseType typeEmptyPlan) {
        // setType also receives the fragment and homeObject. The switch then attaches a click
        // action that fits the type.
        EmptyExercisePlanView emptyExercisePlanView = new EmptyExercisePlanView(context);
        emptyExercisePlanView.setType(typeEmptyPlan, webViewFragment, homeObject);

        OnClickListener onClickListener = null;

        // EMPTY opens the plan URL. CONNECTION and COMUNICATION retry a home download, but only
        // when the network is available, and they set forceHomeUpdate before downloadHome. Types
        // not listed, such as EMPTYBUTNOTCONNECTION, get no listener.
        switch (typeEmptyPlan) {
            case EMPTY:
                onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        webViewFragment.loadUrl(homeObject.getUrlPlan(), null);
                    }
                };
                break;
            case CONNECTION:
            case COMUNICATION:
                onClickListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Webservice.isNetworkAvailable(context)) {
                            webViewFragment.forceHomeUpdate = true;
                            webViewFragment.downloadHome();
                        }
                    }
                };
                break;

        }

        if (onClickListener != null)
            emptyExercisePlanView.setOnClickListener(onClickListener);

        return emptyExercisePlanView;
    }

    /**
     * This method will be responsible for creating a weekview
     *
     * @param exercisesMainLayout layout that belong where the weekview will appear
     */
    private void addExercisesWeekView(final HomeExercisesWeekView exercisesMainLayout) {
        // Button size is converted from dp to pixels: 110 by 35 dp becomes 220 by 70 px on a
        // display with density 2.0. The 10 margins are passed as raw pixels.
        LayoutParams buttonParams = new LayoutParams((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 110, getResources().getDisplayMetrics()), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources().getDisplayMetrics()));
        buttonParams.setMargins(10, 0, 10, 0);

        final List<DayOfWeek> daysOfWeek = createDaysOfWeek();
        // Shared by every click listener created below, so selectCustomButton can restyle all
        // buttons of the week.
        final List<RoundSidesFilledButtonExercise> buttons = new ArrayList<RoundSidesFilledButtonExercise>();

        for (int i = 0; i < daysOfWeek.size(); i++) {
            final DayOfWeek date = daysOfWeek.get(i);
            final RoundSidesFilledButtonExercise customButton = new RoundSidesFilledButtonExercise(context);
            customButton.setDate(date.getDate());
            // Days with cached exercises get a filled button; other days get a bordered light
            // button. selectCustomButton restores these same two styles when a button is
            // deselected.
            if (isDayHaveExercises(date.getDate())) {
                customButton.setTextColor(getResources().getColor(R.color.text));
                customButton.setButtonColor(getResources().getColor(R.color.default_light));
            } else {
                customButton.setTextColor(getResources().getColor(R.color.text_light));
                customButton.setButtonColorWithBorder(getResources().getColor(R.color.light));
            }

            customButton.setText(date.getDayFormated());
            customButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            exercisesMainLayout.layout_days_of_week.addView(customButton, buttonParams);
            buttons.add(customButton);
            customButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Online, the tap selects the button and fetches the day from the server.
                    // Offline, the cached entry is used only if one exists for that date;
                    // otherwise a CONNECTION placeholder replaces the content and the selection
                    // does not change.
                    if (Webservice.isNetworkAvailable(context)) {
                        selectCustomButton(buttons, customButton);
                        loadExercise(exercisesMainLayout, date);
                    } else {
                        if (isDayHavePlannedExercises(date.getDate())) {
                            selectCustomButton(buttons, customButton);
                            loadPlannedExercisesByDay(exercisesMainLayout, date.getDate());
                        } else {
                            EmptyExercisePlanView emptyExercisePlanView = createEmptyPlannedExercisesList(EmptyExercisePlanView.EmptyExerciseType.CONNECTION);
                            exercisesMainLayout.view_planned_training.removeAllViews();
                            exercisesMainLayout.view_planned_training.addView(emptyExercisePlanView);
                        }
                    }

                }
            });


            // Today's button is selected while the strip is still being built and its cached
            // exercises are shown at once. At that moment, buttons holds only the buttons created
            // so far, and the later ones keep their initial style.
            if (DateHelper.checkIfDateDayIsSame(daysOfWeek.get(i).getDate(), new Date())) {
                selectCustomButton(buttons, customButton);

                loadPlannedExercisesByDay(exercisesMainLayout, daysOfWeek.get(i).getDate());
            }


        }

    }

    /**
     * This method will receive a list of buttons and select the one that was selected
     *
     * @param buttons      all day buttons
     * @param customButton button to select
     */
    private void selectCustomButton(List<RoundSidesFilledButtonExercise> buttons, RoundSidesFilledButtonExercise customButton) {
        // The button equal to customButton gets the primary color, and every other button returns
        // to its exercise-dependent style. requestChildFocus passes the selected button to its
        // parent, so the containing layout can react to the new selection.
        for (int j = 0; j < buttons.size(); j++) {
            if (buttons.get(j).equals(customButton)) {
                buttons.get(j).setButtonColor(getResources().getColor(R.color.primary));
                buttons.get(j).setTextColor(getResources().getColor(R.color.light));
                if (buttons.get(j).getParent() != null) {
                    buttons.get(j).getParent().requestChildFocus(customButton, customButton);
                }
            } else {
                if (isDayHaveExercises(buttons.get(j).getDate())) {
                    buttons.get(j).setTextColor(getResources().getColor(R.color.text));
                    buttons.get(j).setButtonColor(getResources().getColor(R.color.default_light));
                } else {
                    buttons.get(j).setTextColor(getResources().getColor(R.color.text_light));
                    buttons.get(j).setButtonColorWithBorder(getResources().getColor(R.color.light));
                }
            }
        }
    }

    /**
     * This will verify if a day of exercises days has done or planned exercises
     *
     * @param date day to check
     * @return true if it has exercises or false if otherwise
     */
    private Boolean isDayHaveExercises(Date date) {
        // Compares each cached entry with the date through the two DateHelper string forms. The
        // first matching entry decides the result: true if it has done or planned items, false
        // otherwise, and later entries are never checked. A ParseException is printed, and the
        // comparison on the following line still runs.
        if (exercisesDays != null && !SystemSettings.isArrayEmptyOrNull(exercisesDays.getExercisesDays())) {
            for (int i = 0; i < exercisesDays.getExercisesDays().size(); i++) {
                String currentDate = "";
                String returnedDate = "";
                try {
                    currentDate = DateHelper.convertDateToStringDDMMyyyy(date);
                    returnedDate = DateHelper.serverFormatToddMMyyyy(exercisesDays.getExercisesDays().get(i).getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (returnedDate.equals(currentDate)) {
                    if (exercisesDays.getExercisesDays().get(i).getExercisesDone().size() > 0 || exercisesDays.getExercisesDays().get(i).getExercisesPlan().size() > 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            return false;
        } else {
            return false;
        }

    }

    /**
     * Returns true as soon as any cached entry matches the date, whatever its lists contain. This
     * lets the offline tap path hand an entry with empty lists to loadPlannedExercises, which then
     * shows the empty placeholder.
     */
    private Boolean isDayHavePlannedExercises(Date date) {
        if (exercisesDays != null && !SystemSettings.isArrayEmptyOrNull(exercisesDays.getExercisesDays())) {
            for (int i = 0; i < exercisesDays.getExercisesDays().size(); i++) {
                String currentDate = "";
                String returnedDate = "";
                try {
                    currentDate = DateHelper.convertDateToStringDDMMyyyy(date);
                    returnedDate = DateHelper.serverFormatToddMMyyyy(exercisesDays.getExercisesDays().get(i).getDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (returnedDate.equals(currentDate)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * This method will load planned exercises from day
     *
     * @param exercisesMainLayout main layout in that it could be added planned exercises
     * @param date                date of exercises that will be searched
     */
    private void loadPlannedExercisesByDay(HomeExercisesWeekView exercisesMainLayout, Date date) {
        // Both lists stay null when no entry matches, so loadPlannedExercises only clears the
        // container. If several entries match, the lists are recreated for each match, so the last
        // matching entry wins.
        List<ExerciseDone> exercisesDone = null;
        List<PlannedExercise> plannedExercises = null;

        if (exercisesDays != null && !SystemSettings.isArrayEmptyOrNull(exercisesDays.getExercisesDays())) {
            for (int i = 0; i < exercisesDays.getExercisesDays().size(); i++) {
                // Entries without a date are skipped before any string conversion is attempted.
                if (exercisesDays.getExercisesDays().get(i).getDate() != null) {
                    String currentDate = "";
                    String returnedDate = "";
                    try {
                        currentDate = DateHelper.convertDateToStringDDMMyyyy(date);
                        returnedDate = DateHelper.serverFormatToddMMyyyy(exercisesDays.getExercisesDays().get(i).getDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    if (returnedDate.equals(currentDate)) {
                        plannedExercises = new ArrayList<>();
                        exercisesDone = new ArrayList<>();
                        if (exercisesDays.getExercisesDays().get(i) != null && exercisesDays.getExercisesDays().get(i).getExercisesPlan() != null && exercisesDays.getExercisesDays().get(i).getExercisesPlan().size() > 0) {
                            plannedExercises.addAll(exercisesDays.getExercisesDays().get(i).getExercisesPlan());
                        }

                        if (exercisesDays.getExercisesDays().get(i) != null && exercisesDays.getExercisesDays().get(i).getExercisesDone() != null && exercisesDays.getExercisesDays().get(i).getExercisesDone().size() > 0) {
                            exercisesDone.addAll(exercisesDays.getExercisesDays().get(i).getExercisesDone());
                        }
                    }
                }

            }
        }

        loadPlannedExercises(exercisesMainLayout, plannedExercises, exercisesDone);
    }

    /**
     * This method will make the request for exericse and then will add the ViewBoxExercise to main layout
     *
     * @param homeExercisesMainLayout layout where the exercises will be added
     * @param day                     day of the exercises to request
     */
    private void loadExercise(final HomeExercisesWeekView homeExercisesMainLayout, DayOfWeek day) {
        // Only athletes trigger the request. The new id is captured before the asynchronous call
        // so the callback can tell whether a newer request has started since.
        if (homeObject.getUserInfo().isAthlete()) {
            final int requestId = ++exerciseRequestId;
            // The URL is the API address for app/exercises, then a slash, then the date from
            // convertDateToStringyyyyMMDD. If that conversion throws, the request is still sent
            // with the trailing slash and no date.
            StringBuilder url = new StringBuilder(loginSettings.getApiUrl("app/exercises"));
            try {
                url.append("/");
                url.append(DateHelper.convertDateToStringyyyyMMDD(day.getDate()));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            new Webservice(url.toString(), null, context, 3, loginObj.getToken()) {
                @Override
                protected void onPostExecute(WSResponse s) {
                    super.onPostExecute(s);
                    // Drops a response that belongs to an older tap, so the last selected day is
                    // the one that stays on screen.
                    if (requestId != exerciseRequestId)
                        return;
                    // Only a 200 status with a body is parsed into ExerciseFromDate; a null parse
                    // result leaves the current content untouched. Any other outcome, including a
                    // null response, shows a COMUNICATION placeholder whose click retries a home
                    // download.
                    if (s != null && s.getStatus_code() == 200 && s.getResponse() != null) {

                        //first creates the lists of planned and done exercises
                        //and then print them in homeexercisemainlayout
                        List<PlannedExercise> plannedExercises = new ArrayList<>();
                        List<ExerciseDone> exercisesDone = new ArrayList<>();
                        ExerciseFromDate exercisesFromDate = (ExerciseFromDate) Webservice.parser(s.getResponse(), ExerciseFromDate.class);

                        if (exercisesFromDate != null) {

                            if (exercisesFromDate.getExercisesPlan() != null && exercisesFromDate.getExercisesPlan().size() > 0) {
                                plannedExercises.addAll(exercisesFromDate.getExercisesPlan());
                            }

                            if (exercisesFromDate.getExercisesDone() != null && exercisesFromDate.getExercisesDone().size() > 0) {
                                exercisesDone.addAll(exercisesFromDate.getExercisesDone());
                            }

                            loadPlannedExercises(homeExercisesMainLayout, plannedExercises, exercisesDone);
                        }
                    } else {
                        EmptyExercisePlanView emptyPlannedExercises = createEmptyPlannedExercisesList(EmptyExercisePlanView.EmptyExerciseType.COMUNICATION);
                        homeExercisesMainLayout.view_planned_training.removeAllViews();
                        homeExercisesMainLayout.view_planned_training.addView(emptyPlannedExercises);

                    }
                }

            }.execute();

        }
    }

    /**
     * This method will be responsible for creating a list of days of week, according to current date
     *
     * @return a list of the days of the current week
     */
    public static List<DayOfWeek> createDaysOfWeek() {
        // Uses the first day of the week of the default Calendar, so the order of the days follows
        // the device locale. A day whose label fails to format is dropped, so the list can be
        // shorter than the array returned by DateHelper.
        Date date = new Date();
        List<DayOfWeek> daysOfWeek = new ArrayList<DayOfWeek>();
        Date[] daysOfThisWeek = DateHelper.getDaysOfWeek(date, Calendar.getInstance().getFirstDayOfWeek());
        for (int i = 0; i < daysOfThisWeek.length; i++) {
            String formatedDay = "";
            try {
                formatedDay = DateHelper.convertDateToWeekDayddMM(daysOfThisWeek[i]);
                DayOfWeek day = new DayOfWeek();
                day.setDate(daysOfThisWeek[i]);
                day.setDayFormated(formatedDay);
                daysOfWeek.add(day);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        return daysOfWeek;
    }

    /**
     * This method will create the view box exercise for a planned exercise
     *
     * @param plannedExercise planned exercise created with all information necessary by view
     * @return view box exercise view
     */
    private ViewBoxExercise createPlannedExerciseView(PlannedExercise plannedExercise) {
        // Each box gets the fragment so that its own actions can load pages in it.
        ViewBoxExercise viewBoxExercise = new ViewBoxExercise(context, webViewFragment);
        viewBoxExercise.setPlannedExercise(plannedExercise);

        return viewBoxExercise;
    }


    /**
     * This method will receive a list of notifications and will iterate populating all of them in the home
     *
     * @param notifications notification retrieved from server
     */
    private void addNotifications(final List<Notification> notifications) {
        // The container is added to scrollHome even when there are no notifications, in which case
        // it has no children.
        final LinearLayout layoutNotifications = new LinearLayout(context);
        layoutNotifications.setOrientation(LinearLayout.VERTICAL);
        layoutNotifications.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollHome.addView(layoutNotifications);

        final ImageView actionMenuIcon = (ImageView) webViewFragment.toolbar.findViewById(R.id.toolbar_drawer_icon);

        // With no notifications, only the else branch runs, and it hides the toolbar icon.
        if (!SystemSettings.isArrayEmptyOrNull(notifications)) {

            for (int i = 0; i < notifications.size(); i++) {

                HomeNotificationView notification = new HomeNotificationView(context);
                notification.setNotification(notifications.get(i));

                // The loop index is captured for the listeners. Children are added in list order,
                // so child index and list index stay equal, and the close handler and the restore
                // loops below depend on that.
                final int position = i;
                notification.closeImage.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Closing one item marks it hidden and hides its view, then scans all
                        // children. When none is visible, the whole block is hidden and the
                        // team-wide hide flag is stored. Either way, the updated list is saved
                        // into homeObject and persisted for the team.
                        notifications.get(position).setHide(true);
                        layoutNotifications.getChildAt(position).setVisibility(GONE);

                        boolean findVisibleNotifications = false;
                        for (int index = 0; index < layoutNotifications.getChildCount(); index++) {
                            if (layoutNotifications.getChildAt(index).getVisibility() == VISIBLE) {
                                findVisibleNotifications = true;
                            }
                        }

                        if (!findVisibleNotifications) {
                            layoutNotifications.setVisibility(GONE);
                            notificationSettings.setNotificationHide(true, loginObj.getIdTeam());
                        }

                        if (homeObject != null) {
                            homeObject.setNotifications(notifications);
                            loginSettings.setHomeObject(homeObject, loginObj.getIdTeam());

                        }
                    }
                });

                notification.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        webViewFragment.loadUrl(notifications.get(position).getUrl(), null);
                    }
                });

                layoutNotifications.addView(notification);
            }


            // A stored team flag hides the whole block. Otherwise, items already marked hidden are
            // hidden one by one. For example, if all three of three items are marked hidden, none
            // stays visible, so the block is hidden and the flag is set.
            if (notificationSettings.getNotificationHide(loginObj.getIdTeam())) {

                layoutNotifications.setVisibility(GONE);
            } else {
                for (int i = 0; i < layoutNotifications.getChildCount(); i++) {

                    if (notifications.get(i).isHide()) {
                        layoutNotifications.getChildAt(i).setVisibility(GONE);
                    }

                }

                boolean findVisibleNotifications = false;
                for (int i = 0; i < layoutNotifications.getChildCount(); i++) {
                    if (layoutNotifications.getChildAt(i).getVisibility() == VISIBLE) {
                        findVisibleNotifications = true;
                    }
                }

                if (!findVisibleNotifications) {
                    layoutNotifications.setVisibility(GONE);
                    notificationSettings.setNotificationHide(true, loginObj.getIdTeam());
                }


            }

            // The badge shows the total number of notifications, not how many are visible: three
            // notifications with two hidden still show 3.
            setImageToNotificationsMenuIcon(actionMenuIcon, String.valueOf(notifications.size()));


            actionMenuIcon.setVisibility(VISIBLE);
            actionMenuIcon.clearColorFilter();
            // The icon toggles the block. When the block is visible, it is hidden and every item
            // is marked hidden. When it is hidden, it is shown and every item and its view become
            // visible again. Both branches store the flag and redraw the badge, then persist the
            // list through homeObject.
            actionMenuIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (layoutNotifications.getVisibility() == VISIBLE) {
                        layoutNotifications.setVisibility(GONE);

                        for (int i = 0; i < layoutNotifications.getChildCount(); i++) {
                            notifications.get(i).setHide(true);
                        }

                        notificationSettings.setNotificationHide(true, loginObj.getIdTeam());
                        setImageToNotificationsMenuIcon(actionMenuIcon, String.valueOf(notifications.size()));
                    } else {
                        layoutNotifications.setVisibility(VISIBLE);

                        for (int i = 0; i < layoutNotifications.getChildCount(); i++) {
                            notifications.get(i).setHide(false);
                            layoutNotifications.getChildAt(i).setVisibility(VISIBLE);
                        }

                        notificationSettings.setNotificationHide(false, loginObj.getIdTeam());
                        setImageToNotificationsMenuIcon(actionMenuIcon, String.valueOf(notifications.size()));
                    }

                    if (homeObject != null) {
                        homeObject.setNotifications(notifications);
                        loginSettings.setHomeObject(homeObject, loginObj.getIdTeam());

                    }

                }
            });
        } else {
            actionMenuIcon.setVisibility(GONE);
        }
    }

    /**
     * This method will set the image to badge image view
     *
     * @param badgeImageView image view that receives the icon
     * @param numberEvent    number shown in the badge
     */
    private void setImageToNotificationsMenuIcon(ImageView badgeImageView, String numberEvent) {
        // Draws the icon and count with a new ImageWithBadgeView and copies its bitmap into the
        // given ImageView, so the ImageView only receives a static image.
        ImageWithBadgeView td = new ImageWithBadgeView(this.context);
        td.setImageResource(R.drawable.new_ico_notification);
        td.setBadgeNumber(numberEvent);
        td.setIconColor(getResources().getColor(R.color.light));
        badgeImageView.setImageBitmap(td.getImage());

    }

    /**
     * This method will be responsible to create header view from home
     *
     * @return HeaderView with all parameters
     */
    private HeaderHomeView createHeaderView() {

        // The cover image and last-update value come from homeObject when it exists; otherwise
        // setLastUpdate receives null. The team image and user name always come from loginObj.
        final HeaderHomeView headerHomeView = new HeaderHomeView(context);
        Long homeDate = null;
        if (homeObject != null) {

            headerHomeView.loadUserCoverImage(homeObject.getUserCoverImagePath());
            homeDate = homeObject.getDataUpdatePlannedExercise();
        }
        headerHomeView.setLastUpdate(homeDate);


        headerHomeView.loadTeamImage(loginSettings.getTeamImgPath(loginObj.getIdTeam()));
        headerHomeView.setTextUserName(loginObj.getUserName());
        // The refresh icon plays progress_anim for 1000 ms and forces a new home download through
        // the fragment.
        headerHomeView.imageView_update_date.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                animate(headerHomeView.imageView_update_date, R.anim.progress_anim, 1000);
                webViewFragment.forceHomeUpdate = true;
                webViewFragment.downloadHome();
            }
        });

        return headerHomeView;
    }

    /**
     * Appends a title and one view per done exercise to the given layout without clearing it
     * first. The webViewFragment parameter hides the field of the same name, so the click
     * listeners use the fragment that was passed in.
     */
    public void loadExercisesDone(List<ExerciseDone> exercisesDone, LinearLayout layoutPlannedExercises, String userToken, final WebViewFragment webViewFragment) {
        TextView textView_title = new TextView(context);
        textView_title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/steelfish.ttf"));
        // setTextSize(float) takes scaled pixels, while the padding here and the 12 bottom margin
        // below are raw pixels.
        textView_title.setTextSize(22);
        textView_title.setPadding(22, 22, 22, 22);
        textView_title.setTextColor(getResources().getColor(R.color.success));
        textView_title.setText(R.string.done);
        layoutPlannedExercises.addView(textView_title);

        for (int i = 0; i < exercisesDone.size(); i++) {
            final ExerciseDone exerciseDone = exercisesDone.get(i);

            View exerciseDoneView = new ExerciseDoneView(context).createExerciseDoneView(exerciseDone, userToken);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 12);
            exerciseDoneView.setLayoutParams(params);


            layoutPlannedExercises.addView(exerciseDoneView);

            exerciseDoneView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    webViewFragment.loadUrl(exerciseDone.getUrl(), null);
                }
            });

        }
    }

    /**
     * Loads the animation resource and replaces its duration with the given value before starting
     * it on the view.
     */
    private void animate(View button, int anim, int duration) {
        Animation animation = null;
        animation = AnimationUtils.loadAnimation(context, anim);
        animation.setDuration(duration);
        button.startAnimation(animation);

    }

    /**
     * Parses a JSON literal written into the code into Exercises, with no network call, so the
     * result depends only on that literal and the parser.
     */
    public Exercises getPlannedExercises() {
        return (Exercises) Webservice.parser("{\n" +
                "\t\"PlanDay\": [{\n" +
                "\t\t\"IdTeam\": 1,\n" +
                "\t\t\"IdAthlete\": 1,\n" +
                "\t\t\"IdExercise\": 505,\n" +
                "\t\t\"Date\": \"2017-01-16T00:00:00\",\n" +
                "\t\t\"Done\": true,\n" +
                "\t\t\"Genre\": \"Corrida\",\n" +
                "\t\t\"GenreType\": 1,\n" +
                "\t\t\"Type\": \"1 - Contínuo\",\n" +
                "\t\t\"Intensity\": \"Z2 - Médio\",\n" +
                "\t\t\"CourseType\": \"Inclinação moderada\",\n" +
                "\t\t\"Distance\": 10,\n" +
                "\t\t\"DistanceUnit\": \"km\",\n" +
                "\t\t\"TimeMin\": \"00:45\",\n" +
                "\t\t\"TimeMax\": \"00:50\",\n" +
                "\t\t\"Briefing\": \"Zona\",\n" +
                "\t\t\"Url\": \"/_Private/Athlete/AthleteExercisePlanDetail?IdExercise=Jp9BaxkCalg%3d&IdAthlete=inlixzXTcSE%3d\",\n" +
                "\t\t\"UrlExerciseDone\": \"/_Private/Athlete/AthleteExerciseFeedback?IdExercise=Jp9BaxkCalg%3d&IdAthlete=inlixzXTcSE%3d\",\n" +
                "\t\t\"UrlExerciseNotDone\": \"/_Private/Athlete/AthleteExerciseFeedBackNotDone?IdExercise=Jp9BaxkCalg%3d&IdAthlete=inlixzXTcSE%3d\",\n" +
                "\t\t\"ExercisesDone\": [{\n" +
                "\t\t\t\"Genre\": \"Corrida\",\n" +
                "\t\t\t\"Date\": \"2017-01-16T00:00:00\",\n" +
                "\t\t\t\"Distance\": 10,\n" +
                "\t\t\t\"DistanceUnit\": \"km\",\n" +
                "\t\t\t\"TotalTimeAsString\": \"00:45\",\n" +
                "\t\t\t\"PaceAsString\": \"04:30\",\n" +
                "\t\t\t\"PaceUnit\": \"min/km\",\n" +
                "\t\t\t\"Speed\": 13.33,\n" +
                "\t\t\t\"SpeedUnit\": \"km/h\",\n" +
                "\t\t\t\"FCAvg\": null,\n" +
                "\t\t\t\"CAL\": null,\n" +
                "\t\t\t\"CALUnit\": null,\n" +
                "\t\t\t\"Url\": \"/_Private/Athlete/AthleteExerciseDoneDetail?IdExercise=H%2fA7P4ptnRU%3d&IdAthlete=inlixzXTcSE%3d\"\n" +
                "\t\t}, {\n" +
                "\t\t\t\"Genre\": \"Corrida\",\n" +
                "\t\t\t\"Date\": \"2017-01-16T00:00:00\",\n" +
                "\t\t\t\"Distance\": 10,\n" +
                "\t\t\t\"DistanceUnit\": \"km\",\n" +
                "\t\t\t\"TotalTimeAsString\": \"00:45\",\n" +
                "\t\t\t\"PaceAsString\": \"04:30\",\n" +
                "\t\t\t\"PaceUnit\": \"min/km\",\n" +
                "\t\t\t\"Speed\": 13.33,\n" +
                "\t\t\t\"SpeedUnit\": \"km/h\",\n" +
                "\t\t\t\"FCAvg\": null,\n" +
                "\t\t\t\"CAL\": null,\n" +
                "\t\t\t\"CALUnit\": \"kcal\",\n" +
                "\t\t\t\"Url\": \"/_Private/Athlete/AthleteExerciseDoneDetail?IdExercise=TRMpr3ibUAU%3d&IdAthlete=inlixzXTcSE%3d\"\n" +
                "\t\t}]\n" +
                "\t}],\n" +
                "\t\"ExercisesDone\": [{\n" +
                "\t\t\"Genre\": \"Corrida\",\n" +
                "\t\t\"Date\": \"2017-01-16T00:00:00\",\n" +
                "\t\t\"Distance\": 10,\n" +
                "\t\t\"DistanceUnit\": \"km\",\n" +
                "\t\t\"TotalTimeAsString\": \"00:45\",\n" +
                "\t\t\"PaceAsString\": \"04:30\",\n" +
                "\t\t\"PaceUnit\": \"min/km\",\n" +
                "\t\t\"Speed\": 13.33,\n" +
                "\t\t\"SpeedUnit\": \"km/h\",\n" +
                "\t\t\"FCAvg\": null,\n" +
                "\t\t\"CAL\": null,\n" +
                "\t\t\"CALUnit\": null,\n" +
                "\t\t\"Url\": \"/_Private/Athlete/AthleteExerciseDoneDetail?IdExercise=H%2fA7P4ptnRU%3d&IdAthlete=inlixzXTcSE%3d\"\n" +
                "\t}, {\n" +
                "\t\t\"Genre\": \"Corrida\",\n" +
                "\t\t\"Date\": \"2017-01-16T00:00:00\",\n" +
                "\t\t\"Distance\": 10,\n" +
                "\t\t\"DistanceUnit\": \"km\",\n" +
                "\t\t\"TotalTimeAsString\": \"00:45\",\n" +
                "\t\t\"PaceAsString\": \"04:30\",\n" +
                "\t\t\"PaceUnit\": \"min/km\",\n" +
                "\t\t\"Speed\": 13.33,\n" +
                "\t\t\"SpeedUnit\": \"km/h\",\n" +
                "\t\t\"FCAvg\": null,\n" +
                "\t\t\"CAL\": null,\n" +
                "\t\t\"CALUnit\": \"kcal\",\n" +
                "\t\t\"Url\": \"/_Private/Athlete/AthleteExerciseDoneDetail?IdExercise=TRMpr3ibUAU%3d&IdAthlete=inlixzXTcSE%3d\"\n" +
                "\t}]\n" +
                "}", Exercises.class);
    }
}
