/*
 * Shows one athlete's feedback exercises as expandable cards and lets the coach mark each one
 * viewed or unviewed, comment on it, open its details and change filters. The athlete list and the
 * filter state live in the shared FeedBackFilterSingleton. The athlete arrives in the arguments
 * under "Extras", and reloadView rebuilds every card from the singleton's list after reapplying
 * its filter. The filter screen is opened for a result, and its reply can close the host activity,
 * swap the athlete, or trigger a date-range fetch through the REST client that replaces the
 * singleton's athlete list. Expand and verified flags are stored on the FeedbackExercise objects
 * themselves, so they survive each rebuild, while verify toggles go through Webservice and patch
 * the existing card views in place.
 */
package com.telvelix.treinus.fragment.FeedBack;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telvelix.treinus.GenericActivity;
import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.DetailExercise.DetailExerciseFragment;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackAthlete;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackExercise;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackExercisesDone;
import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackModel;
import com.telvelix.treinus.fragment.Messages.SendMessage.SendCommentFragment;
import com.telvelix.treinus.objects.ErrorMessage;
import com.telvelix.treinus.objects.FeedBackFilterSingleton;
import com.telvelix.treinus.objects.FeedBackVerifySend;
import com.telvelix.treinus.objects.LoginObject;
import com.telvelix.treinus.rest.APIClient;
import com.telvelix.treinus.utils.DateHelper;
import com.telvelix.treinus.utils.DialogHelper;
import com.telvelix.treinus.utils.ExerciseTypeEnum;
import com.telvelix.treinus.utils.ImageDownloader;
import com.telvelix.treinus.utils.LoginSettings;
import com.telvelix.treinus.utils.SystemSettings;
import com.telvelix.treinus.utils.View.LinearLayoutRoundView;
import com.telvelix.treinus.utils.WSResponse;
import com.telvelix.treinus.utils.Webservice;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Must be hosted by a GenericActivity: several handlers cast getActivity() to it to set the title,
 * push fragments or close this one.
 */
public class FeedBackExerciseFragment extends Fragment {

    /**
     * exercice_layout receives one inflated card per visible exercise; the other layouts and texts
     * form the athlete header and the filter bar.
     */
    private LinearLayout exercice_layout, layout_category, layout_filter, layout_group;
    private TextView count_filter, name_athlete, name_group, name_category;
    private LinearLayoutRoundView clear_filter, button_filter;
    /**
     * Shared with the filter screen, so counts, checkboxes, dates and the athlete list set there
     * are read here.
     */
    private FeedBackFilterSingleton filterSingleton;
    private LoginSettings loginSettings;
    private FrameLayout label_layout;
    /**
     * Stays empty when no login is selected or its token is blank; it is sent with every verify
     * request.
     */
    private String token = "";
    /**
     * The athlete whose exercises are listed, matched by id against the singleton's list;
     * reloadView, loadAthleteInfo and the filter button all dereference it.
     */
    private FeedbackAthlete feedBackAthlete;
    /**
     * Buffer refilled from the date-range response and then handed to the singleton as its athlete
     * list.
     */
    private List<FeedbackAthlete> feedBackAthletes;
    APIClient apiClient;
    /**
     * Progress dialog created on the first date-range fetch and reused for later ones.
     */
    Dialog dialog;
    /**
     * Request code for the filter screen, checked again in onActivityResult.
     */
    static final int FILTERS_CHANGE_DATE = 1;
    /**
     * Bundle keys under which SendCommentFragment receives the athlete and the exercise.
     */
    private final String EXTRAS_EXERCISE = "extra_exercise";
    private final String EXTRAS_ATHLETE = "extra_athlete";
    private ImageView photo_athlete, icon_mark_item;
    private CheckBox checkbox_no_expand;


