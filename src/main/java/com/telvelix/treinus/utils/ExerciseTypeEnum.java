/*
 * Maps each exercise state code, 0 to 3, to the icon, color and two string resources used to draw
 * it, and turns a stored code back into a constant.
 */
package com.telvelix.treinus.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.telvelix.treinus.R;

public enum ExerciseTypeEnum {
    PLANNED(0,R.drawable.icone_planejado, R.color.text_light, R.string.planned_no_feed, R.string.planned_no_feed_explain),
    /**
     * PLANNED_DONE and DONE_NOT_PLANNED share one icon and are told apart only by color and text.
     */
    PLANNED_DONE(1,R.drawable.icone_mark_cinza, R.color.success, R.string.planned_done,R.string.planned_done_explain),
    PLANNED_NOT_DONE(2,R.drawable.icone_x_cinza, R.color.danger, R.string.planned_not_done,R.string.planned_not_done_explain),
    DONE_NOT_PLANNED(3,R.drawable.icone_mark_cinza, R.color.warning, R.string.done_not_planned,R.string.done_not_planned_explain);

    /**
     * getById matches on this code, not on the ordinal, though the two agree for the current
     * constants.
     */
    private int id;
    private int icon;
    private @ColorRes int color;
    private @StringRes int exerciseType;
    private @StringRes int cardExplain;

    ExerciseTypeEnum(int id, int icon, int color, int exerciseType, int cardExplain){
        this.id = id;
        this.icon = icon;
        this.color = color;
        this.exerciseType = exerciseType;
        this.cardExplain = cardExplain;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public int getColor() {
        return color;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public int getCardExplain() {
        return cardExplain;
    }

    /**
     * Linear search over the constants. An unknown code, such as 7 or -1, falls back to PLANNED
     * rather than null, so callers never get null.
     */
    public static ExerciseTypeEnum getById(int id){
        for(ExerciseTypeEnum e: ExerciseTypeEnum.values()){
            if(e.getId()==id) return e;
        }
        return PLANNED;
    }
}
