/*
 * Holds the options for filtering feedback: whether the user is an admin, the selected coach, and
 * lists of athletes, coaches, categories, groups and genre types, each made of
 * FeedBackFilterGenericType items. Unlike the feedback classes it does not implement Serializable,
 * so Java serialization of it throws NotSerializableException. It maps to JSON through its @Expose
 * fields.
 */
package com.telvelix.treinus.objects;

import com.google.gson.annotations.Expose;

import java.util.List;

public class FeedBackFilterResponse {

	@Expose private Boolean IsAdmin;
	/**
	 * SelectedCoach is an Integer and may be null, and unboxing a null into int throws
	 * NullPointerException.
	 */
	@Expose private Integer SelectedCoach;
	/**
	 * Each list is kept by reference as given, so edits made through a getter change this
	 * response.
	 */
	@Expose private List<FeedBackFilterGenericType> Athletes;
	@Expose private List<FeedBackFilterGenericType> Coaches;
	@Expose private List<FeedBackFilterGenericType> Categories;
	@Expose private List<FeedBackFilterGenericType> Groups;
	@Expose private List<FeedBackFilterGenericType> GenreTypes;

	public FeedBackFilterResponse(Boolean isAdmin, Integer selectedCoach,
			List<FeedBackFilterGenericType> athletes, List<FeedBackFilterGenericType> coaches,
			List<FeedBackFilterGenericType> categories, List<FeedBackFilterGenericType> groups,
			List<FeedBackFilterGenericType> genreTypes) {

		this.IsAdmin = isAdmin;
        this.SelectedCoach = selectedCoach;
        this.Athletes = athletes;
        this.Coaches = coaches;
        this.Categories = categories;
        this.Groups = groups;
        this.GenreTypes = genreTypes;
        
	}

	/**
	 * The accessors for IsAdmin are named getAdmin and setAdmin rather than after the field, and
	 * the value may be null.
	 */
	public Boolean getAdmin() {
		return IsAdmin;
	}

	public void setAdmin(Boolean isAdmin) {
		IsAdmin = isAdmin;
	}

	public Integer getSelectedCoach() {
		return SelectedCoach;
	}

	public void setSelectedCoach(Integer selectedCoach) {
		SelectedCoach = selectedCoach;
	}

	public List<FeedBackFilterGenericType> getAthletes() {
		return Athletes;
	}

	public void setAthletes(List<FeedBackFilterGenericType> athletes) {
		Athletes = athletes;
	}

	public List<FeedBackFilterGenericType> getCoaches() {
		return Coaches;
	}

	public void setCoaches(List<FeedBackFilterGenericType> coaches) {
		Coaches = coaches;
	}

	public List<FeedBackFilterGenericType> getCategories() {
		return Categories;
	}

	public void setCategories(List<FeedBackFilterGenericType> categories) {
		Categories = categories;
	}

	public List<FeedBackFilterGenericType> getGroups() {
		return Groups;
	}

	public void setGroups(List<FeedBackFilterGenericType> groups) {
		Groups = groups;
	}

	public List<FeedBackFilterGenericType> getGenreTypes() {
		return GenreTypes;
	}

	public void setGenreTypes(List<FeedBackFilterGenericType> genreTypes) {
		GenreTypes = genreTypes;
	}
}
