/*
 * Holds one feedback entry for an exercise, pairing the planned session (FeedBackExercisePlan)
 * with what was done (FeedBackExerciseDone), plus the team's verification and comment state.
 * Fields marked @Expose are the ones Gson reads and writes when it is built to require that
 * annotation. expandExercise and visibleExercise carry no @Expose, so under that setting they stay
 * local view flags. The copy constructor takes every exposed field from an existing instance
 * through its getters.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FeedBackExercise implements Cloneable, Serializable {

	/**
	 * Under Gson's default naming each JSON key is the field name exactly as written, capitalised,
	 * so renaming a field here changes the key it maps to.
	 */
	@Expose private int ExerciseType;
    @Expose private int IdExercise;
    @Expose private int IdGenre;
    @Expose private String GenreName;
    @Expose private String GenreType;
    @Expose private String Title;
    /**
     * Date is kept as the raw string, with no parsing or format check here.
     */
    @Expose private String Date;
    @Expose private FeedBackExercisePlan ExercisesPlan;
    @Expose private FeedBackExerciseDone ExerciseDone;
    /**
     * HasTeamVerified and HasTeamCommented are Boolean wrappers and may be null when no value was
     * set, and unboxing a null into boolean throws NullPointerException.
     */
    @Expose private Boolean HasTeamVerified;
    @Expose private Boolean HasTeamCommented;
    @Expose private String LastTeamComment;
    /**
     * These two flags are neither exposed nor transient, so Java serialization keeps them while an
     * expose-only Gson ignores them, and both start false.
     */
    private boolean expandExercise;
    private boolean visibleExercise;
    
    public FeedBackExercise(int exerciseType, int idExercise, int idGenre, String genreName,
			String genreType, String title, String date, FeedBackExercisePlan exercisesPlan,
			FeedBackExerciseDone exerciseDone, Boolean hasTeamVerified, Boolean hasTeamCommented,
			String lastTeamComment) {

        this.ExerciseType = exerciseType;
        this.IdExercise = idExercise;
        this.IdGenre = idGenre;
        this.GenreName = genreName;
        this.GenreType = genreType;
        this.Title = title;
        this.Date = date;
        this.ExercisesPlan = exercisesPlan;
        this.ExerciseDone = exerciseDone;
        this.HasTeamVerified = hasTeamVerified;
        this.HasTeamCommented = hasTeamCommented;
        this.LastTeamComment = lastTeamComment;
        
	}

	/**
	 * Copies references, not objects, so the new instance shares the same plan and done objects as
	 * exercicio, and a change through either instance shows in both. expandExercise and
	 * visibleExercise are not copied and stay false. A null exercicio throws NullPointerException
	 * at the first getter call.
	 */
	public FeedBackExercise(FeedBackExercise exercicio) {

		this.ExerciseType = exercicio.getExerciseType();
        this.IdExercise = exercicio.getIdExercise();
        this.IdGenre = exercicio.getIdGenre();
        this.GenreName = exercicio.getGenreName();
        this.GenreType = exercicio.getGenreType();
        this.Title = exercicio.getTitle();
        this.Date = exercicio.getDate();
        this.ExercisesPlan = exercicio.getExercisesPlan();
        this.ExerciseDone = exercicio.getExerciseDone();
        this.HasTeamVerified = exercicio.getHasTeamVerified();
        this.HasTeamCommented = exercicio.getHasTeamCommented();
        this.LastTeamComment = exercicio.getLastTeamComment();
	}

	public boolean isExpandExercise() {
		return expandExercise;
	}

	public void setExpandExercise(boolean expandExercise) {
		this.expandExercise = expandExercise;
	}

	public boolean isVisibleExercise() {
		return visibleExercise;
	}

	public void setVisibleExercise(boolean visibleExercise) {
		this.visibleExercise = visibleExercise;
	}

	public int getExerciseType() {
		return ExerciseType;
	}

	public void setExerciseType(int exerciseType) {
		ExerciseType = exerciseType;
	}

	public int getIdExercise() {
		return IdExercise;
	}

	public void setIdExercise(int idExercise) {
		IdExercise = idExercise;
	}

	public int getIdGenre() {
		return IdGenre;
	}

	public void setIdGenre(int idGenre) {
		IdGenre = idGenre;
	}

	public String getGenreName() {
		return GenreName;
	}

	public void setGenreName(String genreName) {
		GenreName = genreName;
	}

	public String getGenreType() {
		return GenreType;
	}

	public void setGenreType(String genreType) {
		GenreType = genreType;
	}

	public String getTitle() {
		return Title;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public FeedBackExercisePlan getExercisesPlan() {
		return ExercisesPlan;
	}

	public void setExercisesPlan(FeedBackExercisePlan exercisesPlan) {
		ExercisesPlan = exercisesPlan;
	}

	public FeedBackExerciseDone getExerciseDone() {
		return ExerciseDone;
	}

	public void setExerciseDone(FeedBackExerciseDone exerciseDone) {
		ExerciseDone = exerciseDone;
	}

	public Boolean getHasTeamVerified() {
		return HasTeamVerified;
	}

	public void setHasTeamVerified(Boolean hasTeamVerified) {
		HasTeamVerified = hasTeamVerified;
	}

	public Boolean getHasTeamCommented() {
		return HasTeamCommented;
	}

	public void setHasTeamCommented(Boolean hasTeamCommented) {
		HasTeamCommented = hasTeamCommented;
	}

	public String getLastTeamComment() {
		return LastTeamComment;
	}

	public void setLastTeamComment(String lastTeamComment) {
		LastTeamComment = lastTeamComment;
	}
}