    /**
     * The fragment framework recreates fragments through this no-argument constructor, so the
     * state arrives through arguments instead.
     */
    public FeedBackExerciseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_feed_back_exercise, container, false);
        exercice_layout = rootView.findViewById(R.id.exercice_layout);
        layout_category = rootView.findViewById(R.id.layout_category);
        layout_filter = rootView.findViewById(R.id.layout_filter);
        layout_group = rootView.findViewById(R.id.layout_group);
        count_filter = rootView.findViewById(R.id.count_filter);
        name_athlete = rootView.findViewById(R.id.name_athlete);
        name_group = rootView.findViewById(R.id.name_group);
        name_category = rootView.findViewById(R.id.name_category);
        photo_athlete = rootView.findViewById(R.id.photo_athlete);
        icon_mark_item = rootView.findViewById(R.id.icon_mark_item);
        clear_filter = rootView.findViewById(R.id.clear_filter);
        checkbox_no_expand = rootView.findViewById(R.id.checkbox_no_expand);
        // Taking the shared instance before reloadView is required, because reloadView reads both
        // filters and data from it.
        filterSingleton = FeedBackFilterSingleton.getFilterInstance();
        loginSettings = new LoginSettings(getActivity());
        label_layout = rootView.findViewById(R.id.label_layout);
        feedBackAthletes = new ArrayList<>();

        ((GenericActivity) getActivity()).setTitle(getString(R.string.feed_back_athlete));

        // When no login is selected, or its token is blank, the token field keeps its empty
        // default.
        LoginObject result = loginSettings.getSelectedLogin();

        if (result != null && !SystemSettings.isStringEmptyOrNull(result.getToken())) {
            token = result.getToken();
        }
        // feedBackAthlete is set only when the caller put a FeedbackAthlete under "Extras";
        // reloadView on the next line compares against its id.
        if (getArguments() != null && getArguments().containsKey("Extras")) {
            feedBackAthlete = (FeedbackAthlete) getArguments().getSerializable("Extras");
        }
        reloadView();

        clear_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing happens only when at least one filter is active, so a tap with nothing
                // to clear does not rebuild the list.
                if (filterSingleton.getCount_filter() > 0) {
                    filterSingleton.clearFilter();
                    reloadView();
                }
            }
        });
        // The filter screen is told which athlete is selected and returns through onActivityResult
        // with FILTERS_CHANGE_DATE.
        button_filter = rootView.findViewById(R.id.button_filter);
        button_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), GenericActivity.class);
                intent.putExtra("firstCall", false);
                intent.putExtra("athlete_spinner", feedBackAthlete.getIdAthlete());
                intent.putExtra("Fragment", FiltersFeedBackFragment.class.getCanonicalName());
                startActivityForResult(intent, FILTERS_CHANGE_DATE);
            }
        });
        // The label screen gets this fragment's own arguments bundle, so it sees the same "Extras"
        // athlete.
        label_layout.setOnClickListener((view) -> {
            Bundle extras = getArguments();
            FeedBackExerciseLabelFragment fragment = new FeedBackExerciseLabelFragment();
            fragment.setArguments(extras);
            ((GenericActivity) getActivity()).selectFragment(fragment);
        });
        // Sets the filter label and the clear button's visibility, then fills the header from
        // feedBackAthlete.
        setCountFilter();
        loadAthleteInfo();

        // Expands or collapses every exercise of this athlete at once; see setExpandExercise.
        checkbox_no_expand.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setExpandExercise(b);
            }
        });

        ((ImageView) getActivity().findViewById(R.id.icon)).setOnClickListener(view -> {
            // Resets the singleton's athlete id to -1 before this fragment is closed through the
            // activity's icon.
            filterSingleton.setAthleteId(-1);
            ((GenericActivity) getActivity()).closeFragment();
        });

        return rootView;
    }

    /**
     * Checks in order: "has_no_exercise" ends the activity, "Extras" swaps the athlete,
     * "filter_all" resets the athlete id and ends the activity, and "change_date" refetches the
     * date range. If the activity stays open, the header is then redrawn for the possibly new
     * athlete. onResume, which Android runs after a result is delivered, rebuilds the list for it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILTERS_CHANGE_DATE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data.hasExtra("has_no_exercise")) {
                    getActivity().finish();
                    return;
                }

                // The swap happens before the "filter_all" check, so a reply carrying both still
                // replaces the athlete before the activity finishes.
                if (data.hasExtra("Extras")) {
                    feedBackAthlete = (FeedbackAthlete) data.getSerializableExtra("Extras");
                }

                if (data.hasExtra("filter_all")) {
                    filterSingleton.setAthleteId(-1);
                    getActivity().finish();
                    return;
                }

                if (data.hasExtra("change_date")) {
                    reloadViewWithDateChanged();
                }

                loadAthleteInfo();
            }
        }
    }

    /**
     * Rebuilds on every return to the foreground, so flag changes made on pushed screens, such as
     * comments or filters, show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        reloadView();
    }

    /**
     * Reapplies the filter first, which refreshes each exercise's visible flag and the filter
     * label, then discards all cards and rebuilds them. Only exercises of the athlete whose id
     * equals feedBackAthlete's, and whose visible flag is set, get a card. For example, three
     * exercises with one hidden by the filter give two cards. When the singleton has no list, the
     * layout is left empty.
     */
    private void reloadView() {
        filterFeedBacks();
        exercice_layout.removeAllViews();
        if (filterSingleton.getFeedBackAthletes() != null) {
            for (int i = 0; i < filterSingleton.getFeedBackAthletes().size(); i++) {
                if (filterSingleton.getFeedBackAthletes().get(i).getIdAthlete() == feedBackAthlete.getIdAthlete()) {
                    for (int k = 0; k < filterSingleton.getFeedBackAthletes().get(i).getFeedbackExercises().size(); k++) {
                        if (filterSingleton.getFeedBackAthletes().get(i).getFeedbackExercises().get(k).isVisibleExercise()) {
                            exercice_layout.addView(createExerciseView(filterSingleton.getFeedBackAthletes().get(i), filterSingleton.getFeedBackAthletes().get(i).getFeedbackExercises().get(k)));
                        }
                    }
                }
            }
        }
    }

    /**
     * An empty name leaves the previous text untouched. An empty photo clears the image, and an
     * empty group or category hides its row.
     */
    private void loadAthleteInfo() {
        if (!SystemSettings.isStringEmptyOrNull(feedBackAthlete.getProfilePhotoURL())) {
            ImageDownloader.imageDownload(getContext(), feedBackAthlete.getProfilePhotoURL(), photo_athlete, true, false);
        } else {
            photo_athlete.setImageDrawable(null);
        }

        if (!SystemSettings.isStringEmptyOrNull(feedBackAthlete.getName())) {
            name_athlete.setText(feedBackAthlete.getName());
        }

        if (!SystemSettings.isStringEmptyOrNull(feedBackAthlete.getGroupName())) {
            name_group.setText(feedBackAthlete.getGroupName());
            layout_group.setVisibility(View.VISIBLE);
        } else {
            layout_group.setVisibility(View.GONE);
        }

        if (!SystemSettings.isStringEmptyOrNull(feedBackAthlete.getCategoryName())) {
            name_category.setText(feedBackAthlete.getCategoryName());
            layout_category.setVisibility(View.VISIBLE);
        } else {
            layout_category.setVisibility(View.GONE);
        }
    }

    /**
     * Refetches the coach's feedback for the singleton's start and end dates and shows a progress
     * dialog until the call ends. Every exit path dismisses the dialog. The athlete list is
     * replaced only when the response is successful and carries at least one athlete; otherwise
     * the current list and cards are kept.
     */
    private void reloadViewWithDateChanged() {
        apiClient = new APIClient(getContext());
        if (dialog == null) {
            dialog = DialogHelper.progressDialog(getActivity());
        }
        dialog.show();

        String dataInicial = null;
        String dataFinal = null;
        // If either date fails to format, the values still null at that point are passed to the
        // request as they are.
        try {
            dataInicial = DateHelper.convertDateToStringyyyyMMDD(filterSingleton.getDataInicial());
            dataFinal = DateHelper.convertDateToStringyyyyMMDD(filterSingleton.getDataFinal());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        Call<FeedbackModel> call = apiClient.getApiService().getFeedback(filterSingleton.getCoachId(), dataInicial, dataFinal);
        call.enqueue(new Callback<FeedbackModel>() {
            @Override
            public void onResponse(Call<FeedbackModel> call, Response<FeedbackModel> response) {
                System.out.println(call.request().url().toString());
                System.out.println(" [*] [*] [*] Response Feedback Retrofit call: " + response.body());
                // A failing HTTP status shows the response's status message, and the list stays as
                // it was.
                if( !response.isSuccessful() ) {
                    DialogHelper.messageDialog(getActivity(), response.message(), null);
                    dialog.dismiss();
                    return;
                }
                // An empty or missing athlete list returns silently, keeping the current cards and
                // leaving the change flags untouched.
                if (response.body() == null || SystemSettings.isArrayEmptyOrNull(response.body().getFeedbackAthletes())) {
                    dialog.dismiss();
                    return;
                }
                if (!SystemSettings.isArrayEmptyOrNull(response.body().getFeedbackAthletes())) {
                    // The list is refilled in place, handed to the singleton, and rebuilt; after
                    // that the singleton's coach and date change flags are reset.
                    feedBackAthletes.clear();
                    feedBackAthletes.addAll(response.body().getFeedbackAthletes());
                    filterSingleton.setFeedbackAthletes(feedBackAthletes);
                    reloadView();
                    filterFeedBacks();
                    filterSingleton.setChangeCoach(false);
                    filterSingleton.setChangeDate(false);
                }

                dialog.dismiss();

            }

            @Override
            public void onFailure(Call<FeedbackModel> call, Throwable t) {
                System.out.println("Failed at [*] [*] [*] Response Feedback Retrofit call: " + t.toString());
                System.out.println(call.request().url().toString());
                DialogHelper.messageDialog(getActivity(), t.getMessage(), null);
                dialog.dismiss();
            }
        });
    }

    /**
     * Writes the expand flag onto every exercise of the selected athlete, including those hidden
     * by the filter, and then rebuilds. createExerciseView reads that flag to decide whether each
     * card opens expanded.
     */
    private void setExpandExercise(boolean isChecked) {
        if (filterSingleton.getFeedBackAthletes() != null) {
            for (int i = 0; i < filterSingleton.getFeedBackAthletes().size(); i++) {
                if (filterSingleton.getFeedBackAthletes().get(i).getIdAthlete() == feedBackAthlete.getIdAthlete()) {
                    for (int k = 0; k < filterSingleton.getFeedBackAthletes().get(i).getFeedbackExercises().size(); k++) {
                        if (isChecked) {
                            filterSingleton.getFeedBackAthletes().get(i).getFeedbackExercises().get(k).setExpandExercise(true);
                        } else {
                            filterSingleton.getFeedBackAthletes().get(i).getFeedbackExercises().get(k).setExpandExercise(false);
                        }
                    }
                }
            }
        }
        reloadView();
    }

    /**
     * Runs the singleton's filter and then refreshes the filter count label, since the count may
     * change with the filter.
     */
    private void filterFeedBacks() {
        filterSingleton.filterFeedBacks();
        setCountFilter();
    }

    /**
     * Builds the label from the active filter count. For example, 3 gives "3 " plus the plural
     * word, 1 gives "1 " plus the singular word, and 0 gives the plain filter label. The clear
     * button shows only for a count above 0.
     */
    private void setCountFilter() {
        int filters = filterSingleton.getCount_filter();
        if (filters > 1) {
            count_filter.setText(filters + " " + getResources().getString(R.string.filters_plural));
        } else if (filters == 1) {
            count_filter.setText(filters + " " + getResources().getString(R.string.filters_singular));
        } else {
            count_filter.setText(getString(R.string.filter));
        }

        if (filters > 0) {
            clear_filter.setVisibility(View.VISIBLE);
        } else {
            clear_filter.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one card: a coloured header (type colour and icon, comment balloon, title, arrow) and
     * a body from createViewItem. The body is made visible, with the arrow turned to 90 degrees,
     * only when the exercise's expand flag is set; otherwise it keeps its layout default.
     */
    private View createExerciseView(FeedbackAthlete feedBackAthlete, FeedbackExercise feedback_list) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_group_exercise, null);
        LinearLayout pattern_view_item_exercise, expandable_item, background_color_exercise;
        ImageView expandable_icon, icon_exercise, comment_icon;
        TextView title_exercise;

        pattern_view_item_exercise = view.findViewById(R.id.pattern_view_item_exercise);
        expandable_item = view.findViewById(R.id.expandable_item);
        background_color_exercise = view.findViewById(R.id.background_color_exercise);
        expandable_icon = view.findViewById(R.id.expandable_icon);
        icon_exercise = view.findViewById(R.id.icon_exercise);
        comment_icon = view.findViewById(R.id.comment_icon);
        title_exercise = view.findViewById(R.id.title_exercise);

        if (feedback_list.isExpandExercise()) {
            pattern_view_item_exercise.setVisibility(View.VISIBLE);
            expandable_icon.setRotation(90);
        }

        // The exercise type id is looked up in ExerciseTypeEnum three times to get the header
        // colour, the icon, and the icon tint.
        background_color_exercise.setBackgroundColor(getActivity().getResources().getColor(ExerciseTypeEnum.getById(feedback_list.getExerciseType()).getColor()));
        icon_exercise.setImageDrawable(getActivity().getResources().getDrawable(ExerciseTypeEnum.getById(feedback_list.getExerciseType()).getIcon()));
        icon_exercise.setColorFilter(getActivity().getResources().getColor(ExerciseTypeEnum.getById(feedback_list.getExerciseType()).getColor()));

        // The balloon appears only when the team has commented; otherwise it is removed from
        // layout.
        if (feedback_list.isHasTeamCommented()) {
            comment_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icone_balao));
        } else {
            comment_icon.setVisibility(View.GONE);
        }

        if (!SystemSettings.isStringEmptyOrNull(feedback_list.getTitle())) {
            title_exercise.setText(feedback_list.getTitle());
        }

        // The header is passed down so that createViewItem and the verify callback can restyle its
        // balloon, arrow and title.
        pattern_view_item_exercise.removeAllViews();
        pattern_view_item_exercise.addView(createViewItem(feedBackAthlete, feedback_list, background_color_exercise));

        // Tapping the header toggles the body and writes the new state back to the exercise. The
        // next reloadView then redraws the card in the same state, with the arrow at 90 degrees
        // when open and 270 when closed.
        expandable_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pattern_view_item_exercise.getVisibility() == View.GONE) {
                    pattern_view_item_exercise.setVisibility(View.VISIBLE);
                    expandable_icon.setRotation(90);
                    feedback_list.setExpandExercise(true);
                } else {
                    pattern_view_item_exercise.setVisibility(View.GONE);
                    expandable_icon.setRotation(270);
                    feedback_list.setExpandExercise(false);
                }
            }
        });
        return view;
    }

    /**
     * Builds a card body: a verify button, a comment button, and one text row per non-empty part
     * of the exercise. It also restyles the header passed in to match the verified state. The
     * first verified check sets the mark, label and button colour. The second one then overrides
     * the backgrounds, giving a verified card bordered light drawables and light-grey text, and an
     * unverified card the primary button and light text.
     */
    private View createViewItem(FeedbackAthlete feedBackAthlete, FeedbackExercise feedback_list, LinearLayout background_color_exercise) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_view_item_exercise, null);
        LinearLayout pattern_item_exercise = view.findViewById(R.id.pattern_item_exercise);
        LinearLayoutRoundView button_verify_item = view.findViewById(R.id.button_verify_item);
        LinearLayoutRoundView button_coment_item = view.findViewById(R.id.button_coment_item);
        TextView viewed_text = view.findViewById(R.id.viewed_text);
        ImageView comment_icon = background_color_exercise.findViewById(R.id.comment_icon);
        ImageView expandable_icon = background_color_exercise.findViewById(R.id.expandable_icon);
        TextView title_exercise = background_color_exercise.findViewById(R.id.title_exercise);
        ImageView icon_mark_item = view.findViewById(R.id.icon_mark_item);

        // Separate drawables for button and header, since one drawable object is set as the
        // background of each view.
        GradientDrawable buttonBorder = new GradientDrawable();
        buttonBorder.setColor(getActivity().getResources().getColor(R.color.light));
        buttonBorder.setStroke(1, getActivity().getResources().getColor(R.color.default_light));
        GradientDrawable headerBorder = new GradientDrawable();
        headerBorder.setColor(getActivity().getResources().getColor(R.color.light));
        headerBorder.setStroke(1, getActivity().getResources().getColor(R.color.default_light));

        if (feedback_list.isHasTeamVerified()) {
            icon_mark_item.setVisibility(View.VISIBLE);
            viewed_text.setText(getActivity().getResources().getText(R.string.checked_viewed));
            button_verify_item.setBackgroundColor(getActivity().getResources().getColor(R.color.success));
        } else {
            icon_mark_item.setVisibility(View.GONE);
            viewed_text.setText(getActivity().getResources().getText(R.string.viewed));
            button_verify_item.setBackgroundColor(getActivity().getResources().getColor(R.color.primary));
        }

        if (feedback_list.isHasTeamVerified()) {
            button_verify_item.setBackgroundDrawable(buttonBorder);
            background_color_exercise.setBackgroundDrawable(headerBorder);
            viewed_text.setTextColor(getActivity().getResources().getColor(R.color.text_light));
            title_exercise.setTextColor(getActivity().getResources().getColor(R.color.text_light));
            if (feedback_list.isHasTeamCommented()) {
                comment_icon.setColorFilter(getActivity().getResources().getColor(R.color.default_dark));
            }
            expandable_icon.setColorFilter(getActivity().getResources().getColor(R.color.text_light));
        } else {
            button_verify_item.setBackgroundColor(getActivity().getResources().getColor(R.color.primary));
            viewed_text.setTextColor(getActivity().getResources().getColor(R.color.light));
            title_exercise.setTextColor(getActivity().getResources().getColor(R.color.light));
            if (feedback_list.isHasTeamCommented()) {
                comment_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icone_balao));
                comment_icon.setColorFilter(getActivity().getResources().getColor(R.color.light));
            } else {
                comment_icon.setVisibility(View.GONE);
            }
            expandable_icon.setColorFilter(getActivity().getResources().getColor(R.color.light));
        }

        // The card's own views are passed so the verify callback can restyle them after the server
        // replies, without rebuilding the list.
        button_verify_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postFeedBackVerify(icon_mark_item, viewed_text, button_verify_item, background_color_exercise, feedBackAthlete, feedback_list);
            }
        });

        // The comment screen receives both the athlete and the exercise under the EXTRAS_ keys.
        button_coment_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(EXTRAS_ATHLETE, feedBackAthlete);
                bundle.putSerializable(EXTRAS_EXERCISE, feedback_list);
                SendCommentFragment fragment = new SendCommentFragment();
                fragment.setArguments(bundle);
                ((GenericActivity) getActivity()).selectFragment(fragment);
            }
        });

        // Rows are added in a fixed order: plan description, each done entry with its athlete
        // comment, not-done reason, not-done comment, the single done exercise with its comment,
        // and last the team's latest comment.
        pattern_item_exercise.removeAllViews();

        if (feedback_list.getExercisesPlan() != null) {
            if (!SystemSettings.isStringEmptyOrNull(feedback_list.getExercisesPlan().getDescription())) {
                // The briefing, when present, goes on a new line under the description. For
                // example, "5x400m" with the briefing "easy pace" becomes "5x400m\neasy pace".
                String description = feedback_list.getExercisesPlan().getDescription();
                String text = !SystemSettings.isStringEmptyOrNull(feedback_list.getExercisesPlan().getBriefing())
                        ? description.concat("\n" + feedback_list.getExercisesPlan().getBriefing()) : description;
                pattern_item_exercise.addView(creatItem(R.drawable.assignment, text, feedBackAthlete, 0, false, false));
            }

            if (!SystemSettings.isArrayEmptyOrNull(feedback_list.getExercisesPlan().getFeedbackExercisesDone())) {
                for (int i = 0; i < feedback_list.getExercisesPlan().getFeedbackExercisesDone().size(); i++) {
                    FeedbackExercisesDone done = feedback_list.getExercisesPlan().getFeedbackExercisesDone().get(i);
                    if (!SystemSettings.isStringEmptyOrNull(done.getDescription())) {
                        // Done rows pass their done id with isExerciseDone set, so creatItem can
                        // add a detail link when the entry has details.
                        pattern_item_exercise.addView(creatItem(R.drawable.icone_mark_cinza, done.getDescription(), feedBackAthlete, done.getIdExerciseDone(), true, done.isHasDetail()));
                    }
                    if (!SystemSettings.isStringEmptyOrNull(done.getAthleteComment())) {
                        // Comment rows are always built without a detail link.
                        pattern_item_exercise.addView(creatItem(R.drawable.athlete_comment_text, done.getAthleteComment(), feedBackAthlete, done.getIdExerciseDone(), false, false));
                    }
                }
            }

            if (!SystemSettings.isStringEmptyOrNull(feedback_list.getExercisesPlan().getNotDoneReason())) {
                pattern_item_exercise.addView(creatItem(R.drawable.icone_x_cinza, feedback_list.getExercisesPlan().getNotDoneReason(), feedBackAthlete, 0, false, false));
            }

            if (!SystemSettings.isStringEmptyOrNull(feedback_list.getExercisesPlan().getNotDoneComment())) {
                pattern_item_exercise.addView(creatItem(R.drawable.athlete_comment_text, feedback_list.getExercisesPlan().getNotDoneComment(), feedBackAthlete, 0, false, false));
            }
        }

        // The exercise's own done record is handled separately from the plan's done list, using
        // the same icons and the same detail-link rule.
        if (feedback_list.getExerciseDone() != null) {
            if (!SystemSettings.isStringEmptyOrNull(feedback_list.getExerciseDone().getDescription())) {
                pattern_item_exercise.addView(creatItem(R.drawable.icone_mark_cinza, feedback_list.getExerciseDone().getDescription(), feedBackAthlete,
                        feedback_list.getExerciseDone().getIdExerciseDone(), true, feedback_list.getExerciseDone().isHasDetail()));
            }
            if (!SystemSettings.isStringEmptyOrNull(feedback_list.getExerciseDone().getAthleteComment())) {
                pattern_item_exercise.addView(creatItem(R.drawable.athlete_comment_text, feedback_list.getExerciseDone().getAthleteComment(), feedBackAthlete, 0, false, false));
            }
        }

        // The team's latest comment uses the same balloon icon as the header.
        if (!SystemSettings.isStringEmptyOrNull(feedback_list.getLastTeamComment())) {
            pattern_item_exercise.addView(creatItem(R.drawable.icone_balao, feedback_list.getLastTeamComment(), feedBackAthlete, 0, false, false));
        }

        return view;
    }

    // The detail link is only shown for a done exercise that has details
    private View creatItem(int iconRes, String text, FeedbackAthlete feedBackAthlete, int idFeedbackExercise, boolean isExerciseDone, boolean hasDetail) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pattern_feed_back_item_exercise, null);
        LinearLayout view_detail_exercise = view.findViewById(R.id.view_detail_exercise);
        ImageView detail_exercise_icon = view.findViewById(R.id.detail_exercise_icon);
        ImageView icon_item = view.findViewById(R.id.icon_item);
        TextView text_item = view.findViewById(R.id.text_item);

        // Icon and text are set as given; callers skip empty text, so rows are never blank.
        icon_item.setImageDrawable(getActivity().getResources().getDrawable(iconRes));
        text_item.setText(text);

        // For any other row, no click listener is attached to the detail area.
        if (isExerciseDone && hasDetail) {
            detail_exercise_icon.setVisibility(View.VISIBLE);
            view_detail_exercise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // DetailExerciseFragment receives the athlete id and the done-exercise id
                    // under these keys.
                    bundle.putInt("extra_athlete_id", feedBackAthlete.getIdAthlete());
                    bundle.putInt("extra_exercise_done_id", idFeedbackExercise);
                    DetailExerciseFragment fragment = new DetailExerciseFragment();
                    fragment.setArguments(bundle);
                    ((GenericActivity) getActivity()).selectFragment(fragment);
                }
            });
        }
        return view;
    }

    // Toggles the "viewed" state of the exercise on the server and updates the views accordingly
    private void postFeedBackVerify(ImageView icon_verify_item, TextView image_text_viewed,
                                    LinearLayoutRoundView button_verify_item, LinearLayout background_color_exercise,
                                    FeedbackAthlete feedBackAthlete,
                                    FeedbackExercise feedback_list) {
        // The request carries the negated current flag, so a verified exercise is sent false and
        // an unverified one true.
        FeedBackVerifySend send = new FeedBackVerifySend(feedBackAthlete.getIdAthlete(), feedback_list.getExerciseType(),
                feedback_list.getIdExercise(), !feedback_list.isHasTeamVerified());

        // Posts to the verify endpoint with the login token. onPostExecute gets the reply, and the
        // local flag is flipped only after a 200 status, so a failed call leaves the card
        // unchanged.
        new Webservice(loginSettings.getApiUrl("app/feedback/verify"), send, getActivity(), 1, token, true) {
            @Override
            protected void onPostExecute(WSResponse response) {
                super.onPostExecute(response);
                // A null response means no reply was obtained, so a generic error is shown.
                if (response == null) {
                    DialogHelper.messageDialog(getActivity(), getActivity().getString(R.string.erro_inesperado), null);
                    return;
                }

                // For a non-200 status, the body's message is shown when it parses as
                // ErrorMessage; otherwise the generic error is shown.
                if (response.getStatus_code() != 200) {
                    if (response.getResponse() != null) {
                        ErrorMessage message = (ErrorMessage) Webservice.parser(response.getResponse(), ErrorMessage.class);
                        if (message != null) {
                            DialogHelper.messageDialog(getActivity(), message.getMessage(), null);
                            return;
                        }
                    }
                    DialogHelper.messageDialog(getActivity(), getActivity().getString(R.string.erro_inesperado), null);
                    return;
                }

                // The branch follows the flag before the toggle: a verified exercise is reset to
                // the unverified look, and the header goes back to its exercise-type colour.
                if (feedback_list.isHasTeamVerified()) {
                    ImageView comment_icon = background_color_exercise.findViewById(R.id.comment_icon);
                    if (feedback_list.isHasTeamCommented()) {
                        comment_icon.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.icone_balao));
                        comment_icon.setColorFilter(getActivity().getResources().getColor(R.color.light));
                    } else {
                        comment_icon.setVisibility(View.GONE);
                    }
                    feedback_list.setHasTeamVerified(false);
                    icon_verify_item.setVisibility(View.GONE);
                    image_text_viewed.setText(getActivity().getResources().getText(R.string.viewed));
                    button_verify_item.setBackgroundColor(getActivity().getResources().getColor(R.color.primary));
                    image_text_viewed.setTextColor(getActivity().getResources().getColor(R.color.light));
                    background_color_exercise.setBackgroundColor(getActivity().getResources().getColor(ExerciseTypeEnum.getById(feedback_list.getExerciseType()).getColor()));
                    ((ImageView) background_color_exercise.findViewById(R.id.expandable_icon)).setColorFilter(getActivity().getResources().getColor(R.color.light));
                    ((TextView) background_color_exercise.findViewById(R.id.title_exercise)).setTextColor(getActivity().getResources().getColor(R.color.light));
                    // The list is rebuilt only when a filter is active and at least one of the
                    // seen and not-seen checkboxes is off. In that case the new flag can change
                    // which cards the filter shows.
                    if (filterSingleton.getCount_filter() > 0
                            && (!filterSingleton.isCheckbox_seen() || !filterSingleton.isCheckbox_no_seen())) {
                        reloadView();
                    }
                } else {
                    ImageView comment_icon = background_color_exercise.findViewById(R.id.comment_icon);
                    ImageView expandable_icon = background_color_exercise.findViewById(R.id.expandable_icon);
                    TextView title_exercise = background_color_exercise.findViewById(R.id.title_exercise);
                    // Sets the verified look: check mark, checked label, bordered light button and
                    // header, and light-grey text, with the balloon dark grey or hidden.
                    feedback_list.setHasTeamVerified(true);
                    icon_verify_item.setVisibility(View.VISIBLE);
                    image_text_viewed.setText(getActivity().getResources().getText(R.string.checked_viewed));

                    GradientDrawable buttonBorder = new GradientDrawable();
                    buttonBorder.setColor(getActivity().getResources().getColor(R.color.light));
                    buttonBorder.setStroke(1, getActivity().getResources().getColor(R.color.default_light));
                    button_verify_item.setBackgroundDrawable(buttonBorder);

                    GradientDrawable headerBorder = new GradientDrawable();
                    headerBorder.setColor(getActivity().getResources().getColor(R.color.light));
                    headerBorder.setStroke(1, getActivity().getResources().getColor(R.color.default_light));

                    image_text_viewed.setTextColor(getActivity().getResources().getColor(R.color.text_light));
                    background_color_exercise.setBackgroundDrawable(headerBorder);
                    title_exercise.setTextColor(getActivity().getResources().getColor(R.color.text_light));
                    if (feedback_list.isHasTeamCommented()) {
                        comment_icon.setColorFilter(getActivity().getResources().getColor(R.color.default_dark));
                    } else {
                        comment_icon.setVisibility(View.GONE);
                    }
                    expandable_icon.setColorFilter(getActivity().getResources().getColor(R.color.text_light));
                    // Same rebuild condition as the other branch, applied after marking the
                    // exercise verified.
                    if (filterSingleton.getCount_filter() > 0
                            && (!filterSingleton.isCheckbox_seen() || !filterSingleton.isCheckbox_no_seen())) {
                        reloadView();
                    }
                }
            }
        }.execute(new String[0]);
    }
}
