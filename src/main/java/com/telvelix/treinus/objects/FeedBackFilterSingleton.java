/*
 * Keeps one shared feedback filter state: ids for athlete, group, category, genre and coach, a
 * date range, eleven checkbox flags, five option lists and the list of FeedbackAthlete objects
 * being filtered. Callers fill in ids and flags through the setters, call setCount_filter() to
 * count the active criteria, and call filterFeedBacks to mark each athlete and exercise visible or
 * hidden directly on those objects. clearFilter should run before filtering so the ids hold -1,
 * the value that means no filter. clearFilter resets only the counted criteria, while
 * clearInstance discards the whole state.
 */
package com.telvelix.treinus.objects;

import com.telvelix.treinus.fragment.FeedBack.Model.FeedbackAthlete;
import com.telvelix.treinus.utils.ExerciseTypeEnum;
import com.telvelix.treinus.utils.SystemSettings;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedBackFilterSingleton {

    /**
     * Created on the first getFilterInstance call; setFilterInstance can replace it, and
     * clearInstance sets it back to null so the next call builds a fresh one.
     */
    private static FeedBackFilterSingleton filterInstance;

    private boolean isfiltercheage;
    /**
     * Only stored and returned; unlike the other ids it is neither counted by setCount_filter nor
     * checked by filterFeedBacks.
     */
    private int coachId;
    /**
     * For athleteId, groupId, categoryId and genreId, -1 means no filter; a new instance holds 0,
     * which is treated as a real id until clearFilter sets them to -1.
     */
    private int athleteId;
    private int groupId;
    private int categoryId;
    private int genreId;

    private Integer selectedCoach;
    private Date dataInicial;
    private Date dataFinal;
    /**
     * Boxed, so getAdmin returns null until setAdmin is called.
     */
    private Boolean isAdmin;

    /**
     * Each option list stays the same object for the instance's life; the setters copy into it
     * instead of replacing it.
     */
    private List<FeedBackFilterGenericType> listCoach = new ArrayList<>();
    private List<FeedBackFilterGenericType> listAthlete = new ArrayList<>();
    private List<FeedBackFilterGenericType> listGroup = new ArrayList<>();
    private List<FeedBackFilterGenericType> listCategory = new ArrayList<>();
    private List<FeedBackFilterGenericType> listGenre = new ArrayList<>();

    /**
     * Held by reference, so filterFeedBacks writes visibility flags onto the caller's own athlete
     * and exercise objects.
     */
    private List<FeedbackAthlete> feedBackAthletes;

    /**
     * Read by filterFeedBacks; most come in opposite pairs, where setting neither or both leaves
     * that criterion without effect.
     */
    private boolean checkbox_no_feed = false;
    private boolean checkbox_answered = false;
    private boolean checkbox_no_answered = false;
    private boolean checkbox_performed = false;
    private boolean checkbox_no_performed = false;
    private boolean checkbox_no_seen = false;
    private boolean checkbox_seen = false;
    private boolean checkbox_no_coment = false;
    private boolean checkbox_coment = false;
    private boolean checkbox_principal_coach = false;
    private boolean checkbox_assist_coach = false;

    /**
     * Number of active criteria, recomputed by setCount_filter() or overwritten by
     * setCount_filter(int).
     */
    private int count_filter;
    private boolean cheageCoach;
    private boolean cheageDate;

    FeedBackFilterResponse feedBackFilterResponse;

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static FeedBackFilterSingleton getFilterInstance() {
        if (filterInstance == null)
            filterInstance = new FeedBackFilterSingleton();
        return filterInstance;
    }

    private FeedBackFilterSingleton() {
    }

    public Boolean getAdmin() {
        return isAdmin;
    }

    public void setAdmin(Boolean admin) {
        isAdmin = admin;
    }

    public Integer getSelectedCoach() {
        return selectedCoach;
    }

    public void setSelectedCoach(Integer selectedCoach) {
        this.selectedCoach = selectedCoach;
    }

    /**
     * Returns the live list, so changes made by a caller show up in the instance.
     */
    public List<FeedBackFilterGenericType> getListCoach() {
        return listCoach;
    }

    public void setListCoach(List<FeedBackFilterGenericType> listCoach) {
        // Clearing and then copying keeps references from getListCoach valid. A null argument
        // makes addAll throw NullPointerException, and passing the list from getListCoach itself
        // leaves it empty because it is cleared first.
        this.listCoach.clear();
        this.listCoach.addAll(listCoach);
    }

    public List<FeedBackFilterGenericType> getListAthlete() {
        return listAthlete;
    }

    public void setListAthlete(List<FeedBackFilterGenericType> listAthlete) {
        this.listAthlete.clear();
        this.listAthlete.addAll(listAthlete);
    }

    public List<FeedBackFilterGenericType> getListGroup() {
        return listGroup;
    }

    public void setListGroup(List<FeedBackFilterGenericType> listGroup) {
        this.listGroup.clear();
        this.listGroup.addAll(listGroup);
    }

    public List<FeedBackFilterGenericType> getListCategory() {
        return listCategory;
    }

    public void setListCategory(List<FeedBackFilterGenericType> listCategory) {
        this.listCategory.clear();
        this.listCategory.addAll(listCategory);
    }

    public List<FeedBackFilterGenericType> getListGenre() {
        return listGenre;
    }

    public void setListGenre(List<FeedBackFilterGenericType> listGenre) {
        this.listGenre.clear();
        this.listGenre.addAll(listGenre);
    }

    /**
     * Overwrites the count without looking at the flags; the no-argument overload recomputes it.
     */
    public void setCount_filter(int count_filter) {
        this.count_filter = count_filter;
    }

    public List<FeedbackAthlete> getFeedBackAthletes() {
        return feedBackAthletes;
    }

    public void setFeedbackAthletes(List<FeedbackAthlete> feedBackAthletes) {
        this.feedBackAthletes = feedBackAthletes;
    }

    public int getCount_filter() {
        return count_filter;
    }

    /**
     * Counts each true checkbox (eleven) and each of groupId, categoryId, genreId and athleteId
     * above -1, so the result ranges from 0 to 15; coachId, the dates and selectedCoach are not
     * counted. Example: checkbox_seen true and groupId 3 with everything else cleared gives 2.
     */
    public void setCount_filter() {
        int i = 0;
        if (checkbox_no_feed) {
            i++;
        }
        if (checkbox_answered) {
            i++;
        }
        if (checkbox_no_answered) {
            i++;
        }
        if (checkbox_performed) {
            i++;
        }
        if (checkbox_no_performed) {
            i++;
        }
        if (checkbox_no_seen) {
            i++;
        }
        if (checkbox_seen) {
            i++;
        }
        if (checkbox_no_coment) {
            i++;
        }
        if (checkbox_coment) {
            i++;
        }
        if (checkbox_principal_coach) {
            i++;
        }
        if (checkbox_assist_coach) {
            i++;
        }
        if (groupId > -1) {
            i++;
        }
        if (categoryId > -1) {
            i++;
        }
        if (genreId > -1) {
            i++;
        }
        if (athleteId > -1) {
            i++;
        }
        count_filter = i;
    }

    public boolean isfiltercheage() {
        return isfiltercheage;
    }

    public void setIsfiltercheage(boolean isfiltercheage) {
        this.isfiltercheage = isfiltercheage;
    }

    public FeedBackFilterResponse getFeedBackFilterResponse() {
        return feedBackFilterResponse;
    }

    public void setFeedBackFilterResponse(FeedBackFilterResponse feedBackFilterResponse) {
        this.feedBackFilterResponse = feedBackFilterResponse;
    }

    public boolean isCheageCoach() {
        return cheageCoach;
    }

    public void setChangeCoach(boolean cheageCoach) {
        this.cheageCoach = cheageCoach;
    }

    public boolean isCheageDate() {
        return cheageDate;
    }

    public void setChangeDate(boolean cheageDate) {
        this.cheageDate = cheageDate;
    }

    public int getCoachId() {
        return coachId;
    }

    public void setCoachId(int coachId) {
        this.coachId = coachId;
    }

    public int getAthleteId() {
        return athleteId;
    }

    public void setAthleteId(int athleteId) {
        this.athleteId = athleteId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getGenreId() {
        return genreId;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    /**
     * Replaces the shared instance; passing null has the same effect as clearInstance.
     */
    public static void setFilterInstance(FeedBackFilterSingleton filterInstance) {
        FeedBackFilterSingleton.filterInstance = filterInstance;
    }

    public Date getDataInicial() {
        return dataInicial;
    }

    public void setDataInicial(Date dataInicial) {
        this.dataInicial = dataInicial;
    }

    public Date getDataFinal() {
        return dataFinal;
    }

    public void setDataFinal(Date dataFinal) {
        this.dataFinal = dataFinal;
    }

    public boolean isCheckbox_answered() {
        return checkbox_answered;
    }

    public void setCheckbox_answered(boolean checkbox_answered) {
        this.checkbox_answered = checkbox_answered;
    }

    public boolean isCheckbox_no_answered() {
        return checkbox_no_answered;
    }

    public void setCheckbox_no_answered(boolean checkbox_no_answered) {
        this.checkbox_no_answered = checkbox_no_answered;
    }

    public boolean isCheckbox_performed() {
        return checkbox_performed;
    }

    public void setCheckbox_performed(boolean checkbox_performed) {
        this.checkbox_performed = checkbox_performed;
    }

    public boolean isCheckbox_no_performed() {
        return checkbox_no_performed;
    }

    public void setCheckbox_no_performed(boolean checkbox_no_performed) {
        this.checkbox_no_performed = checkbox_no_performed;
    }

    public boolean isCheckbox_no_feed() {
        return checkbox_no_feed;
    }

    public void setCheckbox_no_feed(boolean checkbox_no_feed) {
        this.checkbox_no_feed = checkbox_no_feed;
    }

    public boolean isCheckbox_no_seen() {
        return checkbox_no_seen;
    }

    public void setCheckbox_no_seen(boolean checkbox_no_seen) {
        this.checkbox_no_seen = checkbox_no_seen;
    }

    public boolean isCheckbox_seen() {
        return checkbox_seen;
    }

    public void setCheckbox_seen(boolean checkbox_seen) {
        this.checkbox_seen = checkbox_seen;
    }

    public boolean isCheckbox_no_coment() {
        return checkbox_no_coment;
    }

    public void setCheckbox_no_coment(boolean checkbox_no_coment) {
        this.checkbox_no_coment = checkbox_no_coment;
    }

    public boolean isCheckbox_coment() {
        return checkbox_coment;
    }

    public void setCheckbox_coment(boolean checkbox_coment) {
        this.checkbox_coment = checkbox_coment;
    }

    public boolean isCheckbox_principal_coach() {
        return checkbox_principal_coach;
    }

    public void setCheckbox_principal_coach(boolean checkbox_principal_coach) {
        this.checkbox_principal_coach = checkbox_principal_coach;
    }

    public boolean isCheckbox_assist_coach() {
        return checkbox_assist_coach;
    }

    public void setCheckbox_assist_coach(boolean checkbox_assist_coach) {
        this.checkbox_assist_coach = checkbox_assist_coach;
    }

    /**
     * Resets every criterion that setCount_filter counts, then recounts so count_filter becomes 0;
     * coachId, selectedCoach, the dates and the option lists are left unchanged.
     */
    public void clearFilter() {
        athleteId = -1;
        groupId = -1;
        categoryId = -1;
        genreId = -1;
        checkbox_no_feed = false;
        checkbox_answered = false;
        checkbox_no_answered = false;
        checkbox_performed = false;
        checkbox_no_performed = false;
        checkbox_no_seen = false;
        checkbox_seen = false;
        checkbox_no_coment = false;
        checkbox_coment = false;
        checkbox_principal_coach = false;
        checkbox_assist_coach = false;
        setCount_filter();
    }

    /**
     * Updates visibility in place and returns nothing; when feedBackAthletes is null nothing is
     * touched.
     */
    public void filterFeedBacks() {

        if (feedBackAthletes != null) {
            // Visibility is only ever set to true below, so everything is reset to false first;
            // without this, items shown by an earlier run would stay shown.
            closeAthleteAndExercise();
            for (int athlete = 0; athlete < feedBackAthletes.size(); athlete++) {
                boolean visible_athlete = true;
                // Athlete-level checks: any set athleteId, groupId or categoryId that differs from
                // the athlete's own value hides the athlete.
                if (getAthleteId() != -1 && getAthleteId() != feedBackAthletes.get(athlete).getIdAthlete()) {
                    visible_athlete = false;
                }
                if (getGroupId() != -1 && getGroupId() != feedBackAthletes.get(athlete).getIdGroup()) {
                    visible_athlete = false;
                }
                if (getCategoryId() != -1 && getCategoryId() != feedBackAthletes.get(athlete).getIdCategory()) {
                    visible_athlete = false;
                }

                // With only the principal box set, athletes whose isPrincipalCoach is false are
                // hidden; with only the assist box set, those where it is true are hidden; with
                // both set, this rule hides no one.
                if (isCheckbox_principal_coach() || isCheckbox_assist_coach()) {
                    if (!isCheckbox_principal_coach() && (feedBackAthletes.get(athlete).isPrincipalCoach())) {
                        visible_athlete = false;
                    }
                    if (!isCheckbox_assist_coach() && (!feedBackAthletes.get(athlete).isPrincipalCoach())) {
                        visible_athlete = false;
                    }
                }
                // Exercises are evaluated even for an athlete already hidden above; an athlete
                // with no exercises is hidden in the else branch.
                if (!SystemSettings.isArrayEmptyOrNull(feedBackAthletes.get(athlete).getFeedbackExercises())) {
                    for (int exercise = 0; exercise < feedBackAthletes.get(athlete).getFeedbackExercises().size(); exercise++) {
                        // Each exercise starts visible, and any failing check below clears it; no
                        // check sets it back to true.
                        boolean visible_exercise = true;
                        if (getGenreId() != -1 && getGenreId() != feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getGenreType()) {
                            visible_exercise = false;
                        }

                        // With only the no-comment box set, an exercise is hidden if it has any
                        // athlete comment; with only the comment box set, it is hidden if it lacks
                        // one; with both set, nothing is hidden here.
                        if (isCheckbox_coment() || isCheckbox_no_coment()) {
                            if (!isCheckbox_coment()) {
                                // For an exercise with a plan, any done entry with a non-empty
                                // athlete comment, or a non-empty not-done comment, counts as
                                // commented; without a plan, getExerciseDone() is dereferenced
                                // directly and must be non-null.
                                if (feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan() != null) {
                                    for (int comment = 0; comment < feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan().getFeedbackExercisesDone().size(); comment++) {
                                        if (!SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan().getFeedbackExercisesDone().get(comment).getAthleteComment())) {
                                            visible_exercise = false;
                                        }
                                    }
                                    if (!SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan().getNotDoneComment())) {
                                        visible_exercise = false;
                                    }
                                } else {
                                    if (!SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExerciseDone().getAthleteComment())) {
                                        visible_exercise = false;
                                    }
                                }
                            }
                            if (!isCheckbox_no_coment()) {
                                // A planned exercise passes only if it has at least one done entry
                                // and every entry has a non-empty athlete comment; for example,
                                // two entries with one blank comment hide it.
                                if (feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan() != null) {
                                    for (int comment = 0; comment < feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan().getFeedbackExercisesDone().size(); comment++) {
                                        if (SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan().getFeedbackExercisesDone().get(comment).getAthleteComment())) {
                                            visible_exercise = false;
                                        }
                                    }
                                    if (feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExercisesPlan().getFeedbackExercisesDone().size() == 0) {
                                        visible_exercise = false;
                                    }
                                } else {
                                    if (SystemSettings.isStringEmptyOrNull(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExerciseDone().getAthleteComment())) {
                                        visible_exercise = false;
                                    }
                                }
                            }
                        }
                        // Same pair pattern on isHasTeamCommented: only answered keeps exercises
                        // the team commented on, and only no_answered keeps the rest.
                        if (isCheckbox_answered() || isCheckbox_no_answered()) {
                            if (!isCheckbox_answered() && feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).isHasTeamCommented()) {
                                visible_exercise = false;
                            }
                            if (!isCheckbox_no_answered() && !feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).isHasTeamCommented()) {
                                visible_exercise = false;
                            }
                        }
                        // PLANNED and PLANNED_NOT_DONE count as not performed. With only performed
                        // set, those two types are hidden; with only no_performed set, every other
                        // type is hidden.
                        if (isCheckbox_performed() || isCheckbox_no_performed()) {
                            if (!isCheckbox_performed())
                                if ((ExerciseTypeEnum.getById(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExerciseType()) != ExerciseTypeEnum.PLANNED_NOT_DONE) && (ExerciseTypeEnum.getById(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExerciseType()) != ExerciseTypeEnum.PLANNED)){
                                    visible_exercise = false;
                                }
                            if (!isCheckbox_no_performed()) {
                                if (ExerciseTypeEnum.getById(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExerciseType()) == ExerciseTypeEnum.PLANNED_NOT_DONE || ExerciseTypeEnum.getById(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExerciseType()) == ExerciseTypeEnum.PLANNED) {
                                    visible_exercise = false;
                                }
                            }
                        }
                        // Not paired: when set, only exercises whose type maps to PLANNED stay
                        // visible, in addition to the other checks.
                        if (isCheckbox_no_feed()) {
                            if (ExerciseTypeEnum.getById(feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).getExerciseType()) != ExerciseTypeEnum.PLANNED) {
                                visible_exercise = false;
                            }
                        }
                        // Same pair pattern on isHasTeamVerified, for seen and not seen.
                        if (isCheckbox_seen() || isCheckbox_no_seen()) {
                            if (!isCheckbox_seen() && feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).isHasTeamVerified()) {
                                visible_exercise = false;
                            }
                            if (!isCheckbox_no_seen() && !feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).isHasTeamVerified()) {
                                visible_exercise = false;
                            }
                        }
                        if (visible_exercise) {
                            feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).setVisibleExercise(true);
                        }
                    }
                } else {
                    visible_athlete = false;
                }

                // An athlete that passed its own checks is shown only if at least one exercise
                // survived; one visible exercise is enough, since this loop only ever sets the
                // flag.
                if (visible_athlete) {
                    for (int exercise = 0; exercise < feedBackAthletes.get(athlete).getFeedbackExercises().size(); exercise++) {
                        if (feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).isVisibleExercise()) {
                            feedBackAthletes.get(athlete).setVisibleAthlete(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires feedBackAthletes to be non-null; a null exercise list is skipped.
     */
    private void closeAthleteAndExercise() {

        for (int athlete = 0; athlete < feedBackAthletes.size(); athlete++) {
            feedBackAthletes.get(athlete).setVisibleAthlete(false);
            // The null check is in the loop condition, so an athlete without an exercise list only
            // has its own flag reset.
            for (int exercise = 0; feedBackAthletes.get(athlete).getFeedbackExercises() != null && exercise < feedBackAthletes.get(athlete).getFeedbackExercises().size(); exercise++) {
                feedBackAthletes.get(athlete).getFeedbackExercises().get(exercise).setVisibleExercise(false);
            }
        }

    }

    /**
     * Drops the shared instance, so the next getFilterInstance call starts with ids at 0, all
     * flags false and empty option lists.
     */
    public static void clearInstance() {
        filterInstance = null;
    }

}
