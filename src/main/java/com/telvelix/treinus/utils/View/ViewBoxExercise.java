/*
 * Builds a home-screen card for one planned exercise. It inflates the box layout and wires its
 * buttons either to load exercise sheets in the shared WebViewFragment or to start GenericActivity
 * screens. A tab-switched content area shows either a plan info panel or a distance chart. Callers
 * must construct the view and then call setPlannedExercise, which stores the exercise and its done
 * entries in fields that every later render and tab click reads. The briefing text is parsed line
 * by line into text rows and video players, and each tab click rebuilds its panel and the list of
 * done entries.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingList.MVP.BodybuildingListFragment;
import com.telvelix.treinus.fragment.DetailExercise.DetailExerciseFragment;
import com.telvelix.treinus.fragment.ShareExerciseImage.ShareExerciseImageFragment;
import com.telvelix.treinus.fragment.webview.WebViewFragment;
import com.telvelix.treinus.objects.ExerciseFields;
import com.telvelix.treinus.objects.HomeObjects.ExerciseDone;
import com.telvelix.treinus.objects.HomeObjects.PlannedExercise;
import com.telvelix.treinus.utils.CalculatorUtils;
import com.telvelix.treinus.utils.Constants;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.Preferences;
import com.telvelix.treinus.utils.Webservice;
import com.google.android.material.tabs.TabLayout;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.EdgeDetail;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Acts as its own TabLayout listener, so clicks on the two tabs created in init are routed to
 * ClickTapItem.
 */
public class ViewBoxExercise extends RelativeLayout implements TabLayout.OnTabSelectedListener {
    TabLayout tabLayout;

    /**
     * Panels rebuilt on each tab click; showInfoView and showChartView keep at most one of them
     * attached to content_view.
     */
    View viewInfo, viewChart;

    public LinearLayout exercise_plan_view;
    Button btnDone, btnNotDone;

    FrameLayout content_view;

    public LinearLayout doneView;
    /**
     * Points at the plan's own done list, set in setPlannedExercise; it stays null until that
     * call, and showExerciceDone and createViewChart check it before use.
     */
    List<ExerciseDone> exerciseDone;

    PlannedExercise plannedExercise;
    /**
     * Receives every exercise-sheet URL load from the click handlers, and its forceHomeUpdate flag
     * is set before the done and not-done loads.
     */
    WebViewFragment webViewFragment;

    RelativeLayout trainingView;

    Preferences preferences;

    /**
     * Each constructor stores the fragment for the click handlers and then calls init, which
     * inflates the layout.
     */
    public ViewBoxExercise(Context context, AttributeSet attrs, int defStyle, WebViewFragment webViewFragment) {
        super(context, attrs, defStyle);
        this.webViewFragment = webViewFragment;
        init();
    }

    public ViewBoxExercise(Context context, AttributeSet attrs, WebViewFragment webViewFragment) {
        super(context, attrs);
        this.webViewFragment = webViewFragment;
        init();
    }

    public ViewBoxExercise(Context context, WebViewFragment webViewFragment) {
        super(context);
        this.webViewFragment = webViewFragment;
        init();
    }

    /**
     * Inflating with this view as the parent makes the layout's children reachable through this
     * view's own findViewById. The two tabs get tags 0 and 1, which ClickTapItem switches on.
     */
    public void init() {
        inflate(getContext(), R.layout.view_box_exercice, this);

        trainingView = findViewById(R.id.trainingView);
        content_view = findViewById(R.id.content_view);
        doneView = findViewById(R.id.doneView);
        exercise_plan_view = findViewById(R.id.exercise_plan_view);

        tabLayout = findViewById(R.id.tabanim_tabs);

        btnDone = findViewById(R.id.btn_ok);
        btnNotDone = findViewById(R.id.btn_cancel);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/din-condensed-bold.ttf");
        btnDone.setTypeface(typeface);
        btnNotDone.setTypeface(typeface);

        tabLayout.addTab(createTabItem(0, getResources().getDrawable(R.drawable.new_ico_plan_new_exercise)));
        tabLayout.addTab(createTabItem(1, getResources().getDrawable(R.drawable.new_ico_charts)));

        // The listener is registered after the tabs are added, so the TabLayout's automatic
        // selection of the first tab does not reach ClickTapItem before setPlannedExercise has
        // supplied a plan.
        tabLayout.addOnTabSelectedListener(this);
    }

