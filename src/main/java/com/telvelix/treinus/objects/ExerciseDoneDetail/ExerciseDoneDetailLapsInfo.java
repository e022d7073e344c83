/*
 * Groups the laps of an exercise detail with the header items shown above them. Nothing here
 * checks that each lap has as many attributes as there are header items, so any pairing by
 * position is left to the reader.
 */
package com.telvelix.treinus.objects.ExerciseDoneDetail;

import com.google.gson.annotations.Expose;

import java.util.List;

public class ExerciseDoneDetailLapsInfo {
    @Expose
    private List<ExerciseDoneDetailHeaderItems> HeaderItems;
    @Expose
    private List<ExerciseDoneDetailLaps> Laps;

    public ExerciseDoneDetailLapsInfo(List<ExerciseDoneDetailHeaderItems> headerItems, List<ExerciseDoneDetailLaps> laps) {
        HeaderItems = headerItems;
        Laps = laps;
    }

    public List<ExerciseDoneDetailHeaderItems> getHeaderItems() {
        return HeaderItems;
    }

    public void setHeaderItems(List<ExerciseDoneDetailHeaderItems> headerItems) {
        HeaderItems = headerItems;
    }

    public List<ExerciseDoneDetailLaps> getLaps() {
        return Laps;
    }

    public void setLaps(List<ExerciseDoneDetailLaps> laps) {
        Laps = laps;
    }

}
