/*
 * Lists the calculators, and each one ties a label string, an icon, a background drawable and a
 * color, all Android resource ids, to a fixed action code string. Declaration order sets the order
 * of values() and of ordinals, so reordering the constants changes any ordering that iterates over
 * them.
 */
package com.telvelix.treinus.utils;

import com.telvelix.treinus.R;

public enum CalculatorsEnum {

    /**
     * Arguments follow the constructor order: label, icon, background, color, then the action
     * code.
     */
    TABLE_RHYTHM(R.string.table_rhythm,
                R.drawable.new_ico_calc_rhytm_table,
                R.drawable.new_bg_calc_rhytm_table,
                R.color.calc_rhytm_table,
                "PACE-TABLE"),
    PACE(R.string.pace,
            R.drawable.new_ico_calc_pace,
            R.drawable.new_bg_calc_pace,
            R.color.calc_pace,
            "PACE"),
    ARRIVAL_TIME(R.string.arrival_time,
            R.drawable.new_ico_calc_arrival_time,
            R.drawable.new_bg_calc_arrival_time,
            R.color.calc_arrival_time,
            "TIME-ARRIVAL"),
    DISTANCE_CONVERSOR(R.string.distance_conversor,
            R.drawable.new_ico_calc_distance_converter,
            R.drawable.new_bg_calc_distance_converter,
            R.color.calc_distance_converter,
            "DISTANCE-CONVERTER"),
    TEMPERATURE_CONVERSOR(R.string.temperature_conversor,
            R.drawable.new_ico_calc_temperature_converter,
            R.drawable.new_bg_calc_temperature_converter,
            R.color.calc_temperature_converter,
            "TEMPERATURE-CONVERTER"),
    ICQ(R.string.icq,
            R.drawable.new_ico_calc_icq,
            R.drawable.new_bg_calc_icq,
            R.color.calc_icq,
            "WHR"),
    IMC(R.string.imc,
            R.drawable.new_ico_calc_imc,
            R.drawable.new_bg_calc_imc,
            R.color.calc_imc,
            "BMI"),
    SHOES_SIZE(R.string.shoes_size,
            R.drawable.new_ico_calc_shoes_size_table,
            R.drawable.new_bg_calc_shoes_size_table,
            R.color.calc_shoes_size_table,
            "SHOES-SIZE");

    private int name;
    private int icon;
    private int background;
    /**
     * Holds the resource passed as the constructor's color argument and is what getColor returns.
     */
    private int color_2;
    private String apiAction;

    /**
     * Runs once per constant when the enum class loads, and nothing reassigns these fields
     * afterwards.
     */
    CalculatorsEnum(int name,
                    int icon,
                    int background,
                    int color,
                    String apiAction) {
        this.name = name;
        this.icon = icon;
        this.background = background;
        this.color_2 = color;
        this.apiAction = apiAction;
    }

    public int getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public int getBackground() {
        return background;
    }

    public int getColor() {
        return color_2;
    }

    /**
     * Action codes are fixed strings such as "PACE-TABLE" or "BMI", kept apart from the label
     * resource, so they stay the same whatever the display language.
     */
    public String getApiAction() {
        return apiAction;
    }

}