    /**
     * The tab's tag is the position, boxed as an Integer, and the icon for position 0 is
     * pre-tinted to match the tab that starts selected.
     */
    private TabLayout.Tab createTabItem(int position, Drawable drawableRes) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.pattern_tab, null);

        ImageView icon = v.findViewById(R.id.imageView);
        icon.setImageDrawable(drawableRes);

        if (position == 0) {
            icon.setColorFilter(getResources().getColor(R.color.primary));
        }

        TabLayout.Tab tab = tabLayout.newTab().setTag(position).setCustomView(v);
        return tab;
    }

    /**
     * Tints only the icon whose tab tag equals the clicked tab's tag and clears the filter on all
     * others, so the highlight follows tags rather than indexes.
     */
    private void changeTabItensColor(TabLayout.Tab tab) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabView = tabLayout.getTabAt(i);
            View customView = tabView.getCustomView();
            ImageView icon = customView.findViewById(R.id.imageView);
            if (tabLayout.getTabAt(i).getTag().equals(tab.getTag())) {
                icon.setColorFilter(getResources().getColor(R.color.primary));
            } else {
                icon.setColorFilter(null);
            }
        }
    }


    /**
     * Order matters: exerciseDone must be set before showExerciceDone reads it, and createViewInfo
     * must fill viewInfo before showInfoView attaches it.
     */
    public void setPlannedExercise(PlannedExercise plannedExercise) {
        this.plannedExercise = plannedExercise;

        this.exerciseDone = plannedExercise.getExercisesDone();
        showExerciceBox();
        showExerciceDone();

        createViewInfo();
        showInfoView();
    }

    private void showExerciceBox() {
        TextView genre_text = findViewById(R.id.text_genre);
        TextView planned_text = findViewById(R.id.text_planed);
        LinearLayout text_briefing = findViewById(R.id.text_briefing);
        ImageView genre_image = findViewById(R.id.imageview_genre);
        ImageView done_image = findViewById(R.id.imageview_planned_done);

        LinearLayout button_done_layout = findViewById(R.id.layout_button_done);
        LinearLayout exercise_offline = findViewById(R.id.exercise_offline);
        LinearLayout layout_buttons = findViewById(R.id.layout_buttons);

        LinearLayout background_genre = findViewById(R.id.background_genre);

        // Default handler for the plan area. The done-without-planning branch below replaces it
        // with one that opens the done entry's URL instead.
        this.exercise_plan_view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plan mode 3 opens the bodybuilding list instead of the web sheet
                if (plannedExercise.getExercisePlanMode() != 3) {
                    // A fixed parameter is appended to the plan URL before the shared fragment
                    // loads it.
                    webViewFragment.loadUrl(plannedExercise.getUrl() + "&AthleteExerciseSheetJumpBackToHome", null);
                } else {
                    Intent newIntent = new Intent(getContext(), GenericActivity.class);
                    newIntent.putExtra("Bodybuilding_exercise_date", plannedExercise.getDate());
                    newIntent.putExtra("Fragment", BodybuildingListFragment.class.getCanonicalName());
                    getContext().startActivity(newIntent);

                    // The plan detail is written to preferences right after the list screen is
                    // started.
                    saveBorybuildDetail(plannedExercise.getDetail());
                }
            }
        });

        btnDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before the load so it is already true when the done sheet starts
                // loading.
                webViewFragment.forceHomeUpdate = true;
                webViewFragment.loadUrl(plannedExercise.getUrlExerciseDone() + "&AthleteExerciseSheetJumpBackToHome", null);
            }
        });

        btnNotDone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewFragment.forceHomeUpdate = true;
                webViewFragment.loadUrl(plannedExercise.getUrlExerciseNotDone() + "&AthleteExerciseSheetJumpBackToHome", null);
            }
        });

        // The genre comes from the plan when it is non-empty and may be overridden by the first
        // done entry below. A genreType of -1 is never used for a badge, because the badge is set
        // only when the genre is non-empty.
        String genre = null;
        int genreType = -1;

        if (plannedExercise.getGenre() != null && !plannedExercise.getGenre().isEmpty()) {
            genre = plannedExercise.getGenre();
            genreType = plannedExercise.getGenreType();
        }

        if (plannedExercise.getBriefing() != null && !plannedExercise.getBriefing().isEmpty()) {

            checkInstructions(plannedExercise.getBriefing(), text_briefing);
        }

        // There are three states. A done-without-planning entry (type EXERCISE_DONE with at least
        // one done entry) shows the done label and icon. A completed plan gets the blue badge and
        // done label. Otherwise the plan is pending and the done/not-done buttons remain.
        if (plannedExercise.getPlannedExerciseType() == PlannedExercise.PlannedExerciseType.EXERCISE_DONE && plannedExercise.getExercisesDone() != null && plannedExercise.getExercisesDone().size() > 0) {
            final ExerciseDone exerciseDone = plannedExercise.getExercisesDone().get(0);

            this.exercise_plan_view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = exerciseDone.getUrl();
                    webViewFragment.loadUrl(url, null);
                }
            });

            planned_text.setText(getContext().getString(R.string.done_without_planning));
            button_done_layout.setVisibility(GONE);
            done_image.setVisibility(VISIBLE);

            genre = exerciseDone.getGenre();
            genreType = exerciseDone.getGenreType();
        } else if (plannedExercise.isDone()) {
            background_genre.setBackgroundResource(R.drawable.circle_background_blue);

            genre_image.setColorFilter(new
                    PorterDuffColorFilter(getResources().getColor(R.color.light),
                    PorterDuff.Mode.MULTIPLY));
            done_image.setVisibility(VISIBLE);
            button_done_layout.setVisibility(GONE);
            planned_text.setText(getContext().getString(R.string.done));
        } else {

            // A pending plan with no network shows the offline notice in place of the buttons, and
            // the check runs only when the box is built.
            if (!Webservice.isNetworkAvailable(getContext())) {
                exercise_offline.setVisibility(VISIBLE);
                layout_buttons.setVisibility(GONE);
            } else {
                exercise_offline.setVisibility(GONE);
                layout_buttons.setVisibility(VISIBLE);
            }
            button_done_layout.setVisibility(VISIBLE);
            done_image.setVisibility(GONE);
            planned_text.setText(getContext().getString(R.string.planned));
        }

        if (genre != null && !genre.isEmpty()) {
            genre_text.setText(genre);
            genre_image.setImageResource(SystemSettings.getBadgeExercise(genreType));
        }
    }

    /**
     * Creates a new Preferences instance on each call and keeps it in the field, then stores the
     * detail under a fixed key.
     */
    private void saveBorybuildDetail(String detail) {
        preferences = new Preferences(getContext(), "itens_mvp_preferences");
        preferences.setString("Bodybuilding_Detail_List", detail);
    }

    /**
     * Rebuilds one row per done entry. The old rows are cleared only when the list is non-empty,
     * so an empty or null list leaves doneView untouched.
     */
    private void showExerciceDone() {
        if (exerciseDone != null && exerciseDone.size() > 0) {
            doneView.removeAllViews();

            for (int i = 0; i < exerciseDone.size(); i++) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.patten_done_exercice_home, null);
                TextView text_exercice_done = view.findViewById(R.id.text_exercice_done);
                LinearLayout share_view_done = view.findViewById(R.id.share_view_done);
                LinearLayout layout_route_button = view.findViewById(R.id.layout_route_button);
                LinearLayout layout_share_exercise_done = view.findViewById(R.id.layout_share_exercise_done);

                TextView detail_text = view.findViewById(R.id.detail_text);
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/din-condensed-bold.ttf");
                detail_text.setTypeface(typeface);
                TextView share_text = view.findViewById(R.id.share_text);
                share_text.setTypeface(typeface);

                final ExerciseDone done = exerciseDone.get(i);

                layout_share_exercise_done.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowShareViewExerciseDone(done);
                    }
                });

                // If the server date cannot be converted, the exception is swallowed and the row
                // shows only the leading space.
                String exercices_date = "";
                try {
                    exercices_date = DateHelper.serverFormatToddMMyyyy(done.getDate());
                } catch (Exception e) {
                }

                text_exercice_done.setText(" " + exercices_date);

                LinearLayout layoutViewExerciseInfo = view.findViewById(R.id.layoutViewExerciseInfo);
                HashMap<String, ExerciseFields> exerciseFields =
                        done.getListFields(getContext());
                // At most four fields are shown. count reaches 4 after the fourth field, and the
                // next pass breaks because 4 > 3. Which four depends on HashMap iteration order,
                // which is unspecified.
                int count = 0;
                for (String s : exerciseFields.keySet()) {
                    if (count > 3)
                        break;

                    count++;
                    ExerciseFields exerciseField = exerciseFields.get(s);

                    View exerciseInfo = LayoutInflater.from(getContext()).inflate(R.layout.patten_done_exercice_home_icon, null);
                    TextView numberExercice = exerciseInfo.findViewById(R.id.numberExercice);
                    TextView textExercice = exerciseInfo.findViewById(R.id.textExercice);
                    ImageView iconExecice = exerciseInfo.findViewById(R.id.iconExecice);

                    numberExercice.setText(exerciseField.getFieldValue());
                    numberExercice.setTextColor(getResources().getColor(R.color.primary));

                    textExercice.setText(exerciseField.getFieldName());

                    iconExecice.setImageResource(exerciseField.getFieldIcon());
                    iconExecice.setColorFilter(getResources().getColor(R.color.primary));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    exerciseInfo.setLayoutParams(params);

                    layoutViewExerciseInfo.addView(exerciseInfo);
                    // The handler is set inside the loop, so the field strip opens the entry's URL
                    // only when it holds at least one field.
                    layoutViewExerciseInfo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            webViewFragment.loadUrl(done.getUrl(), null);
                        }
                    });
                }

                // With no fields the empty strip is hidden.
                if (count == 0) {
                    layoutViewExerciseInfo.setVisibility(GONE);
                }

                // The route button is made visible and wired only for entries with a route. It
                // opens the detail screen with the athlete and exercise ids.
                if (done.hasRoute()) {
                    layout_route_button.setVisibility(View.VISIBLE);
                    layout_route_button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(getContext(), GenericActivity.class);
                            i.putExtra("Fragment", DetailExerciseFragment.class.getCanonicalName());

                            Bundle args = new Bundle();
                            args.putInt("extra_athlete_id", done.getIdAthlete());
                            args.putInt("extra_exercise_done_id", done.getIdExercise());
                            i.putExtra("Extras", args);

                            getContext().startActivity(i);
                        }
                    });
                }

                doneView.addView(view);
            }
        }
    }

    /**
     * Inflates a fresh info panel on every call, which lets showInfoView attach it without it
     * already having a parent.
     */
    private void createViewInfo() {
        viewInfo = LayoutInflater.from(getContext()).inflate(R.layout.patten_exercice_info, null);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/din-condensed-bold.ttf");
        TextView share_text = viewInfo.findViewById(R.id.share_text);
        share_text.setTypeface(typeface);

        LinearLayout planned_trainning_box = viewInfo.findViewById(R.id.planned_trainning_box);
        TextView text_planned_trainning = viewInfo.findViewById(R.id.text_planned_trainning);
        TextView km_planejado = viewInfo.findViewById(R.id.km_planejado);
        TextView text_planejado = viewInfo.findViewById(R.id.text_planejado);
        TextView tempo_planejado = viewInfo.findViewById(R.id.tempo_planejado);

        TextView text_type = viewInfo.findViewById(R.id.text_type);
        TextView text_intensity = viewInfo.findViewById(R.id.text_intensity);
        TextView text_course_type = viewInfo.findViewById(R.id.text_course_type);

        LinearLayout layoutShareExerciseInfo = viewInfo.findViewById(R.id.layoutShareExerciseInfo);
        ImageView ico_clock = viewInfo.findViewById(R.id.ico_clock_home);

        // For done-without-planning entries the heading is centred, enlarged to 30, shown on a
        // light background, and the share button is hidden.
        if (plannedExercise.getPlannedExerciseType() == PlannedExercise.PlannedExerciseType.EXERCISE_DONE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) text_planned_trainning.getLayoutParams();

            text_planned_trainning.setText(getContext().getString(R.string.exercise_done_without_planning));
            params.gravity = Gravity.CENTER_HORIZONTAL;
            text_planned_trainning.setLayoutParams(params);
            text_planned_trainning.setTextSize(30f);
            text_planned_trainning.setTextColor(getResources().getColor(R.color.dark_gray));
            text_planned_trainning.setGravity(Gravity.CENTER);
            layoutShareExerciseInfo.setVisibility(GONE);
            planned_trainning_box.setBackgroundColor(getResources().getColor(R.color.light));
        }

        // A plan with zero distance and no time, type, intensity or course type has nothing to
        // show, so the tab bar and content area are both hidden.
        if (plannedExercise.getDistance() == 0 && plannedExercise.getTimeMin() == null
                && plannedExercise.getTimeMax() == null && plannedExercise.getType() == null
                && plannedExercise.getIntensity() == null && plannedExercise.getCourseType() == null) {
            this.tabLayout.setVisibility(GONE);
            content_view.setVisibility(GONE);
        } else {

            // A distance of -1 or 0, or a missing unit, shows the zero-km text and hides the tab
            // bar, because the chart would have no planned distance.
            if (plannedExercise.getDistance() != -1 && plannedExercise.getDistance() != 0 && plannedExercise.getDistanceUnit() != null) {
                km_planejado.setText(plannedExercise.getDistance() + plannedExercise.getDistanceUnit());
                text_planejado.setVisibility(VISIBLE);
            } else {
                km_planejado.setText(R.string.zeroKm);
                text_planejado.setVisibility(VISIBLE);
                tabLayout.setVisibility(GONE);
            }

            // The time is shown as "min/max" only when the maximum is present. For example, min
            // "30" and max "40" give "30/40", an empty min gives "/40", and a min alone shows
            // nothing.
            String timeMin = "";
            if (plannedExercise.getTimeMin() != null && !plannedExercise.getTimeMin().isEmpty()) {
                timeMin = plannedExercise.getTimeMin();
            }
            if (plannedExercise.getTimeMax() != null && !plannedExercise.getTimeMax().isEmpty()) {
                tempo_planejado.setText((timeMin + "/" + plannedExercise.getTimeMax()));
                ico_clock.setVisibility(VISIBLE);
            }

            if (plannedExercise.getType() != null && !plannedExercise.getType().isEmpty()) {
                text_type.setText(plannedExercise.getType());
            }

            if (plannedExercise.getIntensity() != null && !plannedExercise.getIntensity().isEmpty()) {
                text_intensity.setText(plannedExercise.getIntensity());
            }

            if (plannedExercise.getCourseType() != null && !plannedExercise.getCourseType().isEmpty()) {
                text_course_type.setText(plannedExercise.getCourseType());
            }

            // The status label mirrors the three states of showExerciceBox: blank for
            // done-without-planning, "done" for a completed plan, otherwise "planned".
            if (plannedExercise.getPlannedExerciseType() == PlannedExercise.PlannedExerciseType.EXERCISE_DONE) {
                text_planejado.setText(null);
            } else if (plannedExercise.isDone()) {
                text_planejado.setText(getContext().getString(R.string.done));
            } else {
                text_planejado.setText(getContext().getString(R.string.planned));
            }
        }

        // Only plans get the default colours. Sharing is offered only while the plan has no done
        // entries, because done entries have their own share buttons in showExerciceDone.
        if (plannedExercise.getPlannedExerciseType() != PlannedExercise.PlannedExerciseType.EXERCISE_DONE) {
            planned_trainning_box.setBackgroundColor(getResources().getColor(R.color.default_light));
            text_planned_trainning.setTextColor(getResources().getColor(R.color.primary));

            if (plannedExercise.getExercisesDone().size() == 0) {
                layoutShareExerciseInfo.setVisibility(VISIBLE);
                layoutShareExerciseInfo.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShowShareView();
                    }
                });
            } else {
                layoutShareExerciseInfo.setVisibility(GONE);
            }
        }
    }

    /**
     * Builds a half-ring chart comparing the planned distance with the total distance done,
     * drawing both series on a shared 0..maxValue scale.
     */
    private void createViewChart() {
        viewChart = LayoutInflater.from(getContext()).inflate(R.layout.patten_chart_home, null);

        TextView km_planejado = viewChart.findViewById(R.id.km_planejado);
        TextView km_realizado = viewChart.findViewById(R.id.km_realizado);

        DecoView arcView = viewChart.findViewById(R.id.dynamicArcView);

        float distancePlanned = 0f;

        String unity = null;

        // The planned distance counts only when it is neither -1 nor 0 and has a unit; otherwise
        // it stays 0 with no unit.
        if (plannedExercise.getDistance() != -1 && plannedExercise.getDistance() != 0 && plannedExercise.getDistanceUnit() != null) {
            distancePlanned = CalculatorUtils.twoDecimalFloat(plannedExercise.getDistance());
            unity = plannedExercise.getDistanceUnit();
        }

        float distanceDone = 0;

        // Distances of done entries are summed and null ones are skipped. The first entry's unit,
        // when present, replaces the plan's unit for both labels.
        if (exerciseDone != null && exerciseDone.size() > 0) {
            for (int i = 0; i < exerciseDone.size(); i++) {
                if (exerciseDone.get(i).getDistance() != null)
                    distanceDone += exerciseDone.get(i).getDistance();
            }

            if (exerciseDone.get(0).getDistanceUnit() != null && exerciseDone.get(0).getDistanceUnit() != null) {
                unity = exerciseDone.get(0).getDistanceUnit();
            }
        }

        // The labels are filled only when some unit is known, whether from the plan or from the
        // first done entry.
        if (unity != null) {
            km_planejado.setText((CalculatorUtils.twoDecimalFloat(distancePlanned) + unity));
            km_realizado.setText((CalculatorUtils.twoDecimalFloat(distanceDone) + unity));
        }

        // Both series share the larger of the two values as their range, e.g. planned 5 and done
        // 3.2 + 2.5 = 5.7 gives a range of 0..5.7. A maximum of 0 becomes 1 so the range is never
        // empty.
        float maxValue = distanceDone > distancePlanned ? distanceDone : distancePlanned;

        if (maxValue == 0) {
            maxValue = 1;
        }

        SeriesItem seriesItem1 = new SeriesItem.Builder(Color.parseColor("#00ff0000"))
                .setRange(0, 120, 0)
                .setInitialVisibility(true)
                .setLineWidth(32f)
                .build();

        arcView.addSeries(seriesItem1);

        // DecoView's configureAngles sets a 180-degree total arc, which gives a half ring, centred
        // horizontally.
        arcView.configureAngles(180, 0);
        arcView.setHorizGravity(DecoView.HorizGravity.GRAVITY_HORIZONTAL_CENTER);

        SeriesItem seriesItem2 = new SeriesItem.Builder(Color.parseColor("#1B3667"))
                .setRange(0, maxValue, 0)
                .setLineWidth(15f)
                .build();

        // The 60-pixel inset draws the done-distance ring inside the planned ring, and the inner
        // edge detail shades its inner side.
        SeriesItem seriesItem3 = new SeriesItem.Builder(Color.parseColor("#22BAA0"))
                .setRange(0, maxValue, 0)
                .setLineWidth(15f)
                .addEdgeDetail(new EdgeDetail(EdgeDetail.EdgeType.EDGE_INNER, Color.parseColor("#22000000"), 0.3f))
                .setInset(new PointF(60f, 60f))
                .build();

        //ADD SERIES TO CHART, RECEIVES SERIES INDEX
        int series1Index = arcView.addSeries(seriesItem2);
        // addSeries returns the index that the events below use to target each series.
        int series2Index = arcView.addSeries(seriesItem3);

        //ADD EVENTS TO SERIES, PLAYS ANIMATION
        arcView.addEvent(new DecoEvent.Builder(CalculatorUtils.twoDecimalFloat(plannedExercise.getDistance())).setDuration(800).setIndex(series1Index).build());
        // Each event animates its series over 800 ms to the rounded distance.
        arcView.addEvent(new DecoEvent.Builder(CalculatorUtils.twoDecimalFloat(distanceDone)).setIndex(series2Index).setDuration(800).build());
    }


    /**
     * Selection and reselection both rebuild the panel, so tapping the active tab refreshes it.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ClickTapItem(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        ClickTapItem(tab);
    }

    /**
     * Unboxes the Integer tag set in createTabItem. Each branch rebuilds its panel from the
     * current plan, and the done rows are rebuilt afterwards in every case.
     */
    private void ClickTapItem(TabLayout.Tab tab) {
        changeTabItensColor(tab);
        switch ((int) tab.getTag()) {
            case 0:
                //Info tab
                createViewInfo();
                showInfoView();
                break;

            case 1:
                //Chart tab
                createViewChart();
                showChartView();
                break;

            case 2:
                createViewInfo();
                showInfoView();
                break;

            default:
                break;
        }
        showExerciceDone();
    }

    /**
     * Starts GenericActivity with the fragment class name under "Fragment" and the arguments under
     * "Extras", the same pair the route button uses. It sends the plan's fields, PLANNED status
     * and genre.
     */
    private void ShowShareView() {
        Intent shareBoxExercise = new Intent(getContext(), GenericActivity.class);
        shareBoxExercise.putExtra("Fragment", ShareExerciseImageFragment.class.getCanonicalName());

        Bundle args = new Bundle();
        args.putSerializable("Exercise Fields", plannedExercise.getListFields(getContext()));
        args.putSerializable("Exercise Status", Constants.ExercisesStatusEnum.PLANNED);
        args.putString("Exercise Name", plannedExercise.getGenre());
        shareBoxExercise.putExtra("Extras", args);

        getContext().startActivity(shareBoxExercise);
    }

    /**
     * Same as ShowShareView, but it sends the done entry's own fields and genre with DONE status.
     */
    private void ShowShareViewExerciseDone(ExerciseDone done) {
        Intent shareBoxExercise = new Intent(getContext(), GenericActivity.class);
        shareBoxExercise.putExtra("Fragment", ShareExerciseImageFragment.class.getCanonicalName());

        Bundle args = new Bundle();
        args.putSerializable("Exercise Fields", done.getListFields(getContext()));
        args.putSerializable("Exercise Status", Constants.ExercisesStatusEnum.DONE);
        args.putString("Exercise Name", done.getGenre());
        shareBoxExercise.putExtra("Extras", args);

        getContext().startActivity(shareBoxExercise);
    }

    /**
     * Clearing the container first keeps only one panel attached.
     */
    private void showInfoView() {
        if (content_view.getChildCount() > 0) {
            content_view.removeAllViews();
        }

        content_view.addView(viewInfo);
    }

    /**
     * The chart is attached only after createViewChart has built it, so an unbuilt chart leaves
     * the container empty.
     */
    private void showChartView() {
        if (content_view.getChildCount() > 0) {
            content_view.removeAllViews();
        }

        if (viewChart != null)
            content_view.addView(viewChart);
    }

    /**
     * Splits the briefing on newlines. A line holding both tags becomes a video entry, and a
     * non-empty line with neither tag becomes a text row. Lines with only one tag, and empty
     * lines, are dropped. The input string is returned as given.
     */
    private String checkInstructions(String instructions, LinearLayout llLayout) {
        String[] lines = instructions.split("\n");

        for (int i = 0; i < lines.length; i++) {

            if (lines[i].contains("<VideoTreinus>") && lines[i].contains("</VideoTreinus>")) {
                String videoUrl = lines[i].replace("<VideoTreinus>", "").replace("</VideoTreinus>", "");

                videoUrl = videoUrl.startsWith("http://") || videoUrl.startsWith("https://") ? videoUrl : "https://" + videoUrl;
                videoUrl = videoUrl.endsWith(".") ? videoUrl.substring(0, videoUrl.length() - 1) : videoUrl;

                if (videoUrl.contains("youtube") || videoUrl.contains("youtu.be")) {
                    // Inflating against llLayout without attaching lets the layout's parameters
                    // resolve for a LinearLayout before addView.
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.pattern_plan_video_youtube, llLayout, false);
                    llLayout.addView(v);

                    WebView myWebView = (WebView) v.findViewById(R.id.youtubePlayerWebview);
                    WebSettings webSettings = myWebView.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    // Overview mode and the wide viewport make the embed page scale to the
                    // WebView's width.
                    webSettings.setLoadWithOverviewMode(true);
                    webSettings.setUseWideViewPort(true);
                    myWebView.loadUrl("https://www.youtube.com/embed/" + getYouTubeVideoId(videoUrl));

                } else {
                    // Other video links get a tappable row that opens an ACTION_VIEW intent, so
                    // the system picks the app that handles the URL.
                    View v = LayoutInflater.from(getContext()).inflate(R.layout.pattern_plan_video, llLayout, false);
                    llLayout.addView(v);

                    final String url = videoUrl;
                    v.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            getContext().startActivity(browserIntent);
                        }
                    });
                }

            } else if (!lines[i].isEmpty() && !lines[i].contains("<VideoTreinus>") && !lines[i].contains("</VideoTreinus>")) {
                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                // Mask 1 is Linkify.WEB_URLS, so web addresses in the line become links in the
                // primary colour.
                textView.setAutoLinkMask(1);
                textView.setLinkTextColor(getResources().getColor(R.color.primary));
                textView.setText(lines[i]);
                llLayout.addView(textView);
            }
        }
        return instructions;
    }

    /**
     * For each regex match, the match is passed as the single format argument of replace, and
     * every occurrence in the text is swapped. For example, regex "\\d+" with replace "<b>%s</b>"
     * turns "5 km" into "<b>5</b> km".
     */
    private String findMatch(String text, String regex, String replace) {
        // Create a Pattern object
        Pattern r = Pattern.compile(regex);
        // Now create matcher object.
        Matcher m = r.matcher(text);

        List<String> matches = new ArrayList<>();

        while (m.find()) {
            String replaceAux = String.format(replace, m.group(0));

            // The matcher scans the original input while replacements are applied to the working
            // copy, so a matched string repeated later is replaced in every place on its first
            // match.
            text = text.replace(m.group(0), replaceAux);

            matches.add(m.group(0));
        }

        return text;
    }

    private String getYouTubeVideoId(String videoUrl) {
        String id = "";

        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%\u200C\u200B2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        if (matcher.find()) {
            id = matcher.group();
        }

        // With no match the empty string is returned, and the embed URL then ends at "embed/".
        return id;
    }
}
